/*
 * Attaches taps on the two buttons of the payment success screen to checkOrderDetail and
 * inviteFriends on the target. No fields are bound, so unbind has nothing to clear.
 */
package com.lanlador.find.store.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class GoodsPaySuccessActivity$$ViewBinder<T extends GoodsPaySuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks this id, instead of skipping the listener.
    view = finder.findRequiredView(source, R.id.rcps_check_order_detail, "method 'checkOrderDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.checkOrderDetail();
      }
    });
    view = finder.findRequiredView(source, R.id.rcps_invite_friends, "method 'inviteFriends'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.inviteFriends();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
