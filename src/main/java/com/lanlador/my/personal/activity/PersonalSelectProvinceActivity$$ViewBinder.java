/*
 * Binds the list view from the province screen's layout into the activity's listview field by its
 * id and casts it to ListView. Unbind sets the field back to null.
 */
package com.lanlador.my.personal.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class PersonalSelectProvinceActivity$$ViewBinder<T extends PersonalSelectProvinceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override public void unbind(T target) {
    target.listview = null;
  }
}
