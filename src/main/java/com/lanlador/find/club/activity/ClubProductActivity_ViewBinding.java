/*
 * Binds ClubProductActivity's annotated fields to views found in the source view; a missing id or
 * a view of the wrong type makes the lookup fail. Clicks on the confirm button reach onViewClicked
 * through a debouncing listener. unbind clears every field and the click listener and may run only
 * once; a second call throws IllegalStateException.
 */
package com.lanlador.find.club.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class ClubProductActivity_ViewBinding implements Unbinder {
  private ClubProductActivity target;

  /**
   * Kept so unbind can still remove the click listener after the target's field is cleared.
   */
  private View cpComfrimView;

  @UiThread
  public ClubProductActivity_ViewBinding(final ClubProductActivity target, View source) {
    this.target = target;

    View view;
    target.cpOrderType = Utils.findRequiredViewAsType(source, R.id.cp_order_type, "field 'cpOrderType'", TextView.class);
    target.cpOrderDate = Utils.findRequiredViewAsType(source, R.id.cp_order_date, "field 'cpOrderDate'", TextView.class);
    target.cpProductList = Utils.findRequiredViewAsType(source, R.id.cp_product_list, "field 'cpProductList'", ListView.class);
    target.cpDiscounts = Utils.findRequiredViewAsType(source, R.id.cp_discounts, "field 'cpDiscounts'", TextView.class);
    target.cpNeedPayTv = Utils.findRequiredViewAsType(source, R.id.cp_need_pay_tv, "field 'cpNeedPayTv'", TextView.class);
    target.cpNeedPay = Utils.findRequiredViewAsType(source, R.id.cp_need_pay, "field 'cpNeedPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cp_comfrim, "field 'cpComfrim' and method 'onViewClicked'");
    target.cpComfrim = Utils.castView(view, R.id.cp_comfrim, "field 'cpComfrim'", Button.class);
    cpComfrimView = view;
    // The debouncing listener ignores further clicks until its re-enable has been posted to the
    // main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail the check above.
    this.target = null;

    target.cpOrderType = null;
    target.cpOrderDate = null;
    target.cpProductList = null;
    target.cpDiscounts = null;
    target.cpNeedPayTv = null;
    target.cpNeedPay = null;
    target.cpComfrim = null;

    cpComfrimView.setOnClickListener(null);
    cpComfrimView = null;
  }
}
