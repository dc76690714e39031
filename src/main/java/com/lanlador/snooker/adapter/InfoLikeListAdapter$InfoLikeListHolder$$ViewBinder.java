/*
 * Binds the avatar image field of a liker cell to the view with the image id, failing if absent,
 * and sets it back to null on unbind.
 */
package com.lanlador.snooker.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class InfoLikeListAdapter$InfoLikeListHolder$$ViewBinder<T extends com.lanlador.snooker.adapter.InfoLikeListAdapter.InfoLikeListHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
  }

  @Override public void unbind(T target) {
    target.image = null;
  }
}
