/*
 * Attaches the three text views of a record row to the holder's fields when constructed, each
 * looked up by id and required to be a TextView. unbind clears those fields and the held
 * reference.
 */
package com.lanlador.my.personal.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MyPointsGrowthRecordsAdapter$MyGrowthRecordsHolder_ViewBinding implements Unbinder {
  private MyPointsGrowthRecordsAdapter.MyGrowthRecordsHolder target;

  @UiThread
  public MyPointsGrowthRecordsAdapter$MyGrowthRecordsHolder_ViewBinding(
      MyPointsGrowthRecordsAdapter.MyGrowthRecordsHolder target, View source) {
    this.target = target;

    target.migri_type = Utils.findRequiredViewAsType(source, R.id.migri_type, "field 'migri_type'", TextView.class);
    target.migri_count = Utils.findRequiredViewAsType(source, R.id.migri_count, "field 'migri_count'", TextView.class);
    target.migri_date = Utils.findRequiredViewAsType(source, R.id.migri_date, "field 'migri_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPointsGrowthRecordsAdapter.MyGrowthRecordsHolder target = this.target;
    // Nulling the reference before clearing the fields makes any later unbind call fail here
    // instead of touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.migri_type = null;
    target.migri_count = null;
    target.migri_date = null;
  }
}
