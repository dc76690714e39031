/*
 * Binds the order screen's twelve view fields and wires clicks on the add-address, select-address
 * and confirm views to the matching activity methods. Each clickable view is also stored in a
 * field, so unbind can detach its listener later. unbind clears every bound field and listener,
 * and it may be called only once.
 */
package com.lanlador.my.integral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class IntegralSubmitOrderActivity_ViewBinding implements Unbinder {
  private IntegralSubmitOrderActivity target;

  /**
   * This field and the two below hold the clickable views only so unbind can remove their
   * listeners.
   */
  private View view2131756592;

  private View view2131756593;

  private View view2131756591;

  @UiThread
  public IntegralSubmitOrderActivity_ViewBinding(final IntegralSubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used both as the field value and as the click source.
    // castView enforces the declared widget type.
    view = Utils.findRequiredView(source, R.id.iso_add_shipping_address, "field 'gsoAddShippingAddress' and method 'addAddress'");
    target.gsoAddShippingAddress = Utils.castView(view, R.id.iso_add_shipping_address, "field 'gsoAddShippingAddress'", RelativeLayout.class);
    view2131756592 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so one tap makes one addAddress call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.iso_select_shipping_address, "field 'gsoSelectShippingAddress' and method 'selectAddress'");
    target.gsoSelectShippingAddress = Utils.castView(view, R.id.iso_select_shipping_address, "field 'gsoSelectShippingAddress'", RelativeLayout.class);
    view2131756593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAddress();
      }
    });
    // These are required views: findRequiredViewAsType fails if a view is absent or has a
    // different type, and the quoted name identifies the field in that error.
    target.gsoShippingName = Utils.findRequiredViewAsType(source, R.id.iso_shipping_name, "field 'gsoShippingName'", TextView.class);
    target.gsoShippingPhone = Utils.findRequiredViewAsType(source, R.id.iso_shipping_phone, "field 'gsoShippingPhone'", TextView.class);
    target.gsoShippingAddress = Utils.findRequiredViewAsType(source, R.id.iso_shipping_address, "field 'gsoShippingAddress'", TextView.class);
    target.gso_img_rela = Utils.findRequiredViewAsType(source, R.id.iso_img_rela, "field 'gso_img_rela'", RelativeLayout.class);
    target.gsoImg = Utils.findRequiredViewAsType(source, R.id.iso_img, "field 'gsoImg'", ImageView.class);
    target.gsoName = Utils.findRequiredViewAsType(source, R.id.iso_name, "field 'gsoName'", TextView.class);
    target.gsoStyle = Utils.findRequiredViewAsType(source, R.id.iso_style, "field 'gsoStyle'", TextView.class);
    target.gsoTotalPrice = Utils.findRequiredViewAsType(source, R.id.iso_total_price, "field 'gsoTotalPrice'", TextView.class);
    // The confirm button is bound both as gso_confirm, whose enabled state the activity toggles,
    // and as the trigger for confirm.
    view = Utils.findRequiredView(source, R.id.iso_confirm, "field 'gso_confirm' and method 'confirm'");
    target.gso_confirm = Utils.castView(view, R.id.iso_confirm, "field 'gso_confirm'", Button.class);
    view2131756591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    target.existingIntegral = Utils.findRequiredViewAsType(source, R.id.iso_existing_integral, "field 'existingIntegral'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralSubmitOrderActivity target = this.target;
    // Calling unbind a second time throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer references its views after unbind.
    target.gsoAddShippingAddress = null;
    target.gsoSelectShippingAddress = null;
    target.gsoShippingName = null;
    target.gsoShippingPhone = null;
    target.gsoShippingAddress = null;
    target.gso_img_rela = null;
    target.gsoImg = null;
    target.gsoName = null;
    target.gsoStyle = null;
    target.gsoTotalPrice = null;
    target.gso_confirm = null;
    target.existingIntegral = null;

    // Listeners are removed before the stored views are released, so the views no longer call into
    // the activity.
    view2131756592.setOnClickListener(null);
    view2131756592 = null;
    view2131756593.setOnClickListener(null);
    view2131756593 = null;
    view2131756591.setOnClickListener(null);
    view2131756591 = null;
  }
}
