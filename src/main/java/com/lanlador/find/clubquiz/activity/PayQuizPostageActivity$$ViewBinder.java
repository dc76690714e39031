/*
 * Binds PayQuizPostageActivity's postage price text and payment selector to their layout views,
 * and forwards submit-button taps to its pay method. Each lookup uses findRequiredView, which
 * fails with the quoted description if the id is missing. unbind clears both fields, so the
 * activity must not use them after that.
 */
package com.lanlador.find.clubquiz.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class PayQuizPostageActivity$$ViewBinder<T extends com.lanlador.find.clubquiz.activity.PayQuizPostageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.qcpp_price, "field 'qcpp_price'");
    target.qcpp_price = finder.castView(view, R.id.qcpp_price, "field 'qcpp_price'");
    view = finder.findRequiredView(source, R.id.public_pay_method, "field 'selectPayItemView'");
    target.selectPayItemView = finder.castView(view, R.id.public_pay_method, "field 'selectPayItemView'");
    view = finder.findRequiredView(source, R.id.pay_submit, "method 'pay'");
    // Debounced, so clicks arriving before the previous one is handled are dropped and one tap
    // yields one pay() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View view) {
        target.pay();
      }
    });
  }

  @Override 
  public void unbind(T target) {
    target.qcpp_price = null;
    target.selectPayItemView = null;
  }
}
