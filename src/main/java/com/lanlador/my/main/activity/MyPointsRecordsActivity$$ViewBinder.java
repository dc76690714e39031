/*
 * After the base binder binds the shared list views, binds tv_mine_pointNum into
 * MyPointsRecordsActivity. unbind runs the base unbind and then clears that field. Binding fails
 * if the id is missing from the layout.
 */
package com.lanlador.my.main.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity$$ViewBinder;

public class MyPointsRecordsActivity$$ViewBinder<T extends com.lanlador.my.main.activity.MyPointsRecordsActivity> extends BaseRefreshLoadActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_mine_pointNum, "field 'tv_mine_pointNum'");
    target.tv_mine_pointNum = finder.castView(view, R.id.tv_mine_pointNum, "field 'tv_mine_pointNum'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tv_mine_pointNum = null;
  }
}
