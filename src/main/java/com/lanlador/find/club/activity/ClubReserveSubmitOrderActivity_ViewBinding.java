/*
 * Connects ClubReserveSubmitOrderActivity to its inflated layout. The constructor looks up each
 * required view under source by ID, casts it to its widget type, assigns it to the activity field,
 * and wires debounced click listeners to six views. free_tab_layout calls freeTabLayout,
 * click_go_up calls freeTabLayoutDismiss, crso_confirm calls submitOrder, crso_no_vip_click calls
 * buyVip, and both crso_buy_new_card and crso_no_exclusive_click call buyExclusive; none of these
 * handlers receives the clicked view. unbind, allowed once after construction, nulls the fields
 * and removes the six listeners.
 */
package com.lanlador.find.club.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.PublicDiscountPayTypeView;
import com.view.textview.HtmlVerticalMarqueeView;

public class ClubReserveSubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; cleared by unbind and used to reject a second unbind.
   */
  private ClubReserveSubmitOrderActivity target;

  /**
   * These six View fields exist so unbind can remove each listener; free_tab_layout and
   * crso_confirm are also stored on the activity, the other four only here.
   */
  private View freeTabLayoutView;

  private View crsoConfirmView;

  private View clickGoUpView;

  private View crsoBuyNewCardView;

  private View crsoNoExclusiveClickView;

  private View crsoNoVipClickView;

  /**
   * Must run on the UI thread with source containing every listed ID; a missing ID or mismatched
   * widget type throws from the Utils lookup, and fields assigned before the failure keep their
   * values.
   */
  @UiThread
  public ClubReserveSubmitOrderActivity_ViewBinding(ClubReserveSubmitOrderActivity target,
      View source) {
    this.target = target;

    View view;
    target.crso_no_exclusive_rela = Utils.findRequiredViewAsType(source, R.id.crso_no_exclusive_rela, "field 'crso_no_exclusive_rela'", RelativeLayout.class);
    target.crso_no_exclusive_desc = Utils.findRequiredViewAsType(source, R.id.crso_no_exclusive_desc, "field 'crso_no_exclusive_desc'", TextView.class);
    target.crso_no_vip_rela = Utils.findRequiredViewAsType(source, R.id.crso_no_vip_rela, "field 'crso_no_vip_rela'", RelativeLayout.class);
    target.crso_no_vip_desc = Utils.findRequiredViewAsType(source, R.id.crso_no_vip_desc, "field 'crso_no_vip_desc'", TextView.class);
    // free_tab_layout is both a field and a click target, so it is found once as a plain View,
    // then cast for the field while the same object receives the listener.
    view = Utils.findRequiredView(source, R.id.free_tab_layout, "field 'free_tab_layout' and method 'freeTabLayout'");
    target.free_tab_layout = Utils.castView(view, R.id.free_tab_layout, "field 'free_tab_layout'", LinearLayout.class);
    freeTabLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.freeTabLayout();
      }
    });
    target.free_machine_layout = Utils.findRequiredViewAsType(source, R.id.free_machine_layout, "field 'free_machine_layout'", RelativeLayout.class);
    target.spell_luck_bg = Utils.findRequiredViewAsType(source, R.id.spell_luck_bg, "field 'spell_luck_bg'", ImageView.class);
    target.spell_luck_recycle = Utils.findRequiredViewAsType(source, R.id.spell_luck_recycle, "field 'spell_luck_recycle'", RecyclerView.class);
    target.spell_luck_text = Utils.findRequiredViewAsType(source, R.id.spell_luck_text, "field 'spell_luck_text'", TextView.class);
    target.spell_luck_tips_layout = Utils.findRequiredViewAsType(source, R.id.spell_luck_tips_layout, "field 'spell_luck_tips_layout'", LinearLayout.class);
    target.spell_luck_bugle = Utils.findRequiredViewAsType(source, R.id.spell_luck_bugle, "field 'spell_luck_bugle'", ImageView.class);
    target.spell_luck_no_qualified = Utils.findRequiredViewAsType(source, R.id.spell_luck_no_qualified, "field 'spell_luck_no_qualified'", TextView.class);
    target.spell_luck_marqueeView = Utils.findRequiredViewAsType(source, R.id.spell_luck_marqueeView, "field 'spell_luck_marqueeView'", HtmlVerticalMarqueeView.class);
    target.spell_luck_click = Utils.findRequiredViewAsType(source, R.id.spell_luck_click, "field 'spell_luck_click'", ImageView.class);
    target.crso_club_name = Utils.findRequiredViewAsType(source, R.id.crso_club_name, "field 'crso_club_name'", TextView.class);
    target.crso_period = Utils.findRequiredViewAsType(source, R.id.crso_period, "field 'crso_period'", TextView.class);
    target.crso_table_type = Utils.findRequiredViewAsType(source, R.id.crso_table_type, "field 'crso_table_type'", TextView.class);
    target.crsoPrice = Utils.findRequiredViewAsType(source, R.id.crso_price, "field 'crsoPrice'", TextView.class);
    target.crsoDiscountHint = Utils.findRequiredViewAsType(source, R.id.crso_discount_hint, "field 'crsoDiscountHint'", TextView.class);
    target.crso_not_enough_anhour_hint = Utils.findRequiredViewAsType(source, R.id.crso_not_enough_anhour_hint, "field 'crso_not_enough_anhour_hint'", TextView.class);
    target.crsoTotalPrice = Utils.findRequiredViewAsType(source, R.id.crso_total_price, "field 'crsoTotalPrice'", TextView.class);
    target.crso_have_discount = Utils.findRequiredViewAsType(source, R.id.crso_have_discount, "field 'crso_have_discount'", TextView.class);
    // The confirm button calls submitOrder through the debouncing listener, which drops a second
    // tap that lands before the first click has been handled and re-enabled.
    view = Utils.findRequiredView(source, R.id.crso_confirm, "field 'crsoConfirm' and method 'submitOrder'");
    target.crsoConfirm = Utils.castView(view, R.id.crso_confirm, "field 'crsoConfirm'", Button.class);
    crsoConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitOrder();
      }
    });
    target.crso_total_price_str = Utils.findRequiredViewAsType(source, R.id.crso_total_price_str, "field 'crso_total_price_str'", TextView.class);
    target.mPayTypeView = Utils.findRequiredViewAsType(source, R.id.public_discount_paytype_view, "field 'mPayTypeView'", PublicDiscountPayTypeView.class);
    // click_go_up is bound only for its click and gets no activity field.
    view = Utils.findRequiredView(source, R.id.click_go_up, "method 'freeTabLayoutDismiss'");
    clickGoUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.freeTabLayoutDismiss();
      }
    });
    // This view and crso_no_exclusive_click both call buyExclusive, so the two entry points behave
    // identically and the handler cannot tell which was tapped.
    view = Utils.findRequiredView(source, R.id.crso_buy_new_card, "method 'buyExclusive'");
    crsoBuyNewCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyExclusive();
      }
    });
    view = Utils.findRequiredView(source, R.id.crso_no_exclusive_click, "method 'buyExclusive'");
    crsoNoExclusiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyExclusive();
      }
    });
    view = Utils.findRequiredView(source, R.id.crso_no_vip_click, "method 'buyVip'");
    crsoNoVipClickView = view;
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
    ClubReserveSubmitOrderActivity target = this.target;
    // A second call sees null here and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound widget field on the activity; code running there afterwards must expect
    // null.
    target.crso_no_exclusive_rela = null;
    target.crso_no_exclusive_desc = null;
    target.crso_no_vip_rela = null;
    target.crso_no_vip_desc = null;
    target.free_tab_layout = null;
    target.free_machine_layout = null;
    target.spell_luck_bg = null;
    target.spell_luck_recycle = null;
    target.spell_luck_text = null;
    target.spell_luck_tips_layout = null;
    target.spell_luck_bugle = null;
    target.spell_luck_no_qualified = null;
    target.spell_luck_marqueeView = null;
    target.spell_luck_click = null;
    target.crso_club_name = null;
    target.crso_period = null;
    target.crso_table_type = null;
    target.crsoPrice = null;
    target.crsoDiscountHint = null;
    target.crso_not_enough_anhour_hint = null;
    target.crsoTotalPrice = null;
    target.crso_have_discount = null;
    target.crsoConfirm = null;
    target.crso_total_price_str = null;
    target.mPayTypeView = null;

    // Removing each listener drops the view's hold on the activity captured inside it, then the
    // stored reference is cleared; the six pairs are independent of one another.
    freeTabLayoutView.setOnClickListener(null);
    freeTabLayoutView = null;
    crsoConfirmView.setOnClickListener(null);
    crsoConfirmView = null;
    clickGoUpView.setOnClickListener(null);
    clickGoUpView = null;
    crsoBuyNewCardView.setOnClickListener(null);
    crsoBuyNewCardView = null;
    crsoNoExclusiveClickView.setOnClickListener(null);
    crsoNoExclusiveClickView = null;
    crsoNoVipClickView.setOnClickListener(null);
    crsoNoVipClickView = null;
  }
}
