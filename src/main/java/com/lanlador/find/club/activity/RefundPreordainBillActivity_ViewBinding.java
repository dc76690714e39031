/*
 * Finds the refund detail screen's six text views in the source view and assigns them to the
 * activity's fields. A missing id or a view of another type throws while binding. unbind nulls the
 * same six fields. Because it clears target first, a second call throws.
 */
package com.lanlador.find.club.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class RefundPreordainBillActivity_ViewBinding implements Unbinder {
  private RefundPreordainBillActivity target;

  @UiThread
  public RefundPreordainBillActivity_ViewBinding(final RefundPreordainBillActivity target, View source) {
    this.target = target;

    // success writes to these fields without null checks, so binding must be done before a cancel
    // record reply arrives.
    target.rpbStatus = Utils.findRequiredViewAsType(source, R.id.rpb_status, "field 'rpbStatus'", TextView.class);
    target.rpbAmount = Utils.findRequiredViewAsType(source, R.id.rpb_amount, "field 'rpbAmount'", TextView.class);
    target.rpbEscrow = Utils.findRequiredViewAsType(source, R.id.rpb_escrow, "field 'rpbEscrow'", TextView.class);
    target.rpbReason = Utils.findRequiredViewAsType(source, R.id.rpb_reason, "field 'rpbReason'", TextView.class);
    target.rpbNo = Utils.findRequiredViewAsType(source, R.id.rpb_no, "field 'rpbNo'", TextView.class);
    target.rpbDate = Utils.findRequiredViewAsType(source, R.id.rpb_date, "field 'rpbDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundPreordainBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rpbStatus = null;
    target.rpbAmount = null;
    target.rpbEscrow = null;
    target.rpbReason = null;
    target.rpbNo = null;
    target.rpbDate = null;
  }
}
