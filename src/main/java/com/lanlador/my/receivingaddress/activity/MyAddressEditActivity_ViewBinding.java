/*
 * Connects MyAddressEditActivity's annotated fields to views found by id in the given root view.
 * Clicks on the area label and on the submit button both go to the activity's submit(View) through
 * debouncing listeners. findRequired lookups fail with an exception naming the field or method
 * when a view is missing. unbind nulls the fields and removes both listeners, and calling it a
 * second time throws.
 */
package com.lanlador.my.receivingaddress.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MyAddressEditActivity_ViewBinding implements Unbinder {
  private MyAddressEditActivity target;

  private View view2131757182;

  private View view2131757185;

  @UiThread
  public MyAddressEditActivity_ViewBinding(final MyAddressEditActivity target, View source) {
    this.target = target;

    View view;
    target.tbcwa_name = Utils.findRequiredViewAsType(source, R.id.tbcwa_name, "field 'tbcwa_name'", EditText.class);
    target.tbcwa_phone = Utils.findRequiredViewAsType(source, R.id.tbcwa_phone, "field 'tbcwa_phone'", EditText.class);
    // The area label serves as both a bound field and a click target, so one lookup feeds both the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.tbcwa_area, "field 'tbcwa_area' and method 'submit'");
    target.tbcwa_area = Utils.castView(view, R.id.tbcwa_area, "field 'tbcwa_area'", TextView.class);
    // The view is kept so unbind can remove its click listener.
    view2131757182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    target.tbcwa_address = Utils.findRequiredViewAsType(source, R.id.tbcwa_address, "field 'tbcwa_address'", EditText.class);
    target.is_default = Utils.findRequiredViewAsType(source, R.id.is_default, "field 'is_default'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tbcwa_submit, "method 'submit'");
    view2131757185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressEditActivity target = this.target;
    // target is cleared before the fields are reset, so a second unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbcwa_name = null;
    target.tbcwa_phone = null;
    target.tbcwa_area = null;
    target.tbcwa_address = null;
    target.is_default = null;

    view2131757182.setOnClickListener(null);
    view2131757182 = null;
    view2131757185.setOnClickListener(null);
    view2131757185 = null;
  }
}
