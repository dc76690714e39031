/*
 * Connects a ClubBuySubmitOrderActivity to the views of its inflated layout. The constructor looks
 * up each required view by resource id and stores it in a field of the activity. It also wires six
 * views to click handlers on that same activity. Six private fields keep those clickable views so
 * unbind can detach their listeners later. The expected order is to construct once on the UI
 * thread, then call unbind once; a second unbind throws.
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

public class ClubBuySubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets it to null, which marks this binding as cleared.
   */
  private ClubBuySubmitOrderActivity target;

  /**
   * Kept only so unbind can remove the click listener from free_tab_layout; the next five fields
   * do the same for their own views.
   */
  private View view2131757546;

  private View view2131755506;

  private View view2131757541;

  private View view2131757361;

  private View view2131757365;

  private View view2131757369;

  /**
   * source is the root searched for every id. If an id is absent, a required lookup throws an
   * exception whose message names the field or method, so binding stops at that point instead of
   * leaving a null field.
   */
  @UiThread
  public ClubBuySubmitOrderActivity_ViewBinding(final ClubBuySubmitOrderActivity target,
      View source) {
    this.target = target;

    // Reused for each view that also gets a listener, so one lookup can both fill a field and be
    // stored for unbind.
    View view;
    target.crso_no_exclusive_rela = Utils.findRequiredViewAsType(source, R.id.crso_no_exclusive_rela, "field 'crso_no_exclusive_rela'", RelativeLayout.class);
    target.crso_no_exclusive_desc = Utils.findRequiredViewAsType(source, R.id.crso_no_exclusive_desc, "field 'crso_no_exclusive_desc'", TextView.class);
    target.crso_no_vip_rela = Utils.findRequiredViewAsType(source, R.id.crso_no_vip_rela, "field 'crso_no_vip_rela'", RelativeLayout.class);
    target.crso_no_vip_desc = Utils.findRequiredViewAsType(source, R.id.crso_no_vip_desc, "field 'crso_no_vip_desc'", TextView.class);
    // Looked up untyped first because the same view fills a field and receives a listener;
    // castView then checks that it is a LinearLayout and throws if the layout declares another
    // type.
    view = Utils.findRequiredView(source, R.id.free_tab_layout, "field 'free_tab_layout' and method 'freeTabLayout'");
    target.free_tab_layout = Utils.castView(view, R.id.free_tab_layout, "field 'free_tab_layout'", LinearLayout.class);
    view2131757546 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its next posted
    // task, and that state is shared by all such listeners. A quick double tap therefore reaches
    // freeTabLayout once.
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
    target.spell_luck_click = Utils.findRequiredViewAsType(source, R.id.spell_luck_click, "field 'spell_luck_click'", ImageView.class);
    target.spell_luck_tips_layout = Utils.findRequiredViewAsType(source, R.id.spell_luck_tips_layout, "field 'spell_luck_tips_layout'", LinearLayout.class);
    target.spell_luck_bugle = Utils.findRequiredViewAsType(source, R.id.spell_luck_bugle, "field 'spell_luck_bugle'", ImageView.class);
    target.spell_luck_no_qualified = Utils.findRequiredViewAsType(source, R.id.spell_luck_no_qualified, "field 'spell_luck_no_qualified'", TextView.class);
    target.spell_luck_marqueeView = Utils.findRequiredViewAsType(source, R.id.spell_luck_marqueeView, "field 'spell_luck_marqueeView'", HtmlVerticalMarqueeView.class);
    target.cbso_club_name = Utils.findRequiredViewAsType(source, R.id.cbso_club_name, "field 'cbso_club_name'", TextView.class);
    target.cbso_club_date = Utils.findRequiredViewAsType(source, R.id.cbso_club_date, "field 'cbso_club_date'", TextView.class);
    target.cbso_table_expenses = Utils.findRequiredViewAsType(source, R.id.cbso_table_expenses, "field 'cbso_table_expenses'", TextView.class);
    target.cbso_wine_expenses = Utils.findRequiredViewAsType(source, R.id.cbso_wine_expenses, "field 'cbso_wine_expenses'", TextView.class);
    target.cbso_discount_money = Utils.findRequiredViewAsType(source, R.id.cbso_discount_money, "field 'cbso_discount_money'", TextView.class);
    target.cbso_have_discount = Utils.findRequiredViewAsType(source, R.id.cbso_have_discount, "field 'cbso_have_discount'", TextView.class);
    target.cbso_total_price = Utils.findRequiredViewAsType(source, R.id.cbso_total_price, "field 'cbso_total_price'", TextView.class);
    target.cbso_total_price_str = Utils.findRequiredViewAsType(source, R.id.cbso_total_price_str, "field 'cbso_total_price_str'", TextView.class);
    // Bound the same way as free_tab_layout. The debounced listener keeps a fast double tap on the
    // confirm button from calling confirmOrder twice.
    view = Utils.findRequiredView(source, R.id.cbso_confirm, "field 'cbso_confirm' and method 'confirmOrder'");
    target.cbso_confirm = Utils.castView(view, R.id.cbso_confirm, "field 'cbso_confirm'", Button.class);
    view2131755506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmOrder();
      }
    });
    // The field name mPayTypeView differs from its id, public_discount_paytype_view; only the id
    // decides the lookup.
    target.mPayTypeView = Utils.findRequiredViewAsType(source, R.id.public_discount_paytype_view, "field 'mPayTypeView'", PublicDiscountPayTypeView.class);
    target.cbso_office_layout = Utils.findRequiredViewAsType(source, R.id.cbso_office_layout, "field 'cbso_office_layout'", LinearLayout.class);
    // click_go_up has no field in the activity, only a handler, so this private field is its only
    // stored reference.
    view = Utils.findRequiredView(source, R.id.click_go_up, "method 'freeTabLayoutDismiss'");
    view2131757541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.freeTabLayoutDismiss();
      }
    });
    // crso_buy_new_card and crso_no_exclusive_click both call buyExclusive, but each has its own
    // listener and stored view, so unbind must clear both.
    view = Utils.findRequiredView(source, R.id.crso_buy_new_card, "method 'buyExclusive'");
    view2131757361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyExclusive();
      }
    });
    view = Utils.findRequiredView(source, R.id.crso_no_exclusive_click, "method 'buyExclusive'");
    view2131757365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyExclusive();
      }
    });
    // crso_no_vip_click also has no activity field and only routes clicks to buyVip.
    view = Utils.findRequiredView(source, R.id.crso_no_vip_click, "method 'buyVip'");
    view2131757369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyVip();
      }
    });
  }

  /**
   * Copies target into a local before clearing it. The null check makes a second call fail with
   * IllegalStateException, while the activity's fields can still be cleared through the local.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClubBuySubmitOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the view tree held through them.
    target.crso_no_exclusive_rela = null;
    target.crso_no_exclusive_desc = null;
    target.crso_no_vip_rela = null;
    target.crso_no_vip_desc = null;
    target.free_tab_layout = null;
    target.free_machine_layout = null;
    target.spell_luck_bg = null;
    target.spell_luck_recycle = null;
    target.spell_luck_text = null;
    target.spell_luck_click = null;
    target.spell_luck_tips_layout = null;
    target.spell_luck_bugle = null;
    target.spell_luck_no_qualified = null;
    target.spell_luck_marqueeView = null;
    target.cbso_club_name = null;
    target.cbso_club_date = null;
    target.cbso_table_expenses = null;
    target.cbso_wine_expenses = null;
    target.cbso_discount_money = null;
    target.cbso_have_discount = null;
    target.cbso_total_price = null;
    target.cbso_total_price_str = null;
    target.cbso_confirm = null;
    target.mPayTypeView = null;
    target.cbso_office_layout = null;

    // Each listener is removed before its stored view is dropped. The anonymous listeners capture
    // target, so leaving them set would keep the activity reachable from any view that is still
    // alive.
    view2131757546.setOnClickListener(null);
    view2131757546 = null;
    view2131755506.setOnClickListener(null);
    view2131755506 = null;
    view2131757541.setOnClickListener(null);
    view2131757541 = null;
    view2131757361.setOnClickListener(null);
    view2131757361 = null;
    view2131757365.setOnClickListener(null);
    view2131757365 = null;
    view2131757369.setOnClickListener(null);
    view2131757369 = null;
  }
}
