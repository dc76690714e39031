/*
 * Connects a PersonalSelectCityActivity to its layout for ButterKnife. bind finds the required
 * list view and stores it in the listview field, and unbind sets that field back to null.
 */
package com.lanlador.my.personal.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class PersonalSelectCityActivity$$ViewBinder<T extends PersonalSelectCityActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override public void unbind(T target) {
    target.listview = null;
  }
}
