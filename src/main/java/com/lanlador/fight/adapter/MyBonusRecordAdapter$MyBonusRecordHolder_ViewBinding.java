/*
 * Wires the four TextView fields of a bonus record row holder to views in a row layout, then
 * clears them. The constructor looks each view up by id with Utils.findRequiredViewAsType, which
 * throws when the view is missing or of another type, and unbind nulls the fields and its own
 * holder reference.
 */
package com.lanlador.fight.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MyBonusRecordAdapter$MyBonusRecordHolder_ViewBinding implements Unbinder {
  private MyBonusRecordAdapter.MyBonusRecordHolder target;

  @UiThread
  public MyBonusRecordAdapter$MyBonusRecordHolder_ViewBinding(
      MyBonusRecordAdapter.MyBonusRecordHolder target, View source) {
    this.target = target;

    target.myWardCategory = Utils.findRequiredViewAsType(source, R.id.my_ward_category, "field 'myWardCategory'", TextView.class);
    target.myWardDate = Utils.findRequiredViewAsType(source, R.id.my_ward_date, "field 'myWardDate'", TextView.class);
    target.myWardMoney = Utils.findRequiredViewAsType(source, R.id.my_ward_money, "field 'myWardMoney'", TextView.class);
    target.myWardStatue = Utils.findRequiredViewAsType(source, R.id.my_ward_statue, "field 'myWardStatue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBonusRecordAdapter.MyBonusRecordHolder target = this.target;
    // A second unbind finds the reference already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWardCategory = null;
    target.myWardDate = null;
    target.myWardMoney = null;
    target.myWardStatue = null;
  }
}
