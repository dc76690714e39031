/*
 * Binds the activity's HackyViewPager and index TextView from the content view into its fields,
 * failing if either view is missing or has the wrong type. unbind clears both fields, and a second
 * call throws because the target has already been released.
 */
package com.lanlador.publics.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.viewpager.HackyViewPager;

public class ZoomImageViewActivity_ViewBinding implements Unbinder {
  private ZoomImageViewActivity target;

  @UiThread
  public ZoomImageViewActivity_ViewBinding(ZoomImageViewActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.HackyViewPager, "field 'mViewPager'", HackyViewPager.class);
    target.image_index = Utils.findRequiredViewAsType(source, R.id.image_index, "field 'image_index'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZoomImageViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.image_index = null;
  }
}
