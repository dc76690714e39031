/*
 * Wires the four text views of one balance-detail row to its holder, and releases them again. The
 * constructor finds each view in the row by id and stores it on the target. unbind may be called
 * at most once, and it clears the same fields.
 */
package com.lanlador.my.account.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MyBalanceDetailsAdapter$MineIncomeStatementHolder_ViewBinding implements Unbinder {
  private MyBalanceDetailsAdapter.MineIncomeStatementHolder target;

  @UiThread
  public MyBalanceDetailsAdapter$MineIncomeStatementHolder_ViewBinding(MyBalanceDetailsAdapter.MineIncomeStatementHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the row layout lacks that id or the
    // view found is not a TextView.
    target.mbdi_remark = Utils.findRequiredViewAsType(source, R.id.mbdi_remark, "field 'mbdi_remark'", TextView.class);
    target.mbdi_amount = Utils.findRequiredViewAsType(source, R.id.mbdi_amount, "field 'mbdi_amount'", TextView.class);
    target.mbdi_amount_frozen_hint = Utils.findRequiredViewAsType(source, R.id.mbdi_amount_frozen_hint, "field 'mbdi_amount_frozen_hint'", TextView.class);
    target.mbdi_date = Utils.findRequiredViewAsType(source, R.id.mbdi_date, "field 'mbdi_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBalanceDetailsAdapter.MineIncomeStatementHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mbdi_remark = null;
    target.mbdi_amount = null;
    target.mbdi_amount_frozen_hint = null;
    target.mbdi_date = null;
  }
}
