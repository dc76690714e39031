/*
 * Binds the background image and the flake container of the coin-drop screen into
 * WelcomeToDigTreasureActivity and releases both on unbind.
 */
package com.lanlador.find.activities.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class WelcomeToDigTreasureActivity_ViewBinding implements Unbinder {
  private WelcomeToDigTreasureActivity target;

  @UiThread
  public WelcomeToDigTreasureActivity_ViewBinding(WelcomeToDigTreasureActivity target,
      View source) {
    // The container must be a FrameLayout because the activity adds the flake view to it; a
    // missing or differently typed view throws here.
    this.target = target;

    target.dig_welcome_bg = Utils.findRequiredViewAsType(source, R.id.dig_welcome_bg, "field 'dig_welcome_bg'", ImageView.class);
    target.dig_welcome_container = Utils.findRequiredViewAsType(source, R.id.dig_welcome_container, "field 'dig_welcome_container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeToDigTreasureActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dig_welcome_bg = null;
    target.dig_welcome_container = null;
  }
}
