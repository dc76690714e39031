/*
 * Connects a coupon row's background image, five text views and its relative layout to a coupon
 * holder, and disconnects them. Construction looks up all seven views by id in the row and assigns
 * them to the target. unbind nulls the same seven fields in the same order and is allowed only
 * once.
 */
package com.lanlador.my.account.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MyCouponAdapter$MyCouponHolder_ViewBinding implements Unbinder {
  private MyCouponAdapter.MyCouponHolder target;

  @UiThread
  public MyCouponAdapter$MyCouponHolder_ViewBinding(MyCouponAdapter.MyCouponHolder target,
      View source) {
    this.target = target;

    // Every lookup here throws, naming its field, when the id is absent from the row or the view
    // has another type. mciCouponBg must be an ImageView and mciRela a RelativeLayout.
    target.mciCouponBg = Utils.findRequiredViewAsType(source, R.id.mci_coupon_bg, "field 'mciCouponBg'", ImageView.class);
    target.mciDiscount = Utils.findRequiredViewAsType(source, R.id.mci_discount, "field 'mciDiscount'", TextView.class);
    target.mciType = Utils.findRequiredViewAsType(source, R.id.mci_type, "field 'mciType'", TextView.class);
    target.mciValidDate = Utils.findRequiredViewAsType(source, R.id.mci_valid_date, "field 'mciValidDate'", TextView.class);
    target.mciStatus = Utils.findRequiredViewAsType(source, R.id.mci_status, "field 'mciStatus'", TextView.class);
    target.mciValidClubName = Utils.findRequiredViewAsType(source, R.id.mci_valid_clubName, "field 'mciValidClubName'", TextView.class);
    target.mciRela = Utils.findRequiredViewAsType(source, R.id.mci_rela, "field 'mciRela'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponAdapter.MyCouponHolder target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mciCouponBg = null;
    target.mciDiscount = null;
    target.mciType = null;
    target.mciValidDate = null;
    target.mciStatus = null;
    target.mciValidClubName = null;
    target.mciRela = null;
  }
}
