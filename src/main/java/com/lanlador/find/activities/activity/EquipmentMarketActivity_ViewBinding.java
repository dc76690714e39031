/*
 * Connects EquipmentMarketActivity to its layout through Butter Knife. The constructor looks up
 * six views by id, stores them in the activity's fields, and routes clicks on the back, cart and
 * search views to onViewClicked. findRequiredView fails if a view is missing, and castView fails
 * if a view has another type. unbind empties the activity's fields and detaches the three click
 * listeners, and may be called only once.
 */
package com.lanlador.find.activities.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalneto.android.core.view.relativelayout.BadgeLayout;
import com.lanlador.activity.R;

public class EquipmentMarketActivity_ViewBinding implements Unbinder {
  private EquipmentMarketActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View equipmentBackView;

  private View equipmentShoppingcartView;

  private View equipmentSearchView;

  @UiThread
  public EquipmentMarketActivity_ViewBinding(EquipmentMarketActivity target, View source) {
    this.target = target;

    target.equipment_title_bar_layout = Utils.findRequiredViewAsType(source, R.id.equipment_title_bar_layout, "field 'equipment_title_bar_layout'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.equipment_back, "field 'equipment_back' and method 'onViewClicked'");
    target.equipment_back = Utils.castView(view, R.id.equipment_back, "field 'equipment_back'", ImageView.class);
    equipmentBackView = view;
    // DebouncingOnClickListener ignores clicks that follow another click too closely, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.equipment_shoppingcart, "field 'equipment_shoppingcart' and method 'onViewClicked'");
    target.equipment_shoppingcart = Utils.castView(view, R.id.equipment_shoppingcart, "field 'equipment_shoppingcart'", ImageView.class);
    equipmentShoppingcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.equipment_shoppingcart_img_layout = Utils.findRequiredViewAsType(source, R.id.equipment_shoppingcart_img_layout, "field 'equipment_shoppingcart_img_layout'", BadgeLayout.class);
    view = Utils.findRequiredView(source, R.id.equipment_search, "field 'equipment_search' and method 'onViewClicked'");
    target.equipment_search = Utils.castView(view, R.id.equipment_search, "field 'equipment_search'", TextView.class);
    equipmentSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.equipment_empty_network = Utils.findRequiredViewAsType(source, R.id.equipment_empty_network, "field 'equipment_empty_network'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentMarketActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.equipment_title_bar_layout = null;
    target.equipment_back = null;
    target.equipment_shoppingcart = null;
    target.equipment_shoppingcart_img_layout = null;
    target.equipment_search = null;
    target.equipment_empty_network = null;

    // Removing the listeners drops their hold on the activity, which each one captured as target.
    equipmentBackView.setOnClickListener(null);
    equipmentBackView = null;
    equipmentShoppingcartView.setOnClickListener(null);
    equipmentShoppingcartView = null;
    equipmentSearchView.setOnClickListener(null);
    equipmentSearchView = null;
  }
}
