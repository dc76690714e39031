/*
 * Binds the four text views of one gold-detail row to its holder, and clears them on unbind. The
 * constructor resolves each id inside the row view and stores the view in the target's field.
 * unbind nulls the same four fields and may run only once per binding.
 */
package com.lanlador.my.account.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MyBalanceKGoldDetailsAdapter$MineIncomeStatementHolder_ViewBinding implements Unbinder {
  private MyBalanceKGoldDetailsAdapter.MineIncomeStatementHolder target;

  @UiThread
  public MyBalanceKGoldDetailsAdapter$MineIncomeStatementHolder_ViewBinding(MyBalanceKGoldDetailsAdapter.MineIncomeStatementHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes this lookup throw with the field name
    // in the message.
    target.mbdi_remark = Utils.findRequiredViewAsType(source, R.id.mbdi_remark, "field 'mbdi_remark'", TextView.class);
    target.mbdi_amount = Utils.findRequiredViewAsType(source, R.id.mbdi_amount, "field 'mbdi_amount'", TextView.class);
    target.mbdi_amount_frozen_hint = Utils.findRequiredViewAsType(source, R.id.mbdi_amount_frozen_hint, "field 'mbdi_amount_frozen_hint'", TextView.class);
    target.mbdi_date = Utils.findRequiredViewAsType(source, R.id.mbdi_date, "field 'mbdi_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBalanceKGoldDetailsAdapter.MineIncomeStatementHolder target = this.target;
    // Calling unbind again throws, since the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mbdi_remark = null;
    target.mbdi_amount = null;
    target.mbdi_amount_frozen_hint = null;
    target.mbdi_date = null;
  }
}
