/*
 * Binds the avatar holder's single ImageView by id for ButterKnife, failing at construction if the
 * item layout lacks it or it has another type; unbind clears it once.
 */
package com.lanlador.info.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class InfoLikersAvatarsdapter$AvatarHolder_ViewBinding implements Unbinder {
  private InfoLikersAvatarsdapter.AvatarHolder target;

  @UiThread
  public InfoLikersAvatarsdapter$AvatarHolder_ViewBinding(InfoLikersAvatarsdapter.AvatarHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoLikersAvatarsdapter.AvatarHolder target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
