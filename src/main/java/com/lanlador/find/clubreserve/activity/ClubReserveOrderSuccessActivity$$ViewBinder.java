/*
 * Binds ClubReserveOrderSuccessActivity's two text fields and sends clicks on the send-money and
 * look-at-order views to its onclik method through debouncing listeners. The clickable views are
 * looked up only to attach listeners and are never stored, so unbind clears just the two fields.
 */
package com.lanlador.find.clubreserve.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class ClubReserveOrderSuccessActivity$$ViewBinder<T extends ClubReserveOrderSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.booking_hall_bookingName, "field 'booking_hall_bookingName'");
    target.booking_hall_bookingName = finder.castView(view, R.id.booking_hall_bookingName, "field 'booking_hall_bookingName'");
    view = finder.findRequiredView(source, R.id.booking_hall_time_style, "field 'booking_hall_time_style'");
    target.booking_hall_time_style = finder.castView(view, R.id.booking_hall_time_style, "field 'booking_hall_time_style'");
    // Both click sources call the same onclik, which tells them apart by the view id it receives.
    view = finder.findRequiredView(source, R.id.booking_hall_send_money, "method 'onclik'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onclik(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.booking_hall_looking_order, "method 'onclik'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onclik(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.booking_hall_bookingName = null;
    target.booking_hall_time_style = null;
  }
}
