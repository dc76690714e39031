/*
 * Binds the two views of the empty-state row into a FindEmptyHolder and releases them again: the
 * constructor looks up each view by id under the given root and stores it on the holder, and
 * unbind nulls both fields and drops the holder reference.
 */
package com.lanlador.find.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class FindRecommendAdapter$FindEmptyHolder_ViewBinding implements Unbinder {
  private FindRecommendAdapter.FindEmptyHolder target;

  @UiThread
  public FindRecommendAdapter$FindEmptyHolder_ViewBinding(FindRecommendAdapter.FindEmptyHolder target,
      View source) {
    this.target = target;

    target.img_empty_icon = Utils.findRequiredViewAsType(source, R.id.img_empty_icon, "field 'img_empty_icon'", ImageView.class);
    target.tv_empty_text = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tv_empty_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindRecommendAdapter.FindEmptyHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_empty_icon = null;
    target.tv_empty_text = null;
  }
}
