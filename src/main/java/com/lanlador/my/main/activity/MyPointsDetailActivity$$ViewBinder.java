/*
 * Binds tv_point into MyPointsDetailActivity and attaches debounced click listeners: the record
 * row calls checkPointRecord and the how-to-get-points row calls checkPointRule. The two rows are
 * only looked up to attach listeners and are not stored, so unbind clears only tv_point.
 * Debouncing drops taps that arrive in quick succession, so one tap opens one screen.
 */
package com.lanlador.my.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class MyPointsDetailActivity$$ViewBinder<T extends com.lanlador.my.main.activity.MyPointsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tv_point, "field 'tv_point'");
    target.tv_point = finder.castView(view, R.id.tv_point, "field 'tv_point'");
    view = finder.findRequiredView(source, R.id.Rela_pointRecord, "method 'checkPointRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.checkPointRecord();
      }
    });
    view = finder.findRequiredView(source, R.id.Rela_howGetPoint, "method 'checkPointRule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.checkPointRule();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tv_point = null;
  }
}
