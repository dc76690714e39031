/*
 * Binds and releases the three TextView fields of the exclusive-details row holder through
 * ButterKnife. bind looks up each view by id (text_left, text_center, text_right) in the source
 * and casts it into the matching holder field. findRequiredView throws when an id is absent, so
 * the row layout must contain all three. unbind sets the same three fields back to null.
 */
package com.lanlador.find.clubreserve.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class ClubReserveExclusiveDetailsAdapter$BookingHallExclusiveDetailsHolder$$ViewBinder<T extends ClubReserveExclusiveDetailsAdapter.BookingHallExclusiveDetailsHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.text_left, "field 'tv_pointType'");
    target.tv_pointType = finder.castView(view, R.id.text_left, "field 'tv_pointType'");
    view = finder.findRequiredView(source, R.id.text_center, "field 'tv_pointNum'");
    target.tv_pointNum = finder.castView(view, R.id.text_center, "field 'tv_pointNum'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'tv_pointDate'");
    target.tv_pointDate = finder.castView(view, R.id.text_right, "field 'tv_pointDate'");
  }

  @Override
  public void unbind(T target) {
    target.tv_pointType = null;
    target.tv_pointNum = null;
    target.tv_pointDate = null;
  }
}
