/*
 * Binds the six views of an equipment order row through ButterKnife's Finder. The view with id
 * meoi_order_status is cast to Button, matching the holder's field type. findRequiredView fails on
 * any absent id, so the row layout must contain all six.
 */
package com.lanlador.my.wallet.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class MyEquipmentOrdersAdapter$MyEquipmentHolder$$ViewBinder<T extends MyEquipmentOrdersAdapter.MyEquipmentHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.meoi_img, "field 'meoiImg'");
    target.meoiImg = finder.castView(view, R.id.meoi_img, "field 'meoiImg'");
    view = finder.findRequiredView(source, R.id.meoi_title, "field 'meoiTitle'");
    target.meoiTitle = finder.castView(view, R.id.meoi_title, "field 'meoiTitle'");
    view = finder.findRequiredView(source, R.id.meoi_style, "field 'meoiStyle'");
    target.meoiStyle = finder.castView(view, R.id.meoi_style, "field 'meoiStyle'");
    view = finder.findRequiredView(source, R.id.meoi_price, "field 'meoiPrice'");
    target.meoiPrice = finder.castView(view, R.id.meoi_price, "field 'meoiPrice'");
    view = finder.findRequiredView(source, R.id.meoi_order_status_text, "field 'meoi_order_status_text'");
    target.meoi_order_status_text = finder.castView(view, R.id.meoi_order_status_text, "field 'meoi_order_status_text'");
    view = finder.findRequiredView(source, R.id.meoi_order_status, "field 'meoiOrderStatus'");
    target.meoiOrderStatus = finder.castView(view, R.id.meoi_order_status, "field 'meoiOrderStatus'");
  }

  /**
   * Clears all six fields so the holder no longer references the row's views.
   */
  @Override
  public void unbind(T target) {
    target.meoiImg = null;
    target.meoiTitle = null;
    target.meoiStyle = null;
    target.meoiPrice = null;
    target.meoi_order_status_text = null;
    target.meoiOrderStatus = null;
  }
}
