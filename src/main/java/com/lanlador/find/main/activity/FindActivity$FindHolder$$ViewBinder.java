/*
 * Binds the header holder's two views, the RelativeLayout pb_rela and the ConvenientBanner
 * pb_banner. It looks each required id up in the source view and casts it into the target's field,
 * and unbind nulls both. It implements ButterKnife.ViewBinder directly, so no base binder runs
 * before it.
 */
package com.lanlador.find.main.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lanlador.activity.R;

public class FindActivity$FindHolder$$ViewBinder<T extends FindActivity.FindHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
