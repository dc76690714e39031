/*
 * Binds the two header views of GoodsHolder for ButterKnife. bind looks up each id in the source
 * view and casts the result to the field's type. unbind clears both fields so the holder no longer
 * keeps references to the views.
 */
package com.lanlador.find.store.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lanlador.activity.R;

public class GoodsActivity$GoodsHolder$$ViewBinder<T extends GoodsActivity.GoodsHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the string names the field in that error.
    view = finder.findRequiredView(source, R.id.pb_rela, "field 'pb_rela'");
    target.pb_rela = (RelativeLayout) finder.castView(view, R.id.pb_rela, "field 'pb_rela'");
    view = finder.findRequiredView(source, R.id.pb_banner, "field 'pb_banner'");
    target.pb_banner = (ConvenientBanner) finder.castView(view, R.id.pb_banner, "field 'pb_banner'");
  }

  @Override public void unbind(T target) {
    target.pb_rela = null;
    target.pb_banner = null;
  }
}
