/*
 * Drives cancellation of a table reservation order. Order details come in through intent extras,
 * and initData sends two requests whose replies return through success, keyed by request code.
 * Reply 1 builds the cancel-reason and refund-method lists. Reply 2 is a refund estimate: the
 * first one only fills the tip, paid amount and button label, while one started by the submit
 * button also confirms and cancels. Reply 3 is the cancellation itself; on status 0 it opens
 * RefundPreordainBillActivity with orderNo and closes this screen. canShowDialog is the shared
 * flag that tells the silent estimate from the confirming one.
 */
package com.lanlador.find.club.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.base.resultjson.SingleResult;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.HtmlUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.StringUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.club.adapter.UnAccetpOrdersReasonAdapter;
import com.lanlador.find.club.entity.OrderCancelReasonType;
import com.lanlador.find.club.entity.OrderRefundPercent;
import com.lanlador.find.club.entity.UnAccetpOrdersReasonEntity;
import com.lanlador.find.club.util.HtmlDescUtil;
import com.lanlador.util.ActivityUtil;

import java.text.MessageFormat;
import java.util.ArrayList;

/**
 * 取消 球桌预订 订单
 */
public class CancelPreordainBillActivity extends BaseActivity {

    @BindView(R.id.tv_reservation_status)
    TextView mReservationStatus;
    @BindView(R.id.tv_apply_table_type)
    TextView mTvApplyTableType;
    @BindView(R.id.tv_apply_date)
    TextView mTvApplyDate;
    @BindView(R.id.note)
    TextView note;
    @BindView(R.id.tv_actually_paid_amount)
    TextView mTvActuallyPaidAmount;
    @BindView(R.id.cancel_reason_lv)
    ListView mCancelReasonLv;
    @BindView(R.id.refund_type_lv)
    ListView mRefundTypeLv;
    @BindView(R.id.refund_btn)
    TextView mRefundBtn;
    @BindView(R.id.importent_tip)
    TextView importent_tip;
    /**
     * Adapter over CancelReasonEntities, created only in success case 1 after the reason reply is
     * parsed, so it is null until then.
     */
    private UnAccetpOrdersReasonAdapter adapterCancelReason;
    private UnAccetpOrdersReasonAdapter adapterRefundType;
    /**
     * Refund method sent with the cancel request. -1 means none is chosen, which keeps the button
     * disabled in checkState; otherwise it holds the 1-based row position, e.g. a tap on the
     * second row gives 2.
     */
    private int refundType = -1;
    /**
     * Text of the chosen cancel reason, sent as the cancel description; each tap in the reason
     * list overwrites it.
     */
    private String cancelDesc = "";
    private String orderNo;
    /**
     * Read from the orderType extra; it is -1 when the extra is absent, and initIntentData then
     * calls finish.
     */
    private int orderType;
    /**
     * Amount paid, from the intent with a default of 0; any value at or below 0 is displayed as
     * 0.00.
     */
    private double actualpayAmount;
    private String tableTypeName;
    private String statusText;
    private String beginTime;
    /**
     * 1 shows the queue note; it defaults to 1 when the extra is missing.
     */
    private int isSupportQueue;
    OrderCancelReasonType mReasonTypes;// 退订信息
    /**
     * False for the estimate fetched in initData. The submit click sets it true, so the next
     * request-2 reply confirms and cancels instead of only updating the tip; nothing in this class
     * sets it back.
     */
    private boolean canShowDialog;//是否可以弹窗

    /**
     * One row per entry of mReasonTypes.cancel, in reply order; chooseItemCancelReason keeps at
     * most one isSelect flag true.
     */
    ArrayList<UnAccetpOrdersReasonEntity> CancelReasonEntities = new ArrayList<>();// 取消
    ArrayList<UnAccetpOrdersReasonEntity> RefundTypeEntities = new ArrayList<>();// 退款方式
    /**
     * Refund estimate from the latest request-2 reply; it is null until that reply arrives, and
     * checkState treats null like 0.
     */
    Double actualRefundAmount;

    /**
     * Handles replies by request code: 1 is the reason and refund options, 2 is the refund
     * estimate, 3 is the cancellation. Each branch acts only when the reply's status field is 0;
     * any other status changes nothing here.
     */
    @Override
    protected void success(int requestCode, String resultJson) {
        super.success(requestCode, resultJson);
        int status = GsonUtil.getInt(resultJson, "status");
        switch (requestCode) {
            case 1:
                if (status == 0) {
                    // Only the SingleResult value is kept; a null value leaves both lists and the
                    // header views unfilled.
                    mReasonTypes = GsonUtil.from(resultJson, new TypeToken<SingleResult<OrderCancelReasonType>>() {
                    }).value;
                    if (NullUtil.isNotNull(mReasonTypes)) {
                        // 取消原因
                        if (NullUtil.isNotNull(mReasonTypes.cancel)) {
                            // Each cancel option's description becomes a fresh unselected row, so
                            // the list follows server order.
                            for (int i = 0; i < mReasonTypes.cancel.size(); i++) {
                                UnAccetpOrdersReasonEntity unAccetpOrdersReasonEntity = new UnAccetpOrdersReasonEntity();
                                unAccetpOrdersReasonEntity.isSelect = false;
                                unAccetpOrdersReasonEntity.text = mReasonTypes.cancel.get(i).cancelDesc;
                                CancelReasonEntities.add(unAccetpOrdersReasonEntity);
                            }
                        }
                        // 退款方式
                        if (NullUtil.isNotNull(mReasonTypes.refund)) {
                            for (int i = 0; i < mReasonTypes.refund.size(); i++) {
                                UnAccetpOrdersReasonEntity unAccetpOrdersReasonEntity = new UnAccetpOrdersReasonEntity();
                                unAccetpOrdersReasonEntity.isSelect = false;
                                unAccetpOrdersReasonEntity.text = mReasonTypes.refund.get(i).refundDesc;
                                RefundTypeEntities.add(unAccetpOrdersReasonEntity);
                            }
                        }
                        // Adapters and click listeners are attached only here, so both lists stay
                        // empty and untappable until this reply succeeds.
                        adapterCancelReason = new UnAccetpOrdersReasonAdapter(context);
                        adapterCancelReason.setList(CancelReasonEntities);
                        mCancelReasonLv.setAdapter(adapterCancelReason);
                        // A tap selects that row alone, stores its text, hands the same list back
                        // to the adapter so the selection redraws, then rechecks whether submit
                        // can be enabled.
                        mCancelReasonLv.setOnItemClickListener((parent, view, position, id) -> {
                            chooseItemCancelReason(position);
                            cancelDesc = CancelReasonEntities.get(position).text;
                            adapterCancelReason.setList(CancelReasonEntities);
                            checkState(actualRefundAmount);
                        });
                        adapterRefundType = new UnAccetpOrdersReasonAdapter(context);
                        adapterRefundType.setList(RefundTypeEntities);
                        mRefundTypeLv.setAdapter(adapterRefundType);
                        mRefundTypeLv.setOnItemClickListener((parent, view, position, id) -> {
                            chooseItemRefundType(position);
                            // Stored 1-based: position 0 becomes refund type 1, and the value is
                            // passed unchanged to cancelReserveOrder.
                            refundType = position + 1;
                            adapterRefundType.setList(RefundTypeEntities);
                            checkState(actualRefundAmount);
                        });
                        mTvApplyTableType.setText(tableTypeName);// 预约球桌类型
                        mReservationStatus.setText(statusText);// 预约状态
                        mTvApplyDate.setText(MessageFormat.format("{0}", beginTime));// 预约时间
                        // Only 1 shows the note; because the extra defaults to 1, an order opened
                        // without it also shows the note.
                        if (isSupportQueue == 1) {
                            note.setVisibility(View.VISIBLE);
                            note.setText("注：愿在球馆满台时排队等候");
                        } else {
                            note.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case 2:
                //  退订预计比例
                if (status == 0) {
                    OrderRefundPercent orderRefundPercent = GsonUtil.from(resultJson, new TypeToken<SingleResult<OrderRefundPercent>>() {
                    }).value;
                    if (NullUtil.isNotNull(orderRefundPercent)) {
                        // The tip is filled only for the silent first fetch, but the paid amount
                        // and the button label refresh on every estimate reply.
                        if (!canShowDialog) {
                            HtmlDescUtil.setImportmentTipHtml(importent_tip, orderRefundPercent.refundPercentDesc);
                        }
                        // Non-positive amounts are shown as the formatted string 0.00 rather than
                        // as the raw number.
                        if (actualpayAmount <= 0.0) {
                            mTvActuallyPaidAmount.setText(MessageFormat.format("{0}", StringUtil.formatPriceRemainStr("0.00")));
                        } else {
                            mTvActuallyPaidAmount.setText(MessageFormat.format("{0}", StringUtil.formatPriceRemainStr(actualpayAmount)));// 实付金额
                        }
                        actualRefundAmount = orderRefundPercent.actualRefundAmount;// 预计退款金额
                        // Same clamp for the estimate: an estimate of 0 or -5 labels the button
                        // with 0.00, while 30.5 shows 30.5 as StringUtil formats it.
                        if (actualRefundAmount <= 0.0) {
                            mRefundBtn.setText(MessageFormat.format("提交退款 ({0})", StringUtil.formatPriceRemainStr("0.00")));// 提交退单
                        } else {
                            mRefundBtn.setText(MessageFormat.format("提交退款 ({0})", StringUtil.formatPriceRemainStr(actualRefundAmount)));// 提交退单
                        }
                        // Only the fetch started by the submit button gets here. A refund percent
                        // below 1, e.g. 0.5, needs the user to accept the policy text in a dialog
                        // before request 3 goes out; a percent of 1 or more cancels at once.
                        if (canShowDialog) {
                            if (orderRefundPercent.refundPercent < 1) {
                                DialogUtil.instanceSpannedDialog(context, true, HtmlUtil.getTextFromHtml(orderRefundPercent.refundPercentDesc), (dialog, which) -> {
                                    // Only the positive button sends the cancel request; any other
                                    // dialog action leaves the order untouched.
                                    if (which == DialogAction.POSITIVE) {
                                        showProgress();
                                        SFactory.getMyAccountService().cancelReserveOrder(callback, 3, orderNo, orderType, refundType, cancelDesc);
                                    }
                                });
                            } else {
                                showProgress();
                                SFactory.getMyAccountService().cancelReserveOrder(callback, 3, orderNo, orderType, refundType, cancelDesc);
                            }
                        }
                    }
                }
                break;
            case 3:
                if (status == 0) {// 正常
                    // The reply is parsed again as a SingleIntResult and its own status is checked
                    // before moving on; the refund screen receives only orderNo.
                    SingleIntResult cancelOrderResult = GsonUtil.from(resultJson, new TypeToken<SingleIntResult>() {
                    });
                    if (cancelOrderResult != null && cancelOrderResult.status == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNo", orderNo);
                        ActivityUtil.startActivity(context, RefundPreordainBillActivity.class, bundle);
                        // Finishing after starting the refund screen takes this cancel form off
                        // the back stack.
                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Once a reason text is set and a refund type is chosen, enables the button, paints it orange
     * and labels it with the estimate. Its click then refetches the estimate with the dialog flag
     * on. Otherwise the button is greyed and disabled. Every caller passes the field of the same
     * name, so the parameter holds the same value.
     */
    private void checkState(Double actualRefundAmount) {
        if (NullUtil.isNotNull(cancelDesc) && refundType != -1) {
            mRefundBtn.setEnabled(true);
            mRefundBtn.setBackgroundColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.orange));
            mRefundBtn.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.white));
            if (actualRefundAmount == null || actualRefundAmount <= 0.0) {
                mRefundBtn.setText(MessageFormat.format("提交退款 ({0})", StringUtil.formatPriceRemainStr("0.00")));// 提交退单
            } else {
                mRefundBtn.setText(MessageFormat.format("提交退款 ({0})", StringUtil.formatPriceRemainStr(actualRefundAmount)));// 提交退单
            }
            // The click does not cancel directly: it asks for request 2 again with "1" as the last
            // argument, and the reply handler then confirms and sends request 3.
            mRefundBtn.setOnClickListener(v -> {
                canShowDialog = true;
                //退订-获取订金回退比例 -canShowDialog  是否弹窗
                SFactory.getClubService().getReserveRefundPercent(callback, 2, orderNo, "1");
            });
        } else {
            mRefundBtn.setBackgroundColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.color_dddddd));
            mRefundBtn.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.white));
            mRefundBtn.setEnabled(false);
        }
    }

    /**
     * A failed estimate request closes the screen, whether it was the initial fetch or the one
     * from the submit button; failed requests 1 and 3 get only the base handling.
     */
    @Override
    protected void failure(int requestCode, String resultJson) {
        super.failure(requestCode, resultJson);
        switch (requestCode) {
            case 2:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Both requests are sent back to back, and their replies reach success separately, in an order
     * this code does not fix.
     */
    @Override
    public void initData() {
        super.initData();
        //退订类型-取消原因/退款方式
        SFactory.getClubService().getOrderCanceltype(callback, 1);
        //退订-获取订金回退比例，此时不弹窗
        SFactory.getClubService().getReserveRefundPercent(callback, 2, orderNo, null);
    }

    /**
     * Marks only row i as selected and clears all others, keeping a single choice; an index
     * outside the list selects nothing.
     */
    private void chooseItemCancelReason(int i) {
        for (int j = 0; j < CancelReasonEntities.size(); j++) {
            if (i == j) {
                CancelReasonEntities.get(j).isSelect = true;
            } else {
                CancelReasonEntities.get(j).isSelect = false;
            }
        }
    }

    /**
     * Same single-selection rule, applied to the refund-method rows.
     */
    private void chooseItemRefundType(int i) {
        for (int j = 0; j < RefundTypeEntities.size(); j++) {
            if (i == j)
                RefundTypeEntities.get(j).isSelect = true;
            else
                RefundTypeEntities.get(j).isSelect = false;
        }
    }

    /**
     * Reads the order details passed by the caller; orderType is the only extra whose absence
     * makes the screen call finish.
     */
    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        orderNo = intent.getStringExtra("orderNo");
        orderType = intent.getIntExtra("orderType", -1);
        tableTypeName = intent.getStringExtra("tableTypeName");
        statusText = intent.getStringExtra("statusText");
        actualpayAmount = intent.getDoubleExtra("actualpayAmount", 0);
        beginTime = intent.getStringExtra("beginTime");
        isSupportQueue = intent.getIntExtra("isSupportQueue", 1);
        if (orderType == -1) {
            finish();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.act_cancel_preordain_bill;
    }
}
