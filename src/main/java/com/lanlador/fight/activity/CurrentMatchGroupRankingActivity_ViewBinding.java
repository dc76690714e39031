/*
 * Binds the ranking activity's tab layout and pager using the core library's R ids. No click
 * listeners are set, so unbind only clears the two fields and the target.
 */
package com.lanlador.fight.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalneto.android.core.R;
import com.zalneto.android.core.view.tablayout.SlidingTabLayout;

public class CurrentMatchGroupRankingActivity_ViewBinding implements Unbinder {
  private CurrentMatchGroupRankingActivity target;

  @UiThread
  public CurrentMatchGroupRankingActivity_ViewBinding(CurrentMatchGroupRankingActivity target,
      View source) {
    this.target = target;

    target.public_tab_layout = Utils.findRequiredViewAsType(source, R.id.public_tab_layout, "field 'public_tab_layout'", SlidingTabLayout.class);
    target.public_view_page = Utils.findRequiredViewAsType(source, R.id.public_view_page, "field 'public_view_page'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because the target has already been cleared.
    CurrentMatchGroupRankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.public_tab_layout = null;
    target.public_view_page = null;
  }
}
