/*
 * Fills MyVideoActivity's four view fields by id from the source view in the constructor, throwing
 * if any id is missing or has another type. unbind nulls those fields once and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.lanlador.my.social.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.viewpager.GalleryViewPager;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;

public class MyVideoActivity_ViewBinding implements Unbinder {
  private MyVideoActivity target;

  @UiThread
  public MyVideoActivity_ViewBinding(MyVideoActivity target, View source) {
    this.target = target;

    target.empty_img = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'empty_img'", ImageView.class);
    // The id refresh fills the field refreshLayout, so the id and the field name have to be kept
    // matched separately.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", HorizontalRefreshLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", GalleryViewPager.class);
    target.my_index = Utils.findRequiredViewAsType(source, R.id.my_index, "field 'my_index'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so a second call finds null
    // and throws.
    MyVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_img = null;
    target.refreshLayout = null;
    target.viewpager = null;
    target.my_index = null;
  }
}
