/*
 * Connects the listview view of the layout to the activity's listview field through ButterKnife's
 * older binder interface.
 */
package com.lanlador.base.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

/**
 * findRequiredView fails when the layout lacks listview. unbind clears the field afterwards.
 */
public class BaseListViewActivity$$ViewBinder<T extends BaseListViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    // castView turns the found view into a ListView and names the field in its error if the view
    // has another type.
    target.listview = (ListView) finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override public void unbind(T target) {
    // Can run more than once; each call just sets the field to null again.
    target.listview = null;
  }
}
