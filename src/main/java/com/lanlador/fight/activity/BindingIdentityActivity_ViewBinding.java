/*
 * Connects BindingIdentityActivity's annotated fields to views found in the source hierarchy. It
 * attaches debounced click listeners that call getcode and onViewClicked. unbind reverses all of
 * it.
 */
package com.lanlador.fight.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class BindingIdentityActivity_ViewBinding implements Unbinder {
  private BindingIdentityActivity target;

  /**
   * Kept so unbind can detach the get_code listener.
   */
  private View view2131755456;

  /**
   * Kept so unbind can detach the next button's listener.
   */
  private View view2131755457;

  @UiThread
  public BindingIdentityActivity_ViewBinding(final BindingIdentityActivity target, View source) {
    this.target = target;

    View view;
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edIdcare = Utils.findRequiredViewAsType(source, R.id.ed_idcare, "field 'edIdcare'", EditText.class);
    target.bind_mobile_layout = Utils.findRequiredViewAsType(source, R.id.bind_mobile_layout, "field 'bind_mobile_layout'", LinearLayout.class);
    target.mobile_layout = Utils.findRequiredViewAsType(source, R.id.mobile_layout, "field 'mobile_layout'", LinearLayout.class);
    target.ed_moble_tv = Utils.findRequiredViewAsType(source, R.id.ed_moble_tv, "field 'ed_moble_tv'", TextView.class);
    target.edMoble = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'edMoble'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    // Looked up once as a plain View and then cast, so the same instance serves as the field and
    // carries the click listener.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'get_code' and method 'getcode'");
    target.get_code = Utils.castView(view, R.id.get_code, "field 'get_code'", Button.class);
    view2131755456 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, which helps keep duplicate code
    // requests from being sent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getcode();
      }
    });
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    view2131755457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingIdentityActivity target = this.target;
    // A second unbind throws; the target reference is cleared before the fields so this check
    // catches it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edName = null;
    target.edIdcare = null;
    target.bind_mobile_layout = null;
    target.mobile_layout = null;
    target.ed_moble_tv = null;
    target.edMoble = null;
    target.edCode = null;
    target.get_code = null;
    target.tip = null;

    // Listeners are removed before the view references are dropped.
    view2131755456.setOnClickListener(null);
    view2131755456 = null;
    view2131755457.setOnClickListener(null);
    view2131755457 = null;
  }
}
