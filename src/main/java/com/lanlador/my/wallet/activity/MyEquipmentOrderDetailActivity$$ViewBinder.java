/*
 * Connects the order detail screen's layout to its activity. It finds each view by resource id and
 * stores it in the activity's matching package-visible field. It also attaches debounced click
 * handlers to the cancel and pay buttons, and unbind clears the stored fields again. The quoted
 * description strings are used only to build ButterKnife's error message when a required view is
 * absent or of the wrong type.
 */
package com.lanlador.my.wallet.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

/**
 * The type parameter lets the same binder serve the activity or any subclass of it. Fields are
 * assigned directly, so they must stay non-private in the activity.
 */
public class MyEquipmentOrderDetailActivity$$ViewBinder<T extends com.lanlador.my.wallet.activity.MyEquipmentOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field follows the same two steps. findRequiredView fails with an exception when the id is
   * absent from the source, and castView then checks the view against the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.meod_order_number, "field 'meodOrderNumber'");
    target.meodOrderNumber = finder.castView(view, R.id.meod_order_number, "field 'meodOrderNumber'");
    // This id and field use the med_ prefix, unlike the meod_ ids around them, and both must keep
    // matching the layout and the activity exactly.
    view = finder.findRequiredView(source, R.id.med_order_status_text, "field 'med_order_status_text'");
    target.med_order_status_text = finder.castView(view, R.id.med_order_status_text, "field 'med_order_status_text'");
    view = finder.findRequiredView(source, R.id.meod_shipping_name, "field 'meodShippingName'");
    target.meodShippingName = finder.castView(view, R.id.meod_shipping_name, "field 'meodShippingName'");
    view = finder.findRequiredView(source, R.id.meod_shipping_phone, "field 'meodShippingPhone'");
    target.meodShippingPhone = finder.castView(view, R.id.meod_shipping_phone, "field 'meodShippingPhone'");
    view = finder.findRequiredView(source, R.id.meod_shipping_address, "field 'meod_shipping_address'");
    target.meod_shipping_address = finder.castView(view, R.id.meod_shipping_address, "field 'meod_shipping_address'");
    // This container is found here but sized later in the activity's initView, which sets its
    // height from the screen width.
    view = finder.findRequiredView(source, R.id.meod_img_rela, "field 'meod_img_rela'");
    target.meod_img_rela = finder.castView(view, R.id.meod_img_rela, "field 'meod_img_rela'");
    view = finder.findRequiredView(source, R.id.meod_img, "field 'meodImg'");
    target.meodImg = finder.castView(view, R.id.meod_img, "field 'meodImg'");
    view = finder.findRequiredView(source, R.id.meod_name, "field 'meodName'");
    target.meodName = finder.castView(view, R.id.meod_name, "field 'meodName'");
    view = finder.findRequiredView(source, R.id.meod_style, "field 'meodStyle'");
    target.meodStyle = finder.castView(view, R.id.meod_style, "field 'meodStyle'");
    view = finder.findRequiredView(source, R.id.meod_price, "field 'meodPrice'");
    target.meodPrice = finder.castView(view, R.id.meod_price, "field 'meodPrice'");
    view = finder.findRequiredView(source, R.id.meod_express_fee, "field 'meodExpressFee'");
    target.meodExpressFee = finder.castView(view, R.id.meod_express_fee, "field 'meodExpressFee'");
    // The list view receives its adapter only after the order detail reply arrives, not during
    // binding.
    view = finder.findRequiredView(source, R.id.meod_privilege_listview, "field 'meod_privilege_listview'");
    target.meod_privilege_listview = finder.castView(view, R.id.meod_privilege_listview, "field 'meod_privilege_listview'");
    view = finder.findRequiredView(source, R.id.meod_actual_payment_text, "field 'meod_actual_payment_text'");
    target.meod_actual_payment_text = finder.castView(view, R.id.meod_actual_payment_text, "field 'meod_actual_payment_text'");
    view = finder.findRequiredView(source, R.id.meod_actual_payment, "field 'meodActualPayment'");
    target.meodActualPayment = finder.castView(view, R.id.meod_actual_payment, "field 'meodActualPayment'");
    view = finder.findRequiredView(source, R.id.meod_order_create_time, "field 'meod_order_create_time'");
    target.meod_order_create_time = finder.castView(view, R.id.meod_order_create_time, "field 'meod_order_create_time'");
    view = finder.findRequiredView(source, R.id.meod_pay_time_linea, "field 'meod_pay_time_linea'");
    target.meod_pay_time_linea = finder.castView(view, R.id.meod_pay_time_linea, "field 'meod_pay_time_linea'");
    view = finder.findRequiredView(source, R.id.meod_pay_time, "field 'meod_pay_time'");
    target.meod_pay_time = finder.castView(view, R.id.meod_pay_time, "field 'meod_pay_time'");
    view = finder.findRequiredView(source, R.id.meod_pay_linea, "field 'meod_pay_linea'");
    target.meod_pay_linea = finder.castView(view, R.id.meod_pay_linea, "field 'meod_pay_linea'");
    // The cancel button is looked up only to attach a listener. It is not stored in any field, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.meod_cancel, "method 'cancelOrder'");
    // DebouncingOnClickListener drops further clicks until its re-enable task runs on the main
    // thread. This keeps a fast double tap from opening two confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelOrder();
      }
    });
    // The pay button is handled like cancel: a debounced listener that calls the activity's pay
    // method, with no field kept.
    view = finder.findRequiredView(source, R.id.meod_pay, "method 'pay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
  }

  /**
   * Only the stored fields are nulled. The click listeners stay on their views, which still hold
   * the anonymous handlers referencing the target.
   */
  @Override public void unbind(T target) {
    target.meodOrderNumber = null;
    target.med_order_status_text = null;
    target.meodShippingName = null;
    target.meodShippingPhone = null;
    target.meod_shipping_address = null;
    target.meod_img_rela = null;
    target.meodImg = null;
    target.meodName = null;
    target.meodStyle = null;
    target.meodPrice = null;
    target.meodExpressFee = null;
    target.meod_privilege_listview = null;
    target.meod_actual_payment_text = null;
    target.meodActualPayment = null;
    target.meod_order_create_time = null;
    target.meod_pay_time_linea = null;
    target.meod_pay_time = null;
    target.meod_pay_linea = null;
  }
}
