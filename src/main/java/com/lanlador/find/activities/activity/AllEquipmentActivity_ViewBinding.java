/*
 * Butter Knife binding for AllEquipmentActivity. Its constructor throws if either required view is
 * missing or has another type, and unbinding twice throws.
 */
package com.lanlador.find.activities.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

/**
 * Binds the search box (also the click source of onViewClicked) and the group list.
 */
public class AllEquipmentActivity_ViewBinding implements Unbinder {
  private AllEquipmentActivity target;

  private View viewEquipmentSearch;

  @UiThread
  public AllEquipmentActivity_ViewBinding(final AllEquipmentActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the equipment_search field and its click listener.
    view = Utils.findRequiredView(source, R.id.equipment_search, "field 'equipment_search' and method 'onViewClicked'");
    target.equipment_search = Utils.castView(view, R.id.equipment_search, "field 'equipment_search'", TextView.class);
    viewEquipmentSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllEquipmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.equipment_search = null;
    target.listview = null;

    // The kept view reference is needed because the field holding the same view was just set to
    // null.
    viewEquipmentSearch.setOnClickListener(null);
    viewEquipmentSearch = null;
  }
}
