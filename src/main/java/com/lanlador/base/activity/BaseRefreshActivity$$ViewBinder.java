/*
 * Binds the view with id pulltorefresh_listview into the target's pullToRefreshListView field and
 * clears that field on unbind. findRequiredView fails with the given field description when the
 * layout lacks the id, and castView fails when the view is not a PullToRefreshListView.
 */
package com.lanlador.base.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlador.activity.R;
import com.we.pulltorefresh.PullToRefreshListView;

public class BaseRefreshActivity$$ViewBinder<T extends BaseRefreshActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pulltorefresh_listview, "field 'pullToRefreshListView'");
    target.pullToRefreshListView = (PullToRefreshListView) finder.castView(view, R.id.pulltorefresh_listview, "field 'pullToRefreshListView'");
  }

  @Override public void unbind(T target) {
    target.pullToRefreshListView = null;
  }
}
