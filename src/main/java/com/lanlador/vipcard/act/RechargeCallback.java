/*
 * Handles the payment outcome. Success shows a toast and closes the recharge screen; an unfinished
 * payment shows a message and keeps the screen open.
 */
package com.lanlador.vipcard.act;

import com.lanlador.publics.escrow.callback.PayCallback;
import com.lanlador.util.DialogUtil;

/**
 * 充值结果：成功时提示并关闭，未付款时提示
 */
class RechargeCallback implements PayCallback {
    private final VipRechargeAct activity;

    RechargeCallback(VipRechargeAct activity) {
        this.activity = activity;
    }

    @Override
    public void onPaySuccess() {
        DialogUtil.showToast("充值成功", activity);
        activity.finish();
    }

    @Override
    public void onPayFailure() {
        DialogUtil.showMessage("支付未完成", activity);
    }
}
