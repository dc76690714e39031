/*
 * Wires the image and title views of an InfoRelatedContentHolder from a row view. bind finds each
 * id in source, casts it and stores it on the holder. unbind nulls both fields.
 */
package com.lanlador.find.forum.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class InfoRelatedContentAdapter$InfoRelatedContentHolder$$ViewBinder<T extends InfoRelatedContentAdapter.InfoRelatedContentHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the row layout. The quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.lei_rela_image, "field 'lei_rela_image'");
    target.lei_rela_image = finder.castView(view, R.id.lei_rela_image, "field 'lei_rela_image'");
    view = finder.findRequiredView(source, R.id.lei_rela_title, "field 'lei_rela_title'");
    target.lei_rela_title = finder.castView(view, R.id.lei_rela_title, "field 'lei_rela_title'");
  }

  @Override
  public void unbind(T target) {
    target.lei_rela_image = null;
    target.lei_rela_title = null;
  }
}
