/*
 * Binds the four views of a goods row holder through ButterKnife's Finder, then clears them on
 * unbind. bind looks up each id under source and casts the view to the field's type.
 * findRequiredView fails when an id is absent, so the row layout must hold all four ids.
 */
package com.lanlador.my.wallet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class MyEquipOrderGoodsAdapter$MyEquipOrdersGoodsHolder$$ViewBinder<T extends MyEquipOrderGoodsAdapter.MyEquipOrdersGoodsHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.meodgi_img, "field 'meodgiImg'");
    target.meodgiImg = finder.castView(view, R.id.meodgi_img, "field 'meodgiImg'");
    view = finder.findRequiredView(source, R.id.meodgi_name, "field 'meodgiName'");
    target.meodgiName = finder.castView(view, R.id.meodgi_name, "field 'meodgiName'");
    view = finder.findRequiredView(source, R.id.meodgi_style, "field 'meodgiStyle'");
    target.meodgiStyle = finder.castView(view, R.id.meodgi_style, "field 'meodgiStyle'");
    view = finder.findRequiredView(source, R.id.meodgi_price, "field 'meodgiPrice'");
    target.meodgiPrice = finder.castView(view, R.id.meodgi_price, "field 'meodgiPrice'");
  }

  /**
   * Nulls every field that bind set, so the holder keeps no references to the row's views once
   * unbound.
   */
  @Override
  public void unbind(T target) {
    target.meodgiImg = null;
    target.meodgiName = null;
    target.meodgiStyle = null;
    target.meodgiPrice = null;
  }
}
