/*
 * Binds SNKLoadingActivity's pager and page indicator fields to the views with those ids in the
 * given root, and nulls them again in unbind.
 */
package com.lanlador.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.R;

public class SNKLoadingActivity_ViewBinding implements Unbinder {
  private SNKLoadingActivity target;

  @UiThread
  public SNKLoadingActivity_ViewBinding(SNKLoadingActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong type makes Butter Knife throw here, naming the field in
    // the message.
    target.viewPager_loading = Utils.findRequiredViewAsType(source, R.id.viewPager_loading, "field 'viewPager_loading'", ViewPager.class);
    target.index_layout = Utils.findRequiredViewAsType(source, R.id.index_layout, "field 'index_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SNKLoadingActivity target = this.target;
    // Unbinding works once: target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager_loading = null;
    target.index_layout = null;
  }
}
