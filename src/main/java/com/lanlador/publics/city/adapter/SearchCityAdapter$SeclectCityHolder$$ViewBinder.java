/*
 * Sets SeclectCityHolder's cityName to the R.id.cityName view in source; findRequiredView fails at
 * bind time if that view is absent. unbind nulls the field so the holder keeps no view.
 */
package com.lanlador.publics.city.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class SearchCityAdapter$SeclectCityHolder$$ViewBinder<T extends SearchCityAdapter.SeclectCityHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cityName, "field 'cityName'");
    target.cityName = finder.castView(view, R.id.cityName, "field 'cityName'");
  }

  @Override public void unbind(T target) {
    target.cityName = null;
  }
}
