/*
 * Finds the text_frame_orange_15 TextView in an item view and stores it in the holder, resolving
 * its id from the core library's resources. unbind clears the field and throws if called again.
 */
package com.lanlador.publics.city.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalneto.android.core.R;

public class InfoTypeAdapter$HotsCityHolder_ViewBinding implements Unbinder {
  private InfoTypeAdapter.HotsCityHolder target;

  @UiThread
  public InfoTypeAdapter$HotsCityHolder_ViewBinding(InfoTypeAdapter.HotsCityHolder target,
      View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView.
    target.text_frame_orange_15 = Utils.findRequiredViewAsType(source, R.id.text_frame_orange_15, "field 'text_frame_orange_15'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoTypeAdapter.HotsCityHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_frame_orange_15 = null;
  }
}
