/*
 * Looks up the tab bar and view pager by id for the collections screen and nulls both on unbind.
 * The ids resolve against the core library's resources, matching the activity's import.
 */
package com.lanlador.my.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalneto.android.core.R;
import com.zalneto.android.core.view.tablayout.SlidingTabLayout;

public class MyCollectionsActivity_ViewBinding implements Unbinder {
  private MyCollectionsActivity target;

  @UiThread
  public MyCollectionsActivity_ViewBinding(MyCollectionsActivity target, View source) {
    this.target = target;

    target.public_tab_layout = Utils.findRequiredViewAsType(source, R.id.public_tab_layout, "field 'public_tab_layout'", SlidingTabLayout.class);
    target.public_view_page = Utils.findRequiredViewAsType(source, R.id.public_view_page, "field 'public_view_page'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionsActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.public_tab_layout = null;
    target.public_view_page = null;
  }
}
