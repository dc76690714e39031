/*
 * Binds the order-submission screen's views to the target activity. The constructor looks up each
 * view by id inside `source`, checks its widget type, stores it in a field on `target`, and
 * attaches click or checked-change listeners that forward to `target` methods. The binding keeps
 * its own references to every view that has a listener, so `unbind` can detach those listeners
 * later. `unbind` is meant to run once, after construction: it clears `target`, so a second call
 * throws instead of repeating the cleanup.
 */
package com.lanlador.find.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.listview.SocListView;

public class EquipmentSubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; it is set to null by `unbind`, and that null is what
   * marks the bindings as cleared.
   */
  private EquipmentSubmitOrderActivity target;

  /**
   * Views that carry listeners, held here so `unbind` can remove those listeners.
   * `sclReselectClubView` is the only reference to its view, because the activity has no field for
   * it.
   */
  private View gsoAddShippingAddressView;
  private View gsoSelectShippingAddressView;
  private View gsoConfirmView;
  private View gsoSelectInvoiceRiseView;
  private View crsoIntegralCheckView;
  private View sclSelectClubView;
  private View sclAddOnView;
  private View sclReselectClubView;

  /**
   * Every id looked up below must exist under `source`. `Utils.findRequiredView` throws when one
   * is missing, and the quoted description names the field or method that needed it, which makes
   * the error readable.
   */
  @UiThread
  public EquipmentSubmitOrderActivity_ViewBinding(EquipmentSubmitOrderActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.gso_add_shipping_address, "field 'gsoAddShippingAddress' and method 'addAddress'");
    // Find and cast run as two steps here because the uncast `view` is still needed afterwards to
    // attach the listener and to keep a reference for `unbind`.
    target.gsoAddShippingAddress = Utils.castView(view, R.id.gso_add_shipping_address, "field 'gsoAddShippingAddress'", RelativeLayout.class);
    gsoAddShippingAddressView = view;
    // ButterKnife's `DebouncingOnClickListener` ignores clicks that arrive before the main thread
    // re-enables it. A quick double tap therefore calls `addAddress` once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.gso_select_shipping_address, "field 'gsoSelectShippingAddress' and method 'selectAddress'");
    target.gsoSelectShippingAddress = Utils.castView(view, R.id.gso_select_shipping_address, "field 'gsoSelectShippingAddress'", RelativeLayout.class);
    gsoSelectShippingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAddress();
      }
    });
    // These views get no listener, so the lookup and the type check are combined into one call and
    // no view reference is kept.
    target.gsoShippingName = Utils.findRequiredViewAsType(source, R.id.gso_shipping_name, "field 'gsoShippingName'", TextView.class);
    target.gsoShippingPhone = Utils.findRequiredViewAsType(source, R.id.gso_shipping_phone, "field 'gsoShippingPhone'", TextView.class);
    target.gsoShippingAddress = Utils.findRequiredViewAsType(source, R.id.gso_shipping_address, "field 'gsoShippingAddress'", TextView.class);
    target.gso_postage = Utils.findRequiredViewAsType(source, R.id.gso_postage, "field 'gso_postage'", TextView.class);
    target.gso_total_price = Utils.findRequiredViewAsType(source, R.id.gso_total_price, "field 'gso_total_price'", TextView.class);
    target.gso_have_discount = Utils.findRequiredViewAsType(source, R.id.gso_have_discount, "field 'gso_have_discount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gso_confirm, "field 'gso_confirm' and method 'confirm'");
    target.gso_confirm = Utils.castView(view, R.id.gso_confirm, "field 'gso_confirm'", TextView.class);
    gsoConfirmView = view;
    // Debouncing matters most on this button: one tap leads to one `confirm` call even if the user
    // taps twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.gso_select_invoice_rise, "field 'gso_select_invoice_rise' and method 'selectInvoiceRise'");
    target.gso_select_invoice_rise = Utils.castView(view, R.id.gso_select_invoice_rise, "field 'gso_select_invoice_rise'", TextView.class);
    gsoSelectInvoiceRiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectInvoiceRise();
      }
    });
    target.gso_remark = Utils.findRequiredViewAsType(source, R.id.gso_remark, "field 'gso_remark'", EditText.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", SocListView.class);
    target.crso_use_k_linea = Utils.findRequiredViewAsType(source, R.id.crso_use_k_linea, "field 'crso_use_k_linea'", LinearLayout.class);
    target.crso_use_integral_linea = Utils.findRequiredViewAsType(source, R.id.crso_use_integral_linea, "field 'crso_use_integral_linea'", LinearLayout.class);
    target.crso_k_discount_amount = Utils.findRequiredViewAsType(source, R.id.crso_k_discount_amount, "field 'crso_k_discount_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.crso_integral_check, "field 'crso_integral_check' and method 'checkIntegral'");
    // A type mismatch here, such as the layout declaring a plain `TextView`, makes `castView`
    // throw while binding instead of failing later in the activity.
    target.crso_integral_check = Utils.castView(view, R.id.crso_integral_check, "field 'crso_integral_check'", CheckBox.class);
    crsoIntegralCheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkIntegral(p1);
      }
    });
    target.crso_integral_desc = Utils.findRequiredViewAsType(source, R.id.crso_integral_desc, "field 'crso_integral_desc'", TextView.class);
    target.crso_integral_discount = Utils.findRequiredViewAsType(source, R.id.crso_integral_discount, "field 'crso_integral_discount'", TextView.class);
    target.gso_sum_money = Utils.findRequiredViewAsType(source, R.id.gso_sum_money, "field 'gso_sum_money'", TextView.class);
    // Bound without a listener, so the activity only learns the invoice choice by reading the box
    // state itself.
    target.gso_need_invoice = Utils.findRequiredViewAsType(source, R.id.gso_need_invoice, "field 'gso_need_invoice'", CheckBox.class);
    target.scl_full_give_card_layout = Utils.findRequiredViewAsType(source, R.id.scl_full_give_card_layout, "field 'scl_full_give_card_layout'", LinearLayout.class);
    // Three views route to the same `onViewClick`, which receives the clicked view `p0`. The
    // target must tell them apart, for example by the view's id.
    view = Utils.findRequiredView(source, R.id.scl_select_club, "field 'scl_select_club' and method 'onViewClick'");
    target.scl_select_club = Utils.castView(view, R.id.scl_select_club, "field 'scl_select_club'", TextView.class);
    sclSelectClubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scl_add_on, "field 'scl_add_on' and method 'onViewClick'");
    target.scl_add_on = Utils.castView(view, R.id.scl_add_on, "field 'scl_add_on'", TextView.class);
    sclAddOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.scl_full_give_card_desc = Utils.findRequiredViewAsType(source, R.id.scl_full_give_card_desc, "field 'scl_full_give_card_desc'", TextView.class);
    target.scl_full_cut = Utils.findRequiredViewAsType(source, R.id.scl_full_cut, "field 'scl_full_cut'", ImageView.class);
    target.scl_selected_club_layout = Utils.findRequiredViewAsType(source, R.id.scl_selected_club_layout, "field 'scl_selected_club_layout'", RelativeLayout.class);
    target.scl_select_club_name = Utils.findRequiredViewAsType(source, R.id.scl_select_club_name, "field 'scl_select_club_name'", TextView.class);
    // This view is bound only for its click handler. The activity has no field for it, so the
    // description mentions only the method.
    view = Utils.findRequiredView(source, R.id.scl_reselect_club, "method 'onViewClick'");
    sclReselectClubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and detaches every listener set up in the constructor.
   * Calling it twice throws `IllegalStateException`.
   */
  @Override
  @CallSuper
  public void unbind() {
    EquipmentSubmitOrderActivity target = this.target;
    // The target is read into a local and the field is nulled before any other cleanup. For
    // example, a first call clears everything, and a second call finds `this.target` null and
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the views be collected even if the activity object outlives its
    // layout. After this point the activity must not touch any bound view.
    target.gsoAddShippingAddress = null;
    target.gsoSelectShippingAddress = null;
    target.gsoShippingName = null;
    target.gsoShippingPhone = null;
    target.gsoShippingAddress = null;
    target.gso_postage = null;
    target.gso_total_price = null;
    target.gso_have_discount = null;
    target.gso_confirm = null;
    target.gso_select_invoice_rise = null;
    target.gso_remark = null;
    target.listview = null;
    target.crso_use_k_linea = null;
    target.crso_use_integral_linea = null;
    target.crso_k_discount_amount = null;
    target.crso_integral_check = null;
    target.crso_integral_desc = null;
    target.crso_integral_discount = null;
    target.gso_sum_money = null;
    target.gso_need_invoice = null;
    target.scl_full_give_card_layout = null;
    target.scl_select_club = null;
    target.scl_add_on = null;
    target.scl_full_give_card_desc = null;
    target.scl_full_cut = null;
    target.scl_selected_club_layout = null;
    target.scl_select_club_name = null;

    // The anonymous listeners capture `target`. Removing them means the views no longer keep the
    // activity reachable, and the reference fields are then dropped as well.
    gsoAddShippingAddressView.setOnClickListener(null);
    gsoAddShippingAddressView = null;
    gsoSelectShippingAddressView.setOnClickListener(null);
    gsoSelectShippingAddressView = null;
    gsoConfirmView.setOnClickListener(null);
    gsoConfirmView = null;
    gsoSelectInvoiceRiseView.setOnClickListener(null);
    gsoSelectInvoiceRiseView = null;
    ((CompoundButton) crsoIntegralCheckView).setOnCheckedChangeListener(null);
    crsoIntegralCheckView = null;
    sclSelectClubView.setOnClickListener(null);
    sclSelectClubView = null;
    sclAddOnView.setOnClickListener(null);
    sclAddOnView = null;
    sclReselectClubView.setOnClickListener(null);
    sclReselectClubView = null;
  }
}
