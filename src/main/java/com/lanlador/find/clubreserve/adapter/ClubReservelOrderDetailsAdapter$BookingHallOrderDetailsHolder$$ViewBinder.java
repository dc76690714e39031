/*
 * Wires the six views of an order-details row into the holder fields through ButterKnife: five
 * TextViews for name, booking type, date, time and price, and one Button. bind walks the ids in a
 * fixed sequence and reuses one local view variable for each lookup and cast. unbind nulls the
 * same six fields so the holder no longer references the row's views.
 */
package com.lanlador.find.clubreserve.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class ClubReservelOrderDetailsAdapter$BookingHallOrderDetailsHolder$$ViewBinder<T extends ClubReservelOrderDetailsAdapter.BookingHallOrderDetailsHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // Reused for every lookup; each findRequiredView result is cast and stored before the next
    // lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.bhodi_order_name, "field 'bhodi_order_name'");
    target.bhodi_order_name = (TextView) finder.castView(view, R.id.bhodi_order_name, "field 'bhodi_order_name'");
    view = finder.findRequiredView(source, R.id.bhodi_order_booking_type, "field 'bhodi_order_booking_type'");
    target.bhodi_order_booking_type = (TextView) finder.castView(view, R.id.bhodi_order_booking_type, "field 'bhodi_order_booking_type'");
    view = finder.findRequiredView(source, R.id.bhodi_order_date, "field 'bhodi_order_date'");
    target.bhodi_order_date = (TextView) finder.castView(view, R.id.bhodi_order_date, "field 'bhodi_order_date'");
    view = finder.findRequiredView(source, R.id.bhodi_order_time, "field 'bhodi_order_time'");
    target.bhodi_order_time = (TextView) finder.castView(view, R.id.bhodi_order_time, "field 'bhodi_order_time'");
    // This id must resolve to a Button in the row layout, since the holder field is typed Button
    // and the cast would fail for a plain TextView.
    view = finder.findRequiredView(source, R.id.bhodi_order_booking_button_text, "field 'bhodi_order_booking_button_text'");
    target.bhodi_order_booking_button_text = (Button) finder.castView(view, R.id.bhodi_order_booking_button_text, "field 'bhodi_order_booking_button_text'");
    view = finder.findRequiredView(source, R.id.bhodi_order_price, "field 'bhodi_order_price'");
    target.bhodi_order_price = (TextView) finder.castView(view, R.id.bhodi_order_price, "field 'bhodi_order_price'");
  }

  @Override
  public void unbind(T target) {
    target.bhodi_order_name = null;
    target.bhodi_order_booking_type = null;
    target.bhodi_order_date = null;
    target.bhodi_order_time = null;
    target.bhodi_order_booking_button_text = null;
    target.bhodi_order_price = null;
  }
}
