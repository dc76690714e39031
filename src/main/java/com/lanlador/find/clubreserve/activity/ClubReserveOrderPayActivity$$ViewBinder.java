/*
 * Binds ClubReserveOrderPayActivity's six view fields and routes clicks on the account check box
 * and on the pay submit view to its onclick method. Each click passes through a debouncing
 * listener, which ignores rapid repeat clicks. It then calls target.onclick with the clicked view,
 * which switches on the view's id. unbind nulls the fields but leaves the listeners attached to
 * the views.
 */
package com.lanlador.find.clubreserve.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class ClubReserveOrderPayActivity$$ViewBinder<T extends ClubReserveOrderPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bhop_order_count_price_text, "field 'bhop_order_count_price_text'");
    target.bhop_order_count_price_text = finder.castView(view, R.id.bhop_order_count_price_text, "field 'bhop_order_count_price_text'");
    view = finder.findRequiredView(source, R.id.bhop_order_booking_name, "field 'bhop_order_booking_name'");
    target.bhop_order_booking_name = finder.castView(view, R.id.bhop_order_booking_name, "field 'bhop_order_booking_name'");
    view = finder.findRequiredView(source, R.id.bhop_order_booking_ball_type, "field 'bhop_order_booking_ball_type'");
    target.bhop_order_booking_ball_type = finder.castView(view, R.id.bhop_order_booking_ball_type, "field 'bhop_order_booking_ball_type'");
    view = finder.findRequiredView(source, R.id.bhep_id_account, "field 'bhep_id_account'");
    target.bhep_id_account = finder.castView(view, R.id.bhep_id_account, "field 'bhep_id_account'");
    view = finder.findRequiredView(source, R.id.bhop_booking_account_need_price, "field 'bhop_booking_account_need_price'");
    target.bhop_booking_account_need_price = finder.castView(view, R.id.bhop_booking_account_need_price, "field 'bhop_booking_account_need_price'");
    // The check box is both a field and a click source, so the one looked-up view is cast and also
    // given a listener. The description mentions both uses for the failure message.
    view = finder.findRequiredView(source, R.id.bhop_account_check, "field 'bhop_account_check' and method 'onclick'");
    target.bhop_account_check = finder.castView(view, R.id.bhop_account_check, "field 'bhop_account_check'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onclick(p0);
      }
    });
    // The submit view has no field, only a listener, so it is looked up but never cast or stored.
    view = finder.findRequiredView(source, R.id.public_pay_submit, "method 'onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.bhop_order_count_price_text = null;
    target.bhop_order_booking_name = null;
    target.bhop_order_booking_ball_type = null;
    target.bhep_id_account = null;
    target.bhop_booking_account_need_price = null;
    target.bhop_account_check = null;
  }
}
