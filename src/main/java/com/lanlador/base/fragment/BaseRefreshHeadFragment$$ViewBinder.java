/*
 * Fills the pullToRefreshListView field of a BaseRefreshHeadFragment from the view with id
 * pulltorefresh_listview when ButterKnife binds it, failing through findRequiredView if that view
 * is absent, and sets the field back to null on unbind.
 */
package com.lanlador.base.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlador.activity.R;
import com.we.pulltorefresh.PullToRefreshListView;

public class BaseRefreshHeadFragment$$ViewBinder<T extends BaseRefreshHeadFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pulltorefresh_listview, "field 'pullToRefreshListView'");
    target.pullToRefreshListView = finder.<PullToRefreshListView>castView(view, R.id.pulltorefresh_listview, "field 'pullToRefreshListView'");
  }

  @Override
  public void unbind(T target) {
    target.pullToRefreshListView = null;
  }
}
