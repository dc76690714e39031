/*
 * Binds the single image view of a GoodsDetailImageAdapter.GoodsDetailImageHolder by id in bind,
 * failing if it is missing, and clears that reference again in unbind.
 */
package com.lanlador.find.store.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

// Generated code from Butter Knife. Do not modify!
public class GoodsDetailImageAdapter$GoodsDetailImageHolder$$ViewBinder<T extends GoodsDetailImageAdapter.GoodsDetailImageHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
  }

  @Override public void unbind(T target) {
    target.image = null;
  }
}
