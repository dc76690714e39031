/*
 * Wires the views of PayForReceiverFriendClubsActivity to its fields and its submit button to its
 * pay method. bind looks up each view by resource id in source, casts it to the field's type and
 * stores it on target, so the activity can use these fields only after bind has run. Each
 * description string names a field or method and goes into the error that findRequiredView throws
 * when the layout lacks that id. unbind clears the six view fields, so the activity must not use
 * them after that.
 */
package com.lanlador.find.clubquiz.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class PayForReceiverFriendClubsActivity$$ViewBinder<T extends com.lanlador.find.clubquiz.activity.PayForReceiverFriendClubsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bidding_clubs_friend_name, "field 'bidding_clubs_friend_name'");
    target.bidding_clubs_friend_name = finder.castView(view, R.id.bidding_clubs_friend_name, "field 'bidding_clubs_friend_name'");
    view = finder.findRequiredView(source, R.id.bidding_clubs_friend_price, "field 'bidding_clubs_friend_price'");
    target.bidding_clubs_friend_price = finder.castView(view, R.id.bidding_clubs_friend_price, "field 'bidding_clubs_friend_price'");
    view = finder.findRequiredView(source, R.id.bidding_clubs_postage_price, "field 'bidding_clubs_postage_price'");
    target.bidding_clubs_postage_price = finder.castView(view, R.id.bidding_clubs_postage_price, "field 'bidding_clubs_postage_price'");
    view = finder.findRequiredView(source, R.id.bidding_clubs_total_price, "field 'bidding_clubs_total_price'");
    target.bidding_clubs_total_price = finder.castView(view, R.id.bidding_clubs_total_price, "field 'bidding_clubs_total_price'");
    view = finder.findRequiredView(source, R.id.public_pay_method, "field 'selectPayItemView'");
    target.selectPayItemView = finder.castView(view, R.id.public_pay_method, "field 'selectPayItemView'");
    view = finder.findRequiredView(source, R.id.tbcp_bidding_code, "field 'tbcp_bidding_code'");
    target.tbcp_bidding_code = finder.castView(view, R.id.tbcp_bidding_code, "field 'tbcp_bidding_code'");
    // The submit button is not stored on target. It only gets a listener that forwards to
    // target.pay(), which is why the activity's pay method cannot be private.
    view = finder.findRequiredView(source, R.id.pay_submit, "method 'pay'");
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled, so a quick double tap leads to a single pay() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View view) {
        target.pay();
      }
    });
  }

  @Override 
  public void unbind(T target) {
    target.bidding_clubs_friend_name = null;
    target.bidding_clubs_friend_price = null;
    target.bidding_clubs_postage_price = null;
    target.bidding_clubs_total_price = null;
    target.selectPayItemView = null;
    target.tbcp_bidding_code = null;
  }
}
