/*
 * Lets a member request a refund for one coupon product. initData reads the product passed to the
 * screen, fills the reason list and asks the account service for the refundable amount as request
 * 2. Tapping a row records the chosen reason, and the submit button sends it as request 1 after a
 * confirmation dialog. Both replies return through success, which branches on the request code,
 * while failure shows the same retry toast for either request. product, userBalance,
 * refundExplainStr and isOtherExplain are the state these handlers share.
 */
package com.lanlador.my.refund.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.main.entity.consume.MemProductEntity;
import com.lanlador.my.refund.adapter.RefundExplainsAdapter;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.StringUtil;
import com.lanlador.util.ValuesUtil;
import com.view.dialog.DialogFactory;

/**
 * 类概述: 申请退款页面
 */
public class RefundActivity extends BaseActivity {

    @Bind(R.id.tv_mineCouponNum)
    TextView tv_mineCouponNum;
    @Bind(R.id.tv_refundNum)
    TextView tv_refundNum;
    @Bind(R.id.list_refundExplain)
    ListView list_refundExplain;
    @Bind(R.id.edit_refundExplain)
    EditText edit_refundExplain;
    @Bind(R.id.btn_refund)
    Button btn_refund;

    private MemProductEntity product;
    private RefundExplainsAdapter refundExplainListAdapter; //申请退款说明
    /**
     * Filled from the request 2 reply and quoted in the success dialog; it stays 0 until that
     * reply arrives.
     */
    private double userBalance;  //退款金额
    /**
     * Stays empty until a reason row is tapped, so submitting without a choice sends an empty
     * reason.
     */
    private String refundExplainStr = ""; //退款选中原因，
    private boolean isOtherExplain = false; //退款原因是否是其他，
    /**
     * Checkbox of the row tapped last, kept so the next tap can untick it and only one row shows
     * as chosen.
     */
    private CheckBox checkBox;

    @Override
    public void success(int requestCode, String response) {
        super.success(requestCode, response);
        if (1 == requestCode) {
            // Boolean.parseBoolean is true only for the text "true" in any letter case; any other
            // reply, including null, is treated as a failed submission.
            if (Boolean.parseBoolean(response)) {
                DialogFactory.showTitleDialogSingleButton(context, "您的" + product.clubsName + "优惠券退款申请已成功提交，共" + StringUtil.formatPriceStr(userBalance) + "，请在1个工作日后查看您的17SNK账户。", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismissProgress();
                        finish();
                    }
                });
            } else {
                SToast.showShort(context, "提交失败,请重试");
            }
        } else if (2 == requestCode) {
            // Double.parseDouble throws on a reply that is not a number, so the amount text is
            // updated only for numeric replies.
            userBalance = Double.parseDouble(response);
            tv_refundNum.setText(StringUtil.formatPriceStr(Double.valueOf(userBalance)));
        }
    }

    @Override
    public void failure(int requestCode, String response) {
        super.failure(requestCode, response);
        SToast.showShort(context, "提交失败,请重试");
    }

    @Override
    public void initView() {
        super.initView();
        list_refundExplain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (checkBox != null) {
                    checkBox.setChecked(false);
                }
                checkBox = (CheckBox) view.findViewById(R.id.checkBox);
                checkBox.setChecked(true);
                // The stored value comes from refund_explain_key at the tapped position, while the
                // rows show refund_explains, so the two arrays must line up index by index.
                refundExplainStr = ValuesUtil.getStringArrayList(context, R.array.refund_explain_key).get(position);
                // The last row stands for a free-text reason. With four reasons, tapping position
                // 3 shows the edit box and any other position hides it.
                if (position == refundExplainListAdapter.getCount() - 1) {
                    isOtherExplain = true;
                    edit_refundExplain.setVisibility(View.VISIBLE);
                } else {
                    isOtherExplain = false;
                    edit_refundExplain.setVisibility(View.GONE);
                }
            }
        });
        btn_refund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOtherExplain) {
                    // Blank or whitespace-only input is rejected here, but the untrimmed text is
                    // what gets sent.
                    if (edit_refundExplain.getText().toString().trim().length() == 0) {
                        SToast.showShort(context, "请输入您的退款原因");
                        return;
                    }
                    refundExplainStr = edit_refundExplain.getText().toString();
                }
                DialogFactory.showTitleDialog(context, "退款一旦提交，优惠券将不能恢复", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The request goes out only after the user confirms, because the dialog
                        // warns that the coupon cannot be restored once the refund is submitted.
                        SFactory.getMyAccountService().applyRefund(callback, 1, isOtherExplain, refundExplainStr, product.id + "");
                    }
                });

            }
        });
    }

    @Override
    public void initData() {
        product = ActivityUtil.getParcelableEntity(this, MemProductEntity.class);
        refundExplainListAdapter = new RefundExplainsAdapter(context);
        list_refundExplain.setAdapter(refundExplainListAdapter);
        refundExplainListAdapter.addList(ValuesUtil.getStringArrayList(context, R.array.refund_explains));
        tv_mineCouponNum.setText("券号:" + product.code);
        SFactory.getMyAccountService().getMoneyOfRefund(callback, 2, product.id + "");
    }

    @Override
    public String getTitleName() {
        return "申请退款";
    }

    @Override
    public int getContentViewId() {
        return R.layout.refund_layout;
    }
}
