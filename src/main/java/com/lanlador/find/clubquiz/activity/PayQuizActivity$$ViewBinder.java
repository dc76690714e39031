/*
 * Connects PayQuizActivity's price text, payment selector and code text to their layout views, and
 * routes taps on the submit button to its pay method. bind must run before the activity reads
 * these fields. findRequiredView fails with the given description if an id is missing from the
 * layout. unbind clears the three fields but leaves the button's listener in place.
 */
package com.lanlador.find.clubquiz.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class PayQuizActivity$$ViewBinder<T extends com.lanlador.find.clubquiz.activity.PayQuizActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bidding_clubs_price, "field 'bidding_clubs_price'");
    target.bidding_clubs_price = finder.castView(view, R.id.bidding_clubs_price, "field 'bidding_clubs_price'");
    view = finder.findRequiredView(source, R.id.public_pay_method, "field 'selectPayItemView'");
    target.selectPayItemView = finder.castView(view, R.id.public_pay_method, "field 'selectPayItemView'");
    view = finder.findRequiredView(source, R.id.tbcp_bidding_code, "field 'tbcp_bidding_code'");
    target.tbcp_bidding_code = finder.castView(view, R.id.tbcp_bidding_code, "field 'tbcp_bidding_code'");
    view = finder.findRequiredView(source, R.id.pay_submit, "method 'pay'");
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a rapid double tap yields one pay() call.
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
    target.bidding_clubs_price = null;
    target.selectPayItemView = null;
    target.tbcp_bidding_code = null;
  }
}
