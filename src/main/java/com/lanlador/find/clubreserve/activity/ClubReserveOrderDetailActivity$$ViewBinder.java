/*
 * Wires ClubReserveOrderDetailActivity's fourteen view fields to the views in its inflated layout,
 * and clears them again. bind looks up each id in source through the Finder, casts the view to the
 * field's declared type and stores it on target. unbind nulls the same fields. The fields are null
 * until bind has run and again after unbind, so any code that reads them, such as initData, must
 * run between the two calls.
 */
package com.lanlador.find.clubreserve.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

/**
 * The bound T lets one binder serve the activity and its subclasses. Fields are assigned directly,
 * so they must stay non-private and in this package.
 */
public class ClubReserveOrderDetailActivity$$ViewBinder<T extends ClubReserveOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is not in the layout, and the
    // quoted description names the field in that failure's message. castView likewise fails if the
    // view's class does not match the field.
    view = finder.findRequiredView(source, R.id.bhod_order_no, "field 'bhod_order_no'");
    target.bhod_order_no = finder.castView(view, R.id.bhod_order_no, "field 'bhod_order_no'");
    view = finder.findRequiredView(source, R.id.bhod_order_state, "field 'bhod_order_state'");
    target.bhod_order_state = finder.castView(view, R.id.bhod_order_state, "field 'bhod_order_state'");
    view = finder.findRequiredView(source, R.id.bhod_order_time, "field 'bhod_order_time'");
    target.bhod_order_time = finder.castView(view, R.id.bhod_order_time, "field 'bhod_order_time'");
    view = finder.findRequiredView(source, R.id.bhod_order_time_text, "field 'bhod_order_time_text'");
    target.bhod_order_time_text = finder.castView(view, R.id.bhod_order_time_text, "field 'bhod_order_time_text'");
    view = finder.findRequiredView(source, R.id.bhod_booking_adress, "field 'bhod_booking_adress'");
    target.bhod_booking_adress = finder.castView(view, R.id.bhod_booking_adress, "field 'bhod_booking_adress'");
    view = finder.findRequiredView(source, R.id.bhod_booking_adress_distance, "field 'bhod_booking_adress_distance'");
    target.bhod_booking_adress_distance = finder.castView(view, R.id.bhod_booking_adress_distance, "field 'bhod_booking_adress_distance'");
    view = finder.findRequiredView(source, R.id.bhod_booking_ball_type, "field 'bhod_booking_ball_type'");
    target.bhod_booking_ball_type = finder.castView(view, R.id.bhod_booking_ball_type, "field 'bhod_booking_ball_type'");
    view = finder.findRequiredView(source, R.id.bhod_booking_date, "field 'bhod_booking_date'");
    target.bhod_booking_date = finder.castView(view, R.id.bhod_booking_date, "field 'bhod_booking_date'");
    view = finder.findRequiredView(source, R.id.bhod_booking_money, "field 'bhod_booking_money'");
    target.bhod_booking_money = finder.castView(view, R.id.bhod_booking_money, "field 'bhod_booking_money'");
    view = finder.findRequiredView(source, R.id.bhod_booking_name, "field 'bhod_booking_name'");
    target.bhod_booking_name = finder.castView(view, R.id.bhod_booking_name, "field 'bhod_booking_name'");
    view = finder.findRequiredView(source, R.id.bhod_booking_name_bottom, "field 'bhod_booking_name_bottom'");
    target.bhod_booking_name_bottom = finder.castView(view, R.id.bhod_booking_name_bottom, "field 'bhod_booking_name_bottom'");
    view = finder.findRequiredView(source, R.id.bhod_booking_time, "field 'bhod_booking_time'");
    target.bhod_booking_time = finder.castView(view, R.id.bhod_booking_time, "field 'bhod_booking_time'");
    // This field is a Button while the others are TextViews. castView infers its result type from
    // the assignment, so here the cast is checked against Button.
    view = finder.findRequiredView(source, R.id.booking_hall_pay_text, "field 'booking_hall_pay_text'");
    target.booking_hall_pay_text = finder.castView(view, R.id.booking_hall_pay_text, "field 'booking_hall_pay_text'");
    view = finder.findRequiredView(source, R.id.bhod_hint, "field 'bhod_hint'");
    target.bhod_hint = finder.castView(view, R.id.bhod_hint, "field 'bhod_hint'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, in the same order, so the activity no longer holds views
    // from a layout that has been torn down.
    target.bhod_order_no = null;
    target.bhod_order_state = null;
    target.bhod_order_time = null;
    target.bhod_order_time_text = null;
    target.bhod_booking_adress = null;
    target.bhod_booking_adress_distance = null;
    target.bhod_booking_ball_type = null;
    target.bhod_booking_date = null;
    target.bhod_booking_money = null;
    target.bhod_booking_name = null;
    target.bhod_booking_name_bottom = null;
    target.bhod_booking_time = null;
    target.booking_hall_pay_text = null;
    target.bhod_hint = null;
  }
}
