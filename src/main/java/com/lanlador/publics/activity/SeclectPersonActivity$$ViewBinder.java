/*
 * Looks up the two required views by id in source and casts them into the target activity's
 * stickylistview and letterlistview fields. unbind sets both fields back to null. The quoted field
 * names are the descriptions passed to the finder along with each id.
 */
package com.lanlador.publics.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlador.activity.R;
import com.view.listview.MyLetterListView;
import com.we.stickylistheaders.StickyListHeadersListView;

@SuppressWarnings("all")
public class SeclectPersonActivity$$ViewBinder<T extends SeclectPersonActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stickylistview, "field 'stickylistview'");
    target.stickylistview = finder.castView(view, R.id.stickylistview, "field 'stickylistview'");
    view = finder.findRequiredView(source, R.id.letterlistview, "field 'letterlistview'");
    target.letterlistview = finder.castView(view, R.id.letterlistview, "field 'letterlistview'");
  }

  @Override public void unbind(T target) {
    target.stickylistview = null;
    target.letterlistview = null;
  }
}
