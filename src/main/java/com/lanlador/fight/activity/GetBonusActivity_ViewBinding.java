/*
 * Binds GetBonusActivity's annotated fields to its layout views and wires three clickable views:
 * the account text to selectAccount, the confirm button to confirmWithdraw, and the withdraw-all
 * text to withdrawAll. The constructor finds and casts each view. unbind nulls every field,
 * detaches the three listeners, and may run only once.
 */
package com.lanlador.fight.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class GetBonusActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private GetBonusActivity target;

  /**
   * Each of the three view fields keeps one click source, so unbind can remove the listener from
   * the same view it was set on.
   */
  private View view2131756061;

  private View view2131756065;

  private View view2131756062;

  @UiThread
  public GetBonusActivity_ViewBinding(final GetBonusActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing or has the wrong type; the quoted
    // text names the field in that error.
    target.fghAmountEdit = Utils.findRequiredViewAsType(source, R.id.fgh_amount_edit, "field 'fghAmountEdit'", EditText.class);
    target.fgbTax = Utils.findRequiredViewAsType(source, R.id.fgb_tax, "field 'fgbTax'", TextView.class);
    target.fgb_select_account_layout = Utils.findRequiredViewAsType(source, R.id.fgb_select_account_layout, "field 'fgb_select_account_layout'", LinearLayout.class);
    target.fgb_select_account_image = Utils.findRequiredViewAsType(source, R.id.fgb_select_account_image, "field 'fgb_select_account_image'", ImageView.class);
    // The account text is found once as a View, then cast for the field and also used as the click
    // source.
    view = Utils.findRequiredView(source, R.id.fgb_select_account, "field 'fgb_select_account' and method 'selectAccount'");
    target.fgb_select_account = Utils.castView(view, R.id.fgb_select_account, "field 'fgb_select_account'", TextView.class);
    view2131756061 = view;
    // The debouncing listener drops extra clicks until the current one is handled, so the account
    // picker is not opened twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAccount();
      }
    });
    // The radio buttons and their group are bound only as fields; the checked-change listener is
    // attached in initView.
    target.cashWithdrawal = Utils.findRequiredViewAsType(source, R.id.cash_withdrawal, "field 'cashWithdrawal'", RadioButton.class);
    target.cashBalance = Utils.findRequiredViewAsType(source, R.id.cash_balance, "field 'cashBalance'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.fgb_withdraw_confirm, "field 'fgb_withdraw_confirm' and method 'confirmWithdraw'");
    target.fgb_withdraw_confirm = Utils.castView(view, R.id.fgb_withdraw_confirm, "field 'fgb_withdraw_confirm'", Button.class);
    view2131756065 = view;
    // Forwards confirm taps to confirmWithdraw, with the same debouncing, so a double tap does not
    // send two payout requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmWithdraw();
      }
    });
    target.cashRg = Utils.findRequiredViewAsType(source, R.id.cash_rg, "field 'cashRg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.fgb_withdraw_all, "field 'fgb_withdraw_all' and method 'withdrawAll'");
    target.fgb_withdraw_all = Utils.castView(view, R.id.fgb_withdraw_all, "field 'fgb_withdraw_all'", TextView.class);
    view2131756062 = view;
    // Forwards taps on the withdraw-all text to withdrawAll, which copies bonus into the amount
    // field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdrawAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetBonusActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fghAmountEdit = null;
    target.fgbTax = null;
    target.fgb_select_account_layout = null;
    target.fgb_select_account_image = null;
    target.fgb_select_account = null;
    target.cashWithdrawal = null;
    target.cashBalance = null;
    target.fgb_withdraw_confirm = null;
    target.cashRg = null;
    target.fgb_withdraw_all = null;

    // Each listener is removed before its view reference is dropped, which releases the listeners'
    // hold on target.
    view2131756061.setOnClickListener(null);
    view2131756061 = null;
    view2131756065.setOnClickListener(null);
    view2131756065 = null;
    view2131756062.setOnClickListener(null);
    view2131756062 = null;
  }
}
