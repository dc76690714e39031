/*
 * Binds the voucher screen: the parent binder handles the base list views first, then this stores
 * the total label and attaches a debounced click handler for the rule button.
 */
package com.lanlador.my.wallet.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity$$ViewBinder;

public class MyVoucherActivity$$ViewBinder<T extends com.lanlador.my.wallet.activity.MyVoucherActivity> extends BaseRefreshLoadActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the inherited list fields are set before this screen's own
    // view is bound.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.my_voucher, "field 'my_voucher'");
    target.my_voucher = finder.castView(view, R.id.my_voucher, "field 'my_voucher'");
    view = finder.findRequiredView(source, R.id.my_voucher_rule, "method 'checkRule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkRule(p0);
      }
    });
  }

  /**
   * Clearing runs parent first, then the one field this class stores; the rule button was never
   * stored.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.my_voucher = null;
  }
}
