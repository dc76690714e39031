/*
 * Butter Knife binding: the constructor finds the required web view in source and assigns it to
 * the target, and unbind clears it again and may run only once.
 */
package com.lanlador.publics.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

/**
 * Binds the web view of PublicWebviewActivity; the bindings of its subclasses extend this one.
 */
public class PublicWebviewActivity_ViewBinding implements Unbinder {
  private PublicWebviewActivity target;

  @UiThread
  public PublicWebviewActivity_ViewBinding(PublicWebviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout lacks this id or the view is not a WebView.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicWebviewActivity target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
