/*
 * Binds the pager and counter views into the preview activity's fields from source;
 * findRequiredViewAsType throws if a view is missing or has another type. unbind nulls both fields
 * and throws IllegalStateException on a second call.
 */
package com.lanlador.info.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.viewpager.HackyViewPager;

public class ImagePreviewDeleteActivity_ViewBinding implements Unbinder {
  private ImagePreviewDeleteActivity target;

  @UiThread
  public ImagePreviewDeleteActivity_ViewBinding(ImagePreviewDeleteActivity target, View source) {
    this.target = target;

    target.ipd_vp = Utils.findRequiredViewAsType(source, R.id.ipd_vp, "field 'ipd_vp'", HackyViewPager.class);
    target.ipd_current_index = Utils.findRequiredViewAsType(source, R.id.ipd_current_index, "field 'ipd_current_index'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePreviewDeleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail the check above.
    this.target = null;

    target.ipd_vp = null;
    target.ipd_current_index = null;
  }
}
