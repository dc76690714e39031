/*
 * Wires a PayTypeViewHolder to its layout. The constructor looks up each bound view by id and
 * stores it on the holder, then attaches listeners that forward the points checkbox and four
 * clickable views to the holder's checkIntegral, buyExclusive, showDiscountExplain and buyVip. The
 * views that carry listeners are also kept here so unbind can detach them. Construction must come
 * before unbind, and unbind can run only once, after which the holder's bound fields are null.
 */
package com.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class PublicDiscountPayTypeView$PayTypeViewHolder_ViewBinding implements Unbinder {
  private PublicDiscountPayTypeView.PayTypeViewHolder target;

  /**
   * These are the views that received a listener, held so unbind can clear exactly those
   * listeners. Three of them also back holder fields, while the two click areas for no card and no
   * membership exist only here.
   */
  private View integralCheckView;
  private View buyExclusiveView;
  private View explainView;
  private View noExclusiveView;
  private View noVipView;

  @UiThread
  public PublicDiscountPayTypeView$PayTypeViewHolder_ViewBinding(
      final PublicDiscountPayTypeView.PayTypeViewHolder target, View source) {
    // The holder is kept until unbind. Every lookup below throws if its id is missing from source
    // or has another view type, so a layout lacking any of these ids fails here rather than later.
    this.target = target;

    target.convert_layout = Utils.findRequiredViewAsType(source, R.id.convert_layout, "field 'convert_layout'", LinearLayout.class);
    target.crso_use_firstorder_linea = Utils.findRequiredViewAsType(source, R.id.crso_use_firstorder_linea, "field 'crso_use_firstorder_linea'", LinearLayout.class);
    target.crso_use_integral_linea = Utils.findRequiredViewAsType(source, R.id.crso_use_integral_linea, "field 'crso_use_integral_linea'", LinearLayout.class);
    target.crso_use_k_linea = Utils.findRequiredViewAsType(source, R.id.crso_use_k_linea, "field 'crso_use_k_linea'", LinearLayout.class);
    target.crso_use_exclusive_linea = Utils.findRequiredViewAsType(source, R.id.crso_use_exclusive_linea, "field 'crso_use_exclusive_linea'", LinearLayout.class);
    target.crsoFirstorderDiscountAmount = Utils.findRequiredViewAsType(source, R.id.crso_firstorder_discount_amount, "field 'crsoFirstorderDiscountAmount'", TextView.class);
    target.crso_k_discount_amount = Utils.findRequiredViewAsType(source, R.id.crso_k_discount_amount, "field 'crso_k_discount_amount'", TextView.class);
    target.crso_flag_spell_layout = Utils.findRequiredViewAsType(source, R.id.crso_flag_spell_layout, "field 'crso_flag_spell_layout'", RelativeLayout.class);
    target.crso_spell_discount_amount = Utils.findRequiredViewAsType(source, R.id.crso_spell_discount_amount, "field 'crso_spell_discount_amount'", TextView.class);
    target.crso_flag_spell_free_layout = Utils.findRequiredViewAsType(source, R.id.crso_flag_spell_free_layout, "field 'crso_flag_spell_free_layout'", RelativeLayout.class);
    target.crso_spell_free_discount_amount = Utils.findRequiredViewAsType(source, R.id.crso_spell_free_discount_amount, "field 'crso_spell_free_discount_amount'", TextView.class);
    View view;
    // Views that carry a handler are first fetched untyped, so the same reference can be cast into
    // the holder field and also kept for detaching the listener.
    view = Utils.findRequiredView(source, R.id.crso_integral_check, "field 'crso_integral_check' and method 'checkIntegral'");
    target.crso_integral_check = Utils.castView(view, R.id.crso_integral_check, "field 'crso_integral_check'", CheckBox.class);
    integralCheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The new checked state goes straight to checkIntegral, which rewrites the holder's
        // selected discount types and recomputes the totals.
        target.checkIntegral(p1);
      }
    });
    target.crsoExclusiveDiscount = Utils.findRequiredViewAsType(source, R.id.crso_exclusive_discount, "field 'crsoExclusiveDiscount'", TextView.class);
    target.crsoExclusiveDiscountAmount = Utils.findRequiredViewAsType(source, R.id.crso_exclusive_discount_amount, "field 'crsoExclusiveDiscountAmount'", TextView.class);
    target.crso_integral_desc = Utils.findRequiredViewAsType(source, R.id.crso_integral_desc, "field 'crso_integral_desc'", TextView.class);
    target.crso_integral_discount = Utils.findRequiredViewAsType(source, R.id.crso_integral_discount, "field 'crso_integral_discount'", TextView.class);
    target.dpt_exclusive_count_layout = Utils.findRequiredViewAsType(source, R.id.dpt_exclusive_count_layout, "field 'dpt_exclusive_count_layout'", LinearLayout.class);
    target.dpt_exclusive_count = Utils.findRequiredViewAsType(source, R.id.dpt_exclusive_count, "field 'dpt_exclusive_count'", TextView.class);
    target.crso_exclusive_equal_linea = Utils.findRequiredViewAsType(source, R.id.crso_exclusive_equal_linea, "field 'crso_exclusive_equal_linea'", LinearLayout.class);
    target.crso_exclusive_balance_layout = Utils.findRequiredViewAsType(source, R.id.crso_exclusive_balance_layout, "field 'crso_exclusive_balance_layout'", RelativeLayout.class);
    target.crso_ka_banlance = Utils.findRequiredViewAsType(source, R.id.crso_ka_banlance, "field 'crso_ka_banlance'", TextView.class);
    target.crso_ka_discount_amount = Utils.findRequiredViewAsType(source, R.id.crso_ka_discount_amount, "field 'crso_ka_discount_amount'", TextView.class);
    target.crso_banlance_not_enough_layout = Utils.findRequiredViewAsType(source, R.id.crso_banlance_not_enough_layout, "field 'crso_banlance_not_enough_layout'", RelativeLayout.class);
    target.crso_more_discount = Utils.findRequiredViewAsType(source, R.id.crso_more_discount, "field 'crso_more_discount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.crso_buy_new_card, "field 'crso_buy_new_card' and method 'buyExclusive'");
    target.crso_buy_new_card = Utils.castView(view, R.id.crso_buy_new_card, "field 'crso_buy_new_card'", TextView.class);
    buyExclusiveView = view;
    // The debouncing listener ignores rapid repeat taps, so a quick burst of taps starts the
    // purchase screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyExclusive();
      }
    });
    view = Utils.findRequiredView(source, R.id.crso_privilege_explain, "field 'crso_privilege_explain' and method 'showDiscountExplain'");
    target.crso_privilege_explain = Utils.castView(view, R.id.crso_privilege_explain, "field 'crso_privilege_explain'", TextView.class);
    explainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDiscountExplain();
      }
    });
    // This click area has no holder field, only a handler. It shares buyExclusive with the
    // buy-new-card view, so both start the same purchase flow.
    view = Utils.findRequiredView(source, R.id.crso_no_exclusive_click, "method 'buyExclusive'");
    noExclusiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyExclusive();
      }
    });
    // Like the view above, this one is bound only for its click handler, which goes to buyVip.
    view = Utils.findRequiredView(source, R.id.crso_no_vip_click, "method 'buyVip'");
    noVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyVip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicDiscountPayTypeView.PayTypeViewHolder target = this.target;
    // Reading target into a local first lets its fields be cleared after this.target is nulled.
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields bound in the constructor are cleared. The four no-card and no-membership fields
    // that the holder gets from PublicDiscountPayTypeView are left as they are.
    target.convert_layout = null;
    target.crso_use_firstorder_linea = null;
    target.crso_use_integral_linea = null;
    target.crso_use_k_linea = null;
    target.crso_use_exclusive_linea = null;
    target.crsoFirstorderDiscountAmount = null;
    target.crso_k_discount_amount = null;
    target.crso_flag_spell_layout = null;
    target.crso_spell_discount_amount = null;
    target.crso_flag_spell_free_layout = null;
    target.crso_spell_free_discount_amount = null;
    target.crso_integral_check = null;
    target.crsoExclusiveDiscount = null;
    target.crsoExclusiveDiscountAmount = null;
    target.crso_integral_desc = null;
    target.crso_integral_discount = null;
    target.dpt_exclusive_count_layout = null;
    target.dpt_exclusive_count = null;
    target.crso_exclusive_equal_linea = null;
    target.crso_exclusive_balance_layout = null;
    target.crso_ka_banlance = null;
    target.crso_ka_discount_amount = null;
    target.crso_banlance_not_enough_layout = null;
    target.crso_more_discount = null;
    target.crso_buy_new_card = null;
    target.crso_privilege_explain = null;

    ((CompoundButton) integralCheckView).setOnCheckedChangeListener(null);
    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the released holder.
    integralCheckView = null;
    buyExclusiveView.setOnClickListener(null);
    buyExclusiveView = null;
    explainView.setOnClickListener(null);
    explainView = null;
    noExclusiveView.setOnClickListener(null);
    noExclusiveView = null;
    noVipView.setOnClickListener(null);
    noVipView = null;
  }
}
