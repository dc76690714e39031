/*
 * Binds the balance screen's three views to MyBalanceDetailsActivity fields and clears them again
 * on unbind; the fields hold views only between these two calls.
 */
package com.lanlador.my.account.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MyBalanceDetailsActivity_ViewBinding implements Unbinder {
  private MyBalanceDetailsActivity target;

  @UiThread
  public MyBalanceDetailsActivity_ViewBinding(MyBalanceDetailsActivity target, View source) {
    this.target = target;

    // Each lookup fails straight away if the id is missing or the view has another type, so the
    // source view must contain all three.
    target.mbd_available_balance = Utils.findRequiredViewAsType(source, R.id.mbd_available_balance, "field 'mbd_available_balance'", TextView.class);
    target.mbd_frozen_linea = Utils.findRequiredViewAsType(source, R.id.mbd_frozen_linea, "field 'mbd_frozen_linea'", LinearLayout.class);
    target.mbd_frozen = Utils.findRequiredViewAsType(source, R.id.mbd_frozen, "field 'mbd_frozen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBalanceDetailsActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mbd_available_balance = null;
    target.mbd_frozen_linea = null;
    target.mbd_frozen = null;
  }
}
