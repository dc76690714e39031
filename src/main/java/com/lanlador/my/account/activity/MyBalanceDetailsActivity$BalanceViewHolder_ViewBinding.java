/*
 * Attaches the header row's views to a BalanceViewHolder when built and detaches them on unbind,
 * so the holder's head_lin is usable only between the two calls.
 */
package com.lanlador.my.account.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MyBalanceDetailsActivity$BalanceViewHolder_ViewBinding implements Unbinder {
  private MyBalanceDetailsActivity.BalanceViewHolder target;

  @UiThread
  public MyBalanceDetailsActivity$BalanceViewHolder_ViewBinding(
      MyBalanceDetailsActivity.BalanceViewHolder target, View source) {
    this.target = target;

    // Fails at once if the header view lacks a LinearLayout with this id.
    target.head_lin = Utils.findRequiredViewAsType(source, R.id.head_lin, "field 'head_lin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBalanceDetailsActivity.BalanceViewHolder target = this.target;
    // A second unbind call fails here, because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_lin = null;
  }
}
