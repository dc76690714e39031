/*
 * Looks up the container, image and text of a GoodPrivilegeListAdapter.SortViewHolder by id in the
 * source view and stores them in the holder. unbind nulls all three. Only the first unbind
 * succeeds: it clears target before the fields, so a second call throws IllegalStateException.
 */
package com.lanlador.find.activities.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class GoodPrivilegeListAdapter$SortViewHolder_ViewBinding implements Unbinder {
  private GoodPrivilegeListAdapter.SortViewHolder target;

  @UiThread
  public GoodPrivilegeListAdapter$SortViewHolder_ViewBinding(
      GoodPrivilegeListAdapter.SortViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a wrong view type makes construction throw, with
    // the quoted field name in the message.
    target.item_privilege_layout = Utils.findRequiredViewAsType(source, R.id.item_privilege_layout, "field 'item_privilege_layout'", LinearLayout.class);
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_privilege_img, "field 'itemImg'", ImageView.class);
    target.itemTv = Utils.findRequiredViewAsType(source, R.id.item_privilege_tv, "field 'itemTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodPrivilegeListAdapter.SortViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views.
    target.item_privilege_layout = null;
    target.itemImg = null;
    target.itemTv = null;
  }
}
