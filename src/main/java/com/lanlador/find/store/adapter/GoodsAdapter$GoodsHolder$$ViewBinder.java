/*
 * Wires the eleven views of a goods row into a GoodsAdapter.GoodsHolder and clears them again.
 * bind looks up each required view by id under the given source and casts it into the matching
 * holder field. unbind nulls the same fields so the holder drops its view references. Butter Knife
 * uses the quoted field names in the error it raises when a required view is missing or has the
 * wrong type.
 */
package com.lanlador.find.store.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

// Generated code from Butter Knife. Do not modify!
public class GoodsAdapter$GoodsHolder$$ViewBinder<T extends GoodsAdapter.GoodsHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup and cast pair runs in turn, and findRequiredView fails at once if its id is
   * absent. A layout change that drops one of these ids therefore breaks binding of the whole row
   * rather than leaving one field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gi_img, "field 'giImg'");
    target.giImg = finder.castView(view, R.id.gi_img, "field 'giImg'");
    view = finder.findRequiredView(source, R.id.gi_title, "field 'giTitle'");
    target.giTitle = finder.castView(view, R.id.gi_title, "field 'giTitle'");
    view = finder.findRequiredView(source, R.id.gi_style, "field 'gi_style'");
    target.gi_style = finder.castView(view, R.id.gi_style, "field 'gi_style'");
    view = finder.findRequiredView(source, R.id.gi_subtitle, "field 'giSubtitle'");
    target.giSubtitle = finder.castView(view, R.id.gi_subtitle, "field 'giSubtitle'");
    view = finder.findRequiredView(source, R.id.gi_price, "field 'giPrice'");
    target.giPrice = finder.castView(view, R.id.gi_price, "field 'giPrice'");
    view = finder.findRequiredView(source, R.id.gi_real_price, "field 'giRealPrice'");
    target.giRealPrice = finder.castView(view, R.id.gi_real_price, "field 'giRealPrice'");
    view = finder.findRequiredView(source, R.id.gi_point_explain, "field 'gi_point_explain'");
    target.gi_point_explain = finder.castView(view, R.id.gi_point_explain, "field 'gi_point_explain'");
    view = finder.findRequiredView(source, R.id.gi_stock_linea, "field 'gi_stock_linea'");
    target.gi_stock_linea = finder.castView(view, R.id.gi_stock_linea, "field 'gi_stock_linea'");
    view = finder.findRequiredView(source, R.id.gi_stock, "field 'giStock'");
    target.giStock = finder.castView(view, R.id.gi_stock, "field 'giStock'");
    view = finder.findRequiredView(source, R.id.gi_countdown_linea, "field 'gi_countdown_linea'");
    target.gi_countdown_linea = finder.castView(view, R.id.gi_countdown_linea, "field 'gi_countdown_linea'");
    view = finder.findRequiredView(source, R.id.gi_countdown, "field 'gi_countdown'");
    target.gi_countdown = finder.castView(view, R.id.gi_countdown, "field 'gi_countdown'");
  }

  /**
   * Nulls exactly the fields that bind sets, one for one, so a field added to bind must be cleared
   * here too.
   */
  @Override public void unbind(T target) {
    target.giImg = null;
    target.giTitle = null;
    target.gi_style = null;
    target.giSubtitle = null;
    target.giPrice = null;
    target.giRealPrice = null;
    target.gi_point_explain = null;
    target.gi_stock_linea = null;
    target.giStock = null;
    target.gi_countdown_linea = null;
    target.gi_countdown = null;
  }
}
