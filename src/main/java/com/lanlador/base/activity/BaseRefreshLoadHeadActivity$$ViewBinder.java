/*
 * Looks up the view with id pulltorefresh_listview in the source, failing if it is absent, and
 * stores it in the activity's pullToRefreshListView field; unbind nulls that field again.
 */
package com.lanlador.base.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlador.activity.R;
import com.we.pulltorefresh.PullToRefreshListView;

public class BaseRefreshLoadHeadActivity$$ViewBinder<T extends com.lanlador.base.activity.BaseRefreshLoadHeadActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pulltorefresh_listview, "field 'pullToRefreshListView'");
    target.pullToRefreshListView = finder.castView(view, R.id.pulltorefresh_listview, "field 'pullToRefreshListView'");
  }

  @Override public void unbind(T target) {
    target.pullToRefreshListView = null;
  }
}
