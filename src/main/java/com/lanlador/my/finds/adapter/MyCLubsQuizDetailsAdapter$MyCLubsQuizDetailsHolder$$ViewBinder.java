/*
 * Connects the period, price and state text fields of the quiz-details row holder to their views
 * by id. bind uses findRequiredView and then castView for each field. unbind nulls all three
 * fields. The period field is named priods and is bound to R.id.mcqdi_periods.
 */
package com.lanlador.my.finds.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class MyCLubsQuizDetailsAdapter$MyCLubsQuizDetailsHolder$$ViewBinder<T extends MyCLubsQuizDetailsAdapter.MyCLubsQuizDetailsHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mcqdi_periods, "field 'priods'");
    target.priods = finder.castView(view, R.id.mcqdi_periods, "field 'priods'");
    view = finder.findRequiredView(source, R.id.mcqdi_price, "field 'price'");
    target.price = finder.castView(view, R.id.mcqdi_price, "field 'price'");
    view = finder.findRequiredView(source, R.id.mcqdi_state, "field 'state'");
    target.state = finder.castView(view, R.id.mcqdi_state, "field 'state'");
  }

  /**
   * Clears every field that bind set.
   */
  @Override public void unbind(T target) {
    target.priods = null;
    target.price = null;
    target.state = null;
  }
}
