/*
 * Works in two steps. initIntentData stores the order number, and initData asks the account
 * service for that order's cancel record under request code 1. success fills the six labels only
 * when that reply parses with status 0 and a non-empty value. initData reads orderNo, so
 * initIntentData must have run before it, or the request goes out with null.
 */
package com.lanlador.find.club.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.resultjson.SingleResult;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.StringUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.club.entity.OrderCancelDto;

import java.text.MessageFormat;

/**
 * 退款详情 of a cancelled table booking: the refund's status, amount, where it goes, the cancel
 * reason, its number and time, read from the order's cancel record. Opened with "orderNo" after
 * a cancellation and from the order detail.
 */
public class RefundPreordainBillActivity extends BaseActivity {
    @BindView(R.id.rpb_status)
    TextView rpbStatus;
    @BindView(R.id.rpb_amount)
    TextView rpbAmount;
    @BindView(R.id.rpb_escrow)
    TextView rpbEscrow;
    @BindView(R.id.rpb_reason)
    TextView rpbReason;
    @BindView(R.id.rpb_no)
    TextView rpbNo;
    @BindView(R.id.rpb_date)
    TextView rpbDate;

    /**
     * Taken from the "orderNo" extra. It is also shown as the refund number when the record has
     * none.
     */
    private String orderNo;

    @Override
    protected void success(int requestCode, String resultJson) {
        super.success(requestCode, resultJson);
        // Matches the request code passed to cancelRecord in initData. Replies under other codes
        // are left to the superclass.
        if (requestCode == 1) {
            SingleResult<OrderCancelDto> result = GsonUtil.from(resultJson, new TypeToken<SingleResult<OrderCancelDto>>() {
            });
            // A null parse, a non-zero status or an empty value leaves every label untouched.
            if (result != null && result.status == 0 && NullUtil.isNotNull(result.value)) {
                OrderCancelDto cancel = result.value;
                rpbStatus.setText(cancel.statusDesc);
                // A missing amount reads as nothing refunded.
                rpbAmount.setText(MessageFormat.format("退款金额 {0}", StringUtil.formatPriceRemainStr(cancel.actualRefundAmount == null ? "0.00" : cancel.actualRefundAmount)));
                // A missing refund method still shows the label, followed by an empty value ("退款方式
                // "). The reason and date lines below follow the same rule.
                rpbEscrow.setText(MessageFormat.format("退款方式 {0}", NullUtil.isNotNull(cancel.escrowTypeDesc) ? cancel.escrowTypeDesc : ""));
                rpbReason.setText(MessageFormat.format("退订原因 {0}", NullUtil.isNotNull(cancel.cancelDesc) ? cancel.cancelDesc : ""));
                // Without a refund number, the order number from the intent is shown in its place.
                rpbNo.setText(MessageFormat.format("退款单号 {0}", NullUtil.isNotNull(cancel.refundNo) ? cancel.refundNo : orderNo));
                rpbDate.setText(MessageFormat.format("申请时间 {0}", NullUtil.isNotNull(cancel.createDate) ? cancel.createDate : ""));
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Passes the activity's callback with code 1, so the reply lands in success above.
        SFactory.getMyAccountService().cancelRecord(callback, 1, orderNo);
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        orderNo = intent.getStringExtra("orderNo");
    }

    @Override
    public String getTitleStr() {
        return "退款详情";
    }

    @Override
    public int getContentViewId() {
        return R.layout.club_refund_preordain_bill;
    }
}
