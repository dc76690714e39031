/*
 * Wires the route map screen. The constructor finds the map view, the transport type radio group
 * and its bus, drive and walk buttons, and stores them on the activity. It then hooks each button
 * to the activity's onClick through a debouncing listener. The three button views are also kept
 * here so that unbind can detach their listeners before dropping every reference. unbind may run
 * only once.
 */
package com.lanlador.find.club.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lanlador.activity.R;

public class ClubMapActivity_ViewBinding implements Unbinder {
  private ClubMapActivity target;

  /**
   * Held only so that unbind can remove the click listener set on this same view; the activity's
   * own typeBus field is cleared separately.
   */
  private View viewbus;

  private View viewdrive;

  private View viewwalk;

  @UiThread
  public ClubMapActivity_ViewBinding(final ClubMapActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.transportTypeLayout = Utils.findRequiredViewAsType(source, R.id.rg_toolbar_transport_type, "field 'transportTypeLayout'", RadioGroup.class);
    target.typeBus = Utils.findRequiredViewAsType(source, R.id.bus, "field 'typeBus'", RadioButton.class);
    target.typeDrive = Utils.findRequiredViewAsType(source, R.id.drive, "field 'typeDrive'", RadioButton.class);
    target.typeWalk = Utils.findRequiredViewAsType(source, R.id.walk, "field 'typeWalk'", RadioButton.class);
    // The bus view is looked up a second time for the click binding. The description string is
    // what the exception names if the id is missing.
    view = Utils.findRequiredView(source, R.id.bus, "method 'onClick'");
    viewbus = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drive, "method 'onClick'");
    viewdrive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.walk, "method 'onClick'");
    viewwalk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.transportTypeLayout = null;
    target.typeBus = null;
    target.typeDrive = null;
    target.typeWalk = null;

    // Listeners are removed before the fields are nulled, so the views stop holding the anonymous
    // listeners that reference the activity.
    viewbus.setOnClickListener(null);
    viewbus = null;
    viewdrive.setOnClickListener(null);
    viewdrive = null;
    viewwalk.setOnClickListener(null);
    viewwalk = null;
  }
}
