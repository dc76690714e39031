/*
 * Binds MyExclusiveCardsActivity's empty_view image and clears it on unbind; getList toggles that
 * field, so it must run while bound.
 */
package com.lanlador.my.account.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MyExclusiveCardsActivity_ViewBinding implements Unbinder {
  private MyExclusiveCardsActivity target;

  @UiThread
  public MyExclusiveCardsActivity_ViewBinding(MyExclusiveCardsActivity target, View source) {
    this.target = target;

    // Fails if the source view lacks an ImageView with id empty_view.
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyExclusiveCardsActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_view = null;
  }
}
