/*
 * Attaches the remark, amount and time text views of one exclusive-card record row to its holder,
 * and detaches them. The constructor finds each view by id in the row and sets the target's field.
 * unbind, usable once, nulls the same three fields.
 */
package com.lanlador.my.account.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MyExclusiveCardConsumeRecordsAdapter$MyExclusiveCardConsumeRecordsHolder_ViewBinding implements Unbinder {
  private MyExclusiveCardConsumeRecordsAdapter.MyExclusiveCardConsumeRecordsHolder target;

  @UiThread
  public MyExclusiveCardConsumeRecordsAdapter$MyExclusiveCardConsumeRecordsHolder_ViewBinding(MyExclusiveCardConsumeRecordsAdapter.MyExclusiveCardConsumeRecordsHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw with the field name.
    target.meceiRemark = Utils.findRequiredViewAsType(source, R.id.mecei_remark, "field 'meceiRemark'", TextView.class);
    target.meceiAmount = Utils.findRequiredViewAsType(source, R.id.mecei_amount, "field 'meceiAmount'", TextView.class);
    target.meceiTime = Utils.findRequiredViewAsType(source, R.id.mecei_time, "field 'meceiTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyExclusiveCardConsumeRecordsAdapter.MyExclusiveCardConsumeRecordsHolder target = this.target;
    // Unbinding twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meceiRemark = null;
    target.meceiAmount = null;
    target.meceiTime = null;
  }
}
