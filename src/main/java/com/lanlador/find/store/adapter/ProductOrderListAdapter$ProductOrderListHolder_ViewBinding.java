/*
 * Binds the six views of an order-product row to ProductOrderListAdapter.ProductOrderListHolder:
 * one ImageView for the picture and five TextViews for name, description, style, count and price.
 * Each ID is looked up in source and cast to the field's type, and a missing ID or wrong view
 * class ends in an exception naming the field. unbind takes the target, sets it to null and then
 * nulls each field, so a second unbind throws.
 */
package com.lanlador.find.store.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class ProductOrderListAdapter$ProductOrderListHolder_ViewBinding implements Unbinder {
  private ProductOrderListAdapter.ProductOrderListHolder target;

  @UiThread
  public ProductOrderListAdapter$ProductOrderListHolder_ViewBinding(
      ProductOrderListAdapter.ProductOrderListHolder target, View source) {
    this.target = target;

    target.epi_pic = Utils.findRequiredViewAsType(source, R.id.epi_pic, "field 'epi_pic'", ImageView.class);
    target.epi_product_name = Utils.findRequiredViewAsType(source, R.id.epi_product_name, "field 'epi_product_name'", TextView.class);
    target.epi_product_desc = Utils.findRequiredViewAsType(source, R.id.epi_product_desc, "field 'epi_product_desc'", TextView.class);
    target.epi_product_type = Utils.findRequiredViewAsType(source, R.id.epi_product_type, "field 'epi_product_type'", TextView.class);
    target.epi_product_num = Utils.findRequiredViewAsType(source, R.id.epi_product_num, "field 'epi_product_num'", TextView.class);
    target.epi_product_price = Utils.findRequiredViewAsType(source, R.id.epi_product_price, "field 'epi_product_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductOrderListAdapter.ProductOrderListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.epi_pic = null;
    target.epi_product_name = null;
    target.epi_product_desc = null;
    target.epi_product_type = null;
    target.epi_product_num = null;
    target.epi_product_price = null;
  }
}
