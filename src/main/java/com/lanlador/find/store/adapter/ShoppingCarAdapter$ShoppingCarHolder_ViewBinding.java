/*
 * Wires the named child views of one shopping-cart row into the fields of a ShoppingCarHolder, and
 * later clears them again. The constructor looks up each view by id under source and casts it to
 * the field's type. unbind nulls the same sixteen fields, so the holder stops holding those views.
 * target is the only state, and the first unbind clears it, so each binding allows one unbind.
 */
package com.lanlador.find.store.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.textview.PublicNumberButton;

public class ShoppingCarAdapter$ShoppingCarHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, and that null is what marks the binding as
   * cleared.
   */
  private ShoppingCarAdapter.ShoppingCarHolder target;

  /**
   * Runs on the UI thread. Every lookup is required: if source lacks an id or the view has another
   * class, Utils.findRequiredViewAsType throws, using the quoted field name in its message.
   */
  @UiThread
  public ShoppingCarAdapter$ShoppingCarHolder_ViewBinding(ShoppingCarAdapter.ShoppingCarHolder target, View source) {
    this.target = target;

    target.convert_layout = Utils.findRequiredViewAsType(source, R.id.convert_layout, "field 'convert_layout'", LinearLayout.class);
    target.scpi_select = Utils.findRequiredViewAsType(source, R.id.scpi_select, "field 'scpi_select'", CheckBox.class);
    target.scpi_lose_efficacy = Utils.findRequiredViewAsType(source, R.id.scpi_lose_efficacy, "field 'scpi_lose_efficacy'", TextView.class);
    target.scpi_pic = Utils.findRequiredViewAsType(source, R.id.scpi_pic, "field 'scpi_pic'", ImageView.class);
    target.scpi_un_edit_layout = Utils.findRequiredViewAsType(source, R.id.scpi_un_edit_layout, "field 'scpi_un_edit_layout'", LinearLayout.class);
    target.scpi_product_name = Utils.findRequiredViewAsType(source, R.id.scpi_product_name, "field 'scpi_product_name'", TextView.class);
    target.scpi_product_desc = Utils.findRequiredViewAsType(source, R.id.scpi_product_desc, "field 'scpi_product_desc'", TextView.class);
    target.scpi_product_type = Utils.findRequiredViewAsType(source, R.id.scpi_product_type, "field 'scpi_product_type'", TextView.class);
    target.scpi_product_num = Utils.findRequiredViewAsType(source, R.id.scpi_product_num, "field 'scpi_product_num'", TextView.class);
    target.scpi_product_price = Utils.findRequiredViewAsType(source, R.id.scpi_product_price, "field 'scpi_product_price'", TextView.class);
    target.scpi_lose_efficacy_reason = Utils.findRequiredViewAsType(source, R.id.scpi_lose_efficacy_reason, "field 'scpi_lose_efficacy_reason'", TextView.class);
    target.scpi_look_for_similarity = Utils.findRequiredViewAsType(source, R.id.scpi_look_for_similarity, "field 'scpi_look_for_similarity'", TextView.class);
    target.scpi_edit_layout = Utils.findRequiredViewAsType(source, R.id.scpi_edit_layout, "field 'scpi_edit_layout'", RelativeLayout.class);
    target.scpi_edit_product_type = Utils.findRequiredViewAsType(source, R.id.scpi_edit_product_type, "field 'scpi_edit_product_type'", TextView.class);
    target.scpi_edit_product_price = Utils.findRequiredViewAsType(source, R.id.scpi_edit_product_price, "field 'scpi_edit_product_price'", TextView.class);
    // The view with this id must be a PublicNumberButton, not a plain TextView, or the typed
    // lookup fails.
    target.scpi_edit_product_num = Utils.findRequiredViewAsType(source, R.id.scpi_edit_product_num, "field 'scpi_edit_product_num'", PublicNumberButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarAdapter.ShoppingCarHolder target = this.target;
    // A second unbind fails here instead of doing nothing, so callers must unbind each binding
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list mirrors the constructor's lookups; a view added there must also be nulled here.
    target.convert_layout = null;
    target.scpi_select = null;
    target.scpi_lose_efficacy = null;
    target.scpi_pic = null;
    target.scpi_un_edit_layout = null;
    target.scpi_product_name = null;
    target.scpi_product_desc = null;
    target.scpi_product_type = null;
    target.scpi_product_num = null;
    target.scpi_product_price = null;
    target.scpi_lose_efficacy_reason = null;
    target.scpi_look_for_similarity = null;
    target.scpi_edit_layout = null;
    target.scpi_edit_product_type = null;
    target.scpi_edit_product_price = null;
    target.scpi_edit_product_num = null;
  }
}
