/*
 * Binds MyOrdersActivity's tab layout and ViewPager using the core library's ids, and clears both
 * again on unbind.
 */
package com.lanlador.my.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalneto.android.core.R;
import com.zalneto.android.core.view.tablayout.SlidingTabLayout;

public class MyOrdersActivity_ViewBinding implements Unbinder {
  private MyOrdersActivity target;

  @UiThread public MyOrdersActivity_ViewBinding(MyOrdersActivity target, View source) {
    this.target = target;

    // Throws if either view is missing from source or has another type.
    target.public_tab_layout = Utils.findRequiredViewAsType(source, R.id.public_tab_layout, "field 'public_tab_layout'", SlidingTabLayout.class);
    target.public_view_page = Utils.findRequiredViewAsType(source, R.id.public_view_page, "field 'public_view_page'", ViewPager.class);
  }

  /**
   * A second call throws IllegalStateException because target has already been cleared.
   */
  @Override @CallSuper public void unbind() {
    MyOrdersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.public_tab_layout = null;
    target.public_view_page = null;
  }
}
