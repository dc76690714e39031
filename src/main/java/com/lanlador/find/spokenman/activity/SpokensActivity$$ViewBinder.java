/*
 * Connects the spokesman screen's views: bind stores the MoreSelectButtonView in its field and
 * attaches a click listener to the banner image that calls clickBanner. unbind clears only the
 * field, because the banner is never kept in a field.
 */
package com.lanlador.find.spokenman.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class SpokensActivity$$ViewBinder<T extends com.lanlador.find.spokenman.activity.SpokensActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.moreSelectButtonView, "field 'moreSelectButtonView'");
    target.moreSelectButtonView = finder.castView(view, R.id.moreSelectButtonView, "field 'moreSelectButtonView'");
    view = finder.findRequiredView(source, R.id.spokesBannerImage, "method 'clickBanner'");
    // DebouncingOnClickListener ignores a second tap that comes right after the first, so one
    // double tap runs clickBanner only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBanner();
      }
    });
  }

  @Override public void unbind(T target) {
    target.moreSelectButtonView = null;
  }
}
