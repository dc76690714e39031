/*
 * Wires the friend-clubs order screen to its layout. Each required view is found in the source,
 * cast and stored in the activity's field. The area and submit views get click listeners that both
 * forward to the activity's single onClick. unbind clears the stored view fields, while the
 * listeners stay on the views.
 */
package com.lanlador.find.clubquiz.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;
import com.view.gridview.SocGridView;

public class ReceiverFriendClubsActivity$$ViewBinder<T extends com.lanlador.find.clubquiz.activity.ReceiverFriendClubsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent, so the layout must
    // contain every id bound here. The quoted text only names the field in that error message.
    view = finder.findRequiredView(source, R.id.bidding_clubs_image_grid, "field 'bidding_clubs_image_grid'");
    target.bidding_clubs_image_grid = finder.castView(view, R.id.bidding_clubs_image_grid, "field 'bidding_clubs_image_grid'");
    view = finder.findRequiredView(source, R.id.qcrfc_name, "field 'qcrfc_name'");
    target.qcrfc_name = finder.castView(view, R.id.qcrfc_name, "field 'qcrfc_name'");
    view = finder.findRequiredView(source, R.id.qcrfc_phone, "field 'qcrfc_phone'");
    target.qcrfc_phone = finder.castView(view, R.id.qcrfc_phone, "field 'qcrfc_phone'");
    view = finder.findRequiredView(source, R.id.qcrfc_area, "field 'qcrfc_area' and method 'onClick'");
    target.qcrfc_area = finder.castView(view, R.id.qcrfc_area, "field 'qcrfc_area'");
    // The area view is both a stored field and a click source, so one lookup feeds the cast and
    // the listener. DebouncingOnClickListener ignores rapid repeat clicks before calling doClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.qcrfc_address, "field 'qcrfc_address'");
    target.qcrfc_address = finder.castView(view, R.id.qcrfc_address, "field 'qcrfc_address'");
    // Submit is bound only for its click and has no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.qcrfc_submit, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.bidding_clubs_image_grid = null;
    target.qcrfc_name = null;
    target.qcrfc_phone = null;
    target.qcrfc_area = null;
    target.qcrfc_address = null;
  }
}
