/*
 * Assigns a FoundingItemAdapter.FoundingItemHolder's image, title and description views from a
 * founding_item_item row by id. A missing id or a wrong view class throws at lookup time. unbind
 * releases the holder and nulls the three fields.
 */
package com.lanlador.find.club.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class FoundingItemAdapter$FoundingItemHolder_ViewBinding implements Unbinder {
  private FoundingItemAdapter.FoundingItemHolder target;

  @UiThread
  public FoundingItemAdapter$FoundingItemHolder_ViewBinding(
      FoundingItemAdapter.FoundingItemHolder target, View source) {
    this.target = target;

    target.fiiImg = Utils.findRequiredViewAsType(source, R.id.fii_img, "field 'fiiImg'", ImageView.class);
    target.fiiTitle = Utils.findRequiredViewAsType(source, R.id.fii_title, "field 'fiiTitle'", TextView.class);
    target.fiiDesc = Utils.findRequiredViewAsType(source, R.id.fii_desc, "field 'fiiDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundingItemAdapter.FoundingItemHolder target = this.target;
    // Calling unbind a second time finds the target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fiiImg = null;
    target.fiiTitle = null;
    target.fiiDesc = null;
  }
}
