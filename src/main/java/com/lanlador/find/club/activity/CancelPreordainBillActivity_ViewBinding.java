/*
 * Connects CancelPreordainBillActivity's annotated view fields to views under a layout root: the
 * constructor looks up each id as a required view of the expected type and assigns it, and unbind
 * nulls every field again.
 */
package com.lanlador.find.club.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class CancelPreordainBillActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind and nulled there, which is how a second unbind is detected.
     */
    private CancelPreordainBillActivity target;

    @UiThread
    public CancelPreordainBillActivity_ViewBinding(CancelPreordainBillActivity target, View source) {
        this.target = target;

        target.mReservationStatus = Utils.findRequiredViewAsType(source, R.id.tv_reservation_status, "field 'mReservationStatus'", TextView.class);
        target.mTvApplyTableType = Utils.findRequiredViewAsType(source, R.id.tv_apply_table_type, "field 'mTvApplyTableType'", TextView.class);
        target.mTvApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'mTvApplyDate'", TextView.class);
        target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
        target.mTvActuallyPaidAmount = Utils.findRequiredViewAsType(source, R.id.tv_actually_paid_amount, "field 'mTvActuallyPaidAmount'", TextView.class);
        target.mCancelReasonLv = Utils.findRequiredViewAsType(source, R.id.cancel_reason_lv, "field 'mCancelReasonLv'", ListView.class);
        target.mRefundTypeLv = Utils.findRequiredViewAsType(source, R.id.refund_type_lv, "field 'mRefundTypeLv'", ListView.class);
        target.mRefundBtn = Utils.findRequiredViewAsType(source, R.id.refund_btn, "field 'mRefundBtn'", TextView.class);
        target.importent_tip = Utils.findRequiredViewAsType(source, R.id.importent_tip, "field 'importent_tip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CancelPreordainBillActivity target = this.target;
        // A second call throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding on to views after unbinding.
        target.mReservationStatus = null;
        target.mTvApplyTableType = null;
        target.mTvApplyDate = null;
        target.note = null;
        target.mTvActuallyPaidAmount = null;
        target.mCancelReasonLv = null;
        target.mRefundTypeLv = null;
        target.mRefundBtn = null;
        target.importent_tip = null;
    }
}
