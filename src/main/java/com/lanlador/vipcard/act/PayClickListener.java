/*
 * One listener serves the recharge button and the three payment rows. A row click stores its
 * payment type in the activity and moves the visible tick to that row.
 */
package com.lanlador.vipcard.act;

import android.view.View;

/**
 * 选择支付方式（1 支付宝客户端，2 支付宝网页，3 银联），只显示所选方式的勾；充值按钮提交
 */
class PayClickListener implements View.OnClickListener {
    private final VipRechargeAct activity;

    PayClickListener(VipRechargeAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v == activity.rechargeButton) {
            // Submitting uses whichever payType was selected last.
            activity.submitRecharge();
        } else if (v == activity.alipayClientLayout) {
            select(1, activity.alipayClientIcon);
        } else if (v == activity.alipayWebLayout) {
            select(2, activity.alipayWebIcon);
        } else if (v == activity.unionPayLayout) {
            select(3, activity.unionPayIcon);
        }
    }

    /**
     * selectedPayView must already hold the current tick. It is hidden before the new icon is
     * shown, so exactly one tick stays visible. For example, tapping the union pay row sets
     * payType to 3, hides the old tick and shows unionPayIcon.
     */
    private void select(int payType, View icon) {
        activity.payType = payType;
        activity.selectedPayView.setVisibility(View.GONE);
        icon.setVisibility(View.VISIBLE);
        activity.selectedPayView = icon;
    }
}
