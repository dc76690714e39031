/*
 * Fills a SpokersmanVotesHolder's single image field from the view with id image. bind fails if
 * that view is missing or is not an ImageView, and unbind clears the field to null.
 */
package com.lanlador.find.spokenman.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class SpokersmanVotesAdapter$SpokersmanVotesHolder$$ViewBinder<T extends com.lanlador.find.spokenman.adapter.SpokersmanVotesAdapter.SpokersmanVotesHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (ImageView) finder.castView(view, R.id.image, "field 'image'");
  }

  @Override
  public void unbind(T target) {
    target.image = null;
  }
}
