/*
 * Binds the one avatar ImageView of a participant row to the holder's image field, throwing when
 * the id is missing or the view is not an ImageView, and nulls it on unbind.
 */
package com.lanlador.find.activities.oneyuan.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class OneYuanAttendListAdapter$OneYuanAttendListHolder$$ViewBinder<T extends OneYuanAttendListAdapter.OneYuanAttendListHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
  }

  @Override
  public void unbind(T target) {
    target.image = null;
  }
}
