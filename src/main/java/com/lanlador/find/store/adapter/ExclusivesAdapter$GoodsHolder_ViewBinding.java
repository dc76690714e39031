/*
 * Connects the six views of an exclusive-goods row to the fields of ExclusivesAdapter.GoodsHolder
 * and later releases them. The constructor looks up each ID inside source and casts it to the
 * field's type, so the layout must contain every one of these IDs with a matching view class.
 * unbind clears the holder reference first and then nulls each field, so a second call finds
 * target null and throws.
 */
package com.lanlador.find.store.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class ExclusivesAdapter$GoodsHolder_ViewBinding implements Unbinder {
  private ExclusivesAdapter.GoodsHolder target;

  @UiThread
  public ExclusivesAdapter$GoodsHolder_ViewBinding(ExclusivesAdapter.GoodsHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the ID is absent, so a
    // field is never left null after construction.
    target.giImg = Utils.findRequiredViewAsType(source, R.id.gi_img, "field 'giImg'", ImageView.class);
    target.giTitle = Utils.findRequiredViewAsType(source, R.id.gi_title, "field 'giTitle'", TextView.class);
    target.giPrice = Utils.findRequiredViewAsType(source, R.id.gi_price, "field 'giPrice'", TextView.class);
    target.gi_address = Utils.findRequiredViewAsType(source, R.id.gi_address, "field 'gi_address'", TextView.class);
    target.gi_discount = Utils.findRequiredViewAsType(source, R.id.gi_discount, "field 'gi_discount'", TextView.class);
    target.gi_item_layout = Utils.findRequiredViewAsType(source, R.id.gi_item_layout, "field 'gi_item_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExclusivesAdapter.GoodsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giImg = null;
    target.giTitle = null;
    target.giPrice = null;
    target.gi_address = null;
    target.gi_discount = null;
    target.gi_item_layout = null;
  }
}
