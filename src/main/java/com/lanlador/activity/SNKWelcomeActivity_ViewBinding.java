/*
 * Binds SNKWelcomeActivity's splash image field to the welcome_bg view in the given root, and
 * clears it in unbind.
 */
package com.lanlador.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.R;

public class SNKWelcomeActivity_ViewBinding implements Unbinder {
  private SNKWelcomeActivity target;

  @UiThread
  public SNKWelcomeActivity_ViewBinding(SNKWelcomeActivity target, View source) {
    this.target = target;

    // Throws if welcome_bg is missing or is not an ImageView.
    target.welcome_bg = Utils.findRequiredViewAsType(source, R.id.welcome_bg, "field 'welcome_bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SNKWelcomeActivity target = this.target;
    // Unbinding works once: target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcome_bg = null;
  }
}
