/*
 * Binds the wallet screen's eleven text and badge views to the activity's fields and routes clicks
 * on five row layouts to onViewClick. The five row views are kept in fields so unbind can detach
 * their listeners after it nulls the view fields. The constructor must run before unbind, and
 * unbind may be called only once.
 */
package com.lanlador.my.account.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * Keeps the K gold row so unbind can remove its listener; the next four fields do the same for
   * the cash, exclusive card, membership and points rows.
   */
  private View view2131757202;

  private View view2131757205;

  private View view2131757208;

  private View view2131757211;

  private View view2131757214;

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    // Reused for each row lookup; each value is copied into its own field before the next lookup
    // replaces it.
    View view;
    // Throws at bind time if any id is absent or belongs to a view of another type.
    target.mwSpareAmount = Utils.findRequiredViewAsType(source, R.id.mw_spare_amount, "field 'mwSpareAmount'", TextView.class);
    target.mwKgold = Utils.findRequiredViewAsType(source, R.id.mw_kgold, "field 'mwKgold'", TextView.class);
    target.mwCash = Utils.findRequiredViewAsType(source, R.id.mw_cash, "field 'mwCash'", TextView.class);
    target.mwExclusivecard = Utils.findRequiredViewAsType(source, R.id.mw_exclusivecard, "field 'mwExclusivecard'", TextView.class);
    target.mwVipValiddays = Utils.findRequiredViewAsType(source, R.id.mw_vip_validdays, "field 'mwVipValiddays'", TextView.class);
    target.mwIntegral = Utils.findRequiredViewAsType(source, R.id.mw_integral, "field 'mwIntegral'", TextView.class);
    target.mw_kgold_news = Utils.findRequiredViewAsType(source, R.id.mw_kgold_news, "field 'mw_kgold_news'", ImageView.class);
    target.mw_cash_news = Utils.findRequiredViewAsType(source, R.id.mw_cash_news, "field 'mw_cash_news'", ImageView.class);
    target.mw_exclusivecard_news = Utils.findRequiredViewAsType(source, R.id.mw_exclusivecard_news, "field 'mw_exclusivecard_news'", ImageView.class);
    target.mw_vip_news = Utils.findRequiredViewAsType(source, R.id.mw_vip_news, "field 'mw_vip_news'", ImageView.class);
    target.mw_integral_news = Utils.findRequiredViewAsType(source, R.id.mw_integral_news, "field 'mw_integral_news'", ImageView.class);
    // findRequiredView checks only that the view exists, since a click target can be any View.
    view = Utils.findRequiredView(source, R.id.mw_kgold_layout, "method 'onViewClick'");
    view2131757202 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a fast double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onViewClick picks the destination by its id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mw_cash_layout, "method 'onViewClick'");
    view2131757205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mw_exclusivecard_layout, "method 'onViewClick'");
    view2131757208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mw_vip_layout, "method 'onViewClick'");
    view2131757211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mw_integral_layout, "method 'onViewClick'");
    view2131757214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // Unbind works only once; a second call throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mwSpareAmount = null;
    target.mwKgold = null;
    target.mwCash = null;
    target.mwExclusivecard = null;
    target.mwVipValiddays = null;
    target.mwIntegral = null;
    target.mw_kgold_news = null;
    target.mw_cash_news = null;
    target.mw_exclusivecard_news = null;
    target.mw_vip_news = null;
    target.mw_integral_news = null;

    // Clearing each listener removes the row's reference to the activity, which the anonymous
    // listener captured as target.
    view2131757202.setOnClickListener(null);
    view2131757202 = null;
    view2131757205.setOnClickListener(null);
    view2131757205 = null;
    view2131757208.setOnClickListener(null);
    view2131757208 = null;
    view2131757211.setOnClickListener(null);
    view2131757211 = null;
    view2131757214.setOnClickListener(null);
    view2131757214 = null;
  }
}
