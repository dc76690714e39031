/*
 * Stores the header layout's SocListView (R.id.listview) in InformationHolder.listview on bind and
 * clears it on unbind.
 */
package com.lanlador.snooker.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlador.activity.R;
import com.view.listview.SocListView;

public class InformationFragment$InformationHolder$$ViewBinder<T extends InformationFragment.InformationHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup is a required one, so the header layout must contain R.id.listview.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override public void unbind(T target) {
    target.listview = null;
  }
}
