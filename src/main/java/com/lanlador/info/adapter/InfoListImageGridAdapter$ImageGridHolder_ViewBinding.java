/*
 * Binds the grid cell's picture and play mark ImageViews by id for ButterKnife; a missing or
 * wrongly typed view throws at construction, so the cell layout must contain both ids.
 */
package com.lanlador.info.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class InfoListImageGridAdapter$ImageGridHolder_ViewBinding implements Unbinder {
  private InfoListImageGridAdapter.ImageGridHolder target;

  @UiThread
  public InfoListImageGridAdapter$ImageGridHolder_ViewBinding(InfoListImageGridAdapter.ImageGridHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.info_grid_video_play = Utils.findRequiredViewAsType(source, R.id.info_grid_video_play, "field 'info_grid_video_play'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoListImageGridAdapter.ImageGridHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing the holder again.
    this.target = null;

    target.image = null;
    target.info_grid_video_play = null;
  }
}
