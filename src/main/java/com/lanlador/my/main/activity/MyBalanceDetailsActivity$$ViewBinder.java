/*
 * Wires MyBalanceDetailsActivity's views after the base binder has bound its own. It looks up
 * tv_money and stores it in the target field, and it gives btn_recharge a debounced click listener
 * that calls target.onClick(). unbind clears tv_money after the base unbind, so the activity keeps
 * no view reference.
 */
package com.lanlador.my.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity$$ViewBinder;

public class MyBalanceDetailsActivity$$ViewBinder<T extends com.lanlador.my.main.activity.MyBalanceDetailsActivity> extends BaseRefreshLoadActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
    target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
    // The button is only looked up to attach the listener; it is never stored, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_recharge, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tv_money = null;
  }
}
