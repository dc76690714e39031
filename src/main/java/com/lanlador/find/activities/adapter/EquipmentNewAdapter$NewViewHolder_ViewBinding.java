/*
 * Fills the six view fields of an EquipmentNewAdapter.NewViewHolder by looking each id up in the
 * source view, and clears them again on unbind. unbind succeeds once. After that, target is null
 * and any further call throws IllegalStateException.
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

public class EquipmentNewAdapter$NewViewHolder_ViewBinding implements Unbinder {
  private EquipmentNewAdapter.NewViewHolder target;

  @UiThread
  public EquipmentNewAdapter$NewViewHolder_ViewBinding(EquipmentNewAdapter.NewViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes the constructor throw,
    // with the quoted field name in the message.
    target.itemNewImage = Utils.findRequiredViewAsType(source, R.id.item_new_image, "field 'itemNewImage'", ImageView.class);
    target.item_new_taglayout = Utils.findRequiredViewAsType(source, R.id.item_new_taglayout, "field 'item_new_taglayout'", LinearLayout.class);
    target.itemNewName = Utils.findRequiredViewAsType(source, R.id.item_new_name, "field 'itemNewName'", TextView.class);
    target.itemNewBrand = Utils.findRequiredViewAsType(source, R.id.item_new_brand, "field 'itemNewBrand'", TextView.class);
    target.itemNewPrice = Utils.findRequiredViewAsType(source, R.id.item_new_price, "field 'itemNewPrice'", TextView.class);
    target.item_new_costprice = Utils.findRequiredViewAsType(source, R.id.item_new_costprice, "field 'item_new_costprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentNewAdapter.NewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the row views.
    target.itemNewImage = null;
    target.item_new_taglayout = null;
    target.itemNewName = null;
    target.itemNewBrand = null;
    target.itemNewPrice = null;
    target.item_new_costprice = null;
  }
}
