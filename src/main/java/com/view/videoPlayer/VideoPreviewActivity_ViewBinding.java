/*
 * Binds the preview activity's player field: the constructor looks up the required view by id and
 * casts it, and unbind clears the field.
 */
package com.view.videoPlayer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class VideoPreviewActivity_ViewBinding implements Unbinder {
  private VideoPreviewActivity target;

  @UiThread
  public VideoPreviewActivity_ViewBinding(VideoPreviewActivity target, View source) {
    this.target = target;

    target.fvp_view_stub = Utils.findRequiredViewAsType(source, R.id.fvp_view_stub, "field 'fvp_view_stub'", MyVideoViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPreviewActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fvp_view_stub = null;
  }
}
