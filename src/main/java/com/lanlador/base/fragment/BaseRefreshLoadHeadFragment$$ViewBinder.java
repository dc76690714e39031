/*
 * Connects a fragment's list field to its layout: bind looks up the required pull-to-refresh list
 * view in the source and casts it into the target, and unbind clears that field so the view is not
 * kept afterwards.
 */
package com.lanlador.base.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlador.activity.R;
import com.we.pulltorefresh.PullToRefreshListView;

/**
* Finds the view with ID pulltorefresh_listview and sets it to the field pullToRefreshListView.
*/
public class BaseRefreshLoadHeadFragment$$ViewBinder<T extends BaseRefreshLoadHeadFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pulltorefresh_listview, "field 'pullToRefreshListView'");
    target.pullToRefreshListView = finder.castView(view, R.id.pulltorefresh_listview, "field 'pullToRefreshListView'");
  }

  @Override public void unbind(T target) {
    target.pullToRefreshListView = null;
  }
}
