/*
 * Binds the views of a goods payment screen into the fields of a GoodsPayActivity, hooks three of
 * those views to its handlers, and later undoes all of it in unbind. The constructor looks up each
 * view by id inside the given source view; Utils raises an error if a required view is missing or
 * has the wrong type. The three views that carry listeners are also kept in this object's own
 * fields, so unbind can detach the listeners after the activity's fields have been cleared. Call
 * unbind at most once: a second call throws, because target is already null.
 */
package com.lanlador.find.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.linearlayout.SelectPayMethodView;

public class GoodsPayActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private GoodsPayActivity target;

  /**
   * Kept here so unbind can still reach the balance check box to remove its listener after
   * gpAccountCheck on the activity has been set to null.
   */
  private View view2131756300;

  private View view2131756304;

  private View view2131756305;

  @UiThread
  public GoodsPayActivity_ViewBinding(final GoodsPayActivity target, View source) {
    this.target = target;

    View view;
    target.gpTotalPrice = Utils.findRequiredViewAsType(source, R.id.gp_total_price, "field 'gpTotalPrice'", TextView.class);
    target.gp_pay_method_linea = Utils.findRequiredViewAsType(source, R.id.gp_pay_method_linea, "field 'gp_pay_method_linea'", LinearLayout.class);
    target.gpAccountRela = Utils.findRequiredViewAsType(source, R.id.gp_account_rela, "field 'gpAccountRela'", RelativeLayout.class);
    target.gpAccountBalance = Utils.findRequiredViewAsType(source, R.id.gp_account_balance, "field 'gpAccountBalance'", TextView.class);
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType because
    // the untyped view is also needed, both to attach the listener and to store it. The
    // description string appears in the error message if the id is absent.
    view = Utils.findRequiredView(source, R.id.gp_account_check, "field 'gpAccountCheck' and method 'isUseBalance'");
    target.gpAccountCheck = Utils.castView(view, R.id.gp_account_check, "field 'gpAccountCheck'", CheckBox.class);
    view2131756300 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state is forwarded. The check box itself, p0, is not passed on.
        target.isUseBalance(p1);
      }
    });
    target.gp_discount_linea = Utils.findRequiredViewAsType(source, R.id.gp_discount_linea, "field 'gp_discount_linea'", LinearLayout.class);
    target.gp_discountrela = Utils.findRequiredViewAsType(source, R.id.gp_discountrela, "field 'gp_discountrela'", RelativeLayout.class);
    target.gp_discount_name = Utils.findRequiredViewAsType(source, R.id.gp_discount_name, "field 'gp_discount_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gp_discount_check, "field 'gp_discount_check' and method 'isUseCoupon'");
    target.gp_discount_check = Utils.castView(view, R.id.gp_discount_check, "field 'gp_discount_check'", CheckBox.class);
    view2131756304 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.isUseCoupon(p1);
      }
    });
    target.gpNeedPay = Utils.findRequiredViewAsType(source, R.id.gp_need_pay, "field 'gpNeedPay'", TextView.class);
    target.selectPayMethodView = Utils.findRequiredViewAsType(source, R.id.select_pay_method, "field 'selectPayMethodView'", SelectPayMethodView.class);
    target.gd_count_down_layout = Utils.findRequiredViewAsType(source, R.id.gd_count_down_layout, "field 'gd_count_down_layout'", RelativeLayout.class);
    target.gd_count_down = Utils.findRequiredViewAsType(source, R.id.gd_count_down, "field 'gd_count_down'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gp_pay_confirm, "field 'gp_pay_confirm' and method 'pay'");
    target.gp_pay_confirm = Utils.castView(view, R.id.gp_pay_confirm, "field 'gp_pay_confirm'", Button.class);
    view2131756305 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap does not reach pay twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsPayActivity target = this.target;
    // Copying target into a local lets the field be cleared before the activity's views are
    // nulled. A second call then finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gpTotalPrice = null;
    target.gp_pay_method_linea = null;
    target.gpAccountRela = null;
    target.gpAccountBalance = null;
    target.gpAccountCheck = null;
    target.gp_discount_linea = null;
    target.gp_discountrela = null;
    target.gp_discount_name = null;
    target.gp_discount_check = null;
    target.gpNeedPay = null;
    target.selectPayMethodView = null;
    target.gd_count_down_layout = null;
    target.gd_count_down = null;
    target.gp_pay_confirm = null;

    ((CompoundButton) view2131756300).setOnCheckedChangeListener(null);
    view2131756300 = null;
    ((CompoundButton) view2131756304).setOnCheckedChangeListener(null);
    view2131756304 = null;
    view2131756305.setOnClickListener(null);
    view2131756305 = null;
  }
}
