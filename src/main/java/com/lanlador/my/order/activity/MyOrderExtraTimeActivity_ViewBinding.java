/*
 * Connects MyOrderExtraTimeActivity to its layout. The constructor looks up each annotated view in
 * source, assigns it to the activity's field, and attaches click listeners that call confirmOrder
 * and selectExtraTimeDuration. unbind reverses this by clearing the fields and detaching the
 * listeners. Between these two calls the instance holds the target and the two clickable views.
 */
package com.lanlador.my.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.PublicDiscountPayTypeView;

public class MyOrderExtraTimeActivity_ViewBinding implements Unbinder {
  private MyOrderExtraTimeActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View etolConfirmView;
  private View selectExtraTimeDurationView;

  @UiThread public MyOrderExtraTimeActivity_ViewBinding(MyOrderExtraTimeActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from source
    // or the view has another type, so the layout and the fields must stay in step.
    target.etol_club_name = Utils.findRequiredViewAsType(source, R.id.etol_club_name, "field 'etol_club_name'", TextView.class);
    target.etol_table_type = Utils.findRequiredViewAsType(source, R.id.etol_table_type, "field 'etol_table_type'", TextView.class);
    target.etol_reserve_time = Utils.findRequiredViewAsType(source, R.id.etol_reserve_time, "field 'etol_reserve_time'", TextView.class);
    target.etol_add_duration = Utils.findRequiredViewAsType(source, R.id.etol_add_duration, "field 'etol_add_duration'", TextView.class);
    target.etol_order_original_price = Utils.findRequiredViewAsType(source, R.id.etol_order_original_price, "field 'etol_order_original_price'", TextView.class);
    target.etol_17snk_price = Utils.findRequiredViewAsType(source, R.id.etol_17snk_price, "field 'etol_17snk_price'", TextView.class);
    target.etol_have_discount = Utils.findRequiredViewAsType(source, R.id.etol_have_discount, "field 'etol_have_discount'", TextView.class);
    target.etol_total_price = Utils.findRequiredViewAsType(source, R.id.etol_total_price, "field 'etol_total_price'", TextView.class);
    View view;
    // The confirm button is both a field and a click target, so it is found once, cast to Button
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.etol_confirm, "field 'etol_confirm' and method 'confirmOrder'");
    target.etol_confirm = Utils.castView(view, R.id.etol_confirm, "field 'etol_confirm'", Button.class);
    etolConfirmView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a rapid double tap calls confirmOrder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.confirmOrder();
      }
    });
    target.etol_total_price_str = Utils.findRequiredViewAsType(source, R.id.etol_total_price_str, "field 'etol_total_price_str'", TextView.class);
    target.mPayTypeView = Utils.findRequiredViewAsType(source, R.id.public_discount_paytype_view, "field 'mPayTypeView'", PublicDiscountPayTypeView.class);
    // This view has no field in the activity; it is looked up only to open the duration picker.
    view = Utils.findRequiredView(source, R.id.select_extra_time_duration, "method 'selectExtraTimeDuration'");
    selectExtraTimeDurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectExtraTimeDuration();
      }
    });
  }

  /**
   * May be called only once: a second call finds target null and throws IllegalStateException.
   * Clearing the fields lets the activity drop its views, and removing the listeners stops the
   * views from calling back into the activity.
   */
  @Override @CallSuper public void unbind() {
    MyOrderExtraTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etol_club_name = null;
    target.etol_table_type = null;
    target.etol_reserve_time = null;
    target.etol_add_duration = null;
    target.etol_order_original_price = null;
    target.etol_17snk_price = null;
    target.etol_have_discount = null;
    target.etol_total_price = null;
    target.etol_confirm = null;
    target.etol_total_price_str = null;
    target.mPayTypeView = null;

    etolConfirmView.setOnClickListener(null);
    etolConfirmView = null;
    selectExtraTimeDurationView.setOnClickListener(null);
    selectExtraTimeDurationView = null;
  }
}
