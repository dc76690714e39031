/*
 * Binds the three views of the shared long-image row to
 * ProductphysicalImageAdapter.GoodsDetailImageHolder: a loading circle, a ProgressImageView for
 * ordinary pictures and a LongImageView for tall ones. The first two IDs come from the core
 * library's R class and the LongImageView's from com.jaeger.library.R, so the layout must define
 * all three. unbind clears target before the fields, so a repeat call throws.
 */
package com.lanlador.find.store.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalneto.android.core.R;
import com.zalneto.android.core.view.imageview.LoadingCircleView;
import com.zalneto.android.core.view.imageview.LongImageView;
import com.zalneto.android.core.view.imageview.ProgressImageView;

public class ProductphysicalImageAdapter$GoodsDetailImageHolder_ViewBinding implements Unbinder {
  private ProductphysicalImageAdapter.GoodsDetailImageHolder target;

  @UiThread
  public ProductphysicalImageAdapter$GoodsDetailImageHolder_ViewBinding(
      ProductphysicalImageAdapter.GoodsDetailImageHolder target, View source) {
    this.target = target;

    target.goods_loading_circle_view = Utils.findRequiredViewAsType(source, R.id.goods_loading_circle_view, "field 'goods_loading_circle_view'", LoadingCircleView.class);
    target.short_image = Utils.findRequiredViewAsType(source, R.id.short_image, "field 'short_image'", ProgressImageView.class);
    target.image = Utils.findRequiredViewAsType(source, com.jaeger.library.R.id.image, "field 'image'", LongImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductphysicalImageAdapter.GoodsDetailImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.goods_loading_circle_view = null;
    target.short_image = null;
    target.image = null;
  }
}
