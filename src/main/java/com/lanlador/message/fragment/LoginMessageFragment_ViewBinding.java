/*
 * Sets the fragment's toLogin view to call onViewClicked when the binding is built, and removes
 * that click listener again on unbind.
 */
package com.lanlador.message.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class LoginMessageFragment_ViewBinding implements Unbinder {
  private LoginMessageFragment target;

  private View view_toLogin;

  @UiThread
  public LoginMessageFragment_ViewBinding(final LoginMessageFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.toLogin, "method 'onViewClicked'");
    view_toLogin = view;
    // The debouncing listener drops clicks that follow too closely, so a quick double tap calls
    // onViewClicked once.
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
    LoginMessageFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view_toLogin.setOnClickListener(null);
    view_toLogin = null;
  }
}
