/*
 * Binds MyCouponActivity's empty-state image and clears it on unbind; getEmptyView returns this
 * field, so it is valid only while bound.
 */
package com.lanlador.my.account.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MyCouponActivity_ViewBinding implements Unbinder {
  private MyCouponActivity target;

  @UiThread
  public MyCouponActivity_ViewBinding(MyCouponActivity target, View source) {
    this.target = target;

    // Fails if the source view lacks an ImageView with this id.
    target.mc_empty_view = Utils.findRequiredViewAsType(source, R.id.mc_empty_view, "field 'mc_empty_view'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponActivity target = this.target;
    // A repeat unbind fails here since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mc_empty_view = null;
  }
}
