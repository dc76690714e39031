/*
 * Binds the pager item's views into a ZoomImageViewHolder. The constructor looks up the loading
 * circle, the PhotoView and the LongImageView by id in the item layout and assigns them to the
 * holder's fields, failing if any view is missing or has the wrong type. unbind clears those
 * fields and the stored holder.
 */
package com.lanlador.publics.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalneto.android.core.view.imageview.LoadingCircleView;
import com.zalneto.android.core.view.imageview.LongImageView;
import com.lanlador.activity.R;

import uk.co.senab.photoview.PhotoView;

public class ZoomImageViewActivity$SamplePagerAdapter$ZoomImageViewHolder_ViewBinding implements Unbinder {
  private ZoomImageViewActivity.SamplePagerAdapter.ZoomImageViewHolder target;

  @UiThread
  public ZoomImageViewActivity$SamplePagerAdapter$ZoomImageViewHolder_ViewBinding(ZoomImageViewActivity.SamplePagerAdapter.ZoomImageViewHolder target,
      View source) {
    this.target = target;

    target.loading_circle_view = Utils.findRequiredViewAsType(source, R.id.loading_circle_view, "field 'loading_circle_view'", LoadingCircleView.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photoView, "field 'photoView'", PhotoView.class);
    target.longImageView = Utils.findRequiredViewAsType(source, R.id.longImageView, "field 'longImageView'", LongImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZoomImageViewActivity.SamplePagerAdapter.ZoomImageViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading_circle_view = null;
    target.photoView = null;
    target.longImageView = null;
  }
}
