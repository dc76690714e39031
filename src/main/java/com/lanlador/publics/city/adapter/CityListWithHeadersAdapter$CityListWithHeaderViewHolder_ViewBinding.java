/*
 * Looks up the three views of a city list row by id and stores them in the holder's fields.
 * Construction fails if any view is missing or has the wrong type. unbind clears those fields once
 * and refuses a second call.
 */
package com.lanlador.publics.city.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.gridview.SocGridView;

public class CityListWithHeadersAdapter$CityListWithHeaderViewHolder_ViewBinding implements Unbinder {
  private CityListWithHeadersAdapter.CityListWithHeaderViewHolder target;

  @UiThread
  public CityListWithHeadersAdapter$CityListWithHeaderViewHolder_ViewBinding(
      CityListWithHeadersAdapter.CityListWithHeaderViewHolder target, View source) {
    this.target = target;

    target.city_name = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'city_name'", TextView.class);
    target.hot_city_grid = Utils.findRequiredViewAsType(source, R.id.hot_city_grid, "field 'hot_city_grid'", SocGridView.class);
    target.location_city = Utils.findRequiredViewAsType(source, R.id.location_city, "field 'location_city'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityListWithHeadersAdapter.CityListWithHeaderViewHolder target = this.target;
    // Because target is set to null just below, a second unbind finds it null and throws, so each
    // binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.city_name = null;
    target.hot_city_grid = null;
    target.location_city = null;
  }
}
