/*
 * Receives the recharge payment outcome: success shows a toast and asks the recharge page to query
 * the balance again, and failure shows a dialog message.
 */
package com.lanlador.activity;

import com.lanlador.util.DialogUtil;

/**
 * 充值结果：成功时提示并刷新余额，未付款时提示
 */
class PayCallback implements com.lanlador.publics.escrow.callback.PayCallback {
	private final RechargeActivity activity;

	PayCallback(RechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPaySuccess() {
		DialogUtil.showToast("充值成功", activity);
		activity.queryBalance();
	}

	@Override
	public void onPayFailure() {
		DialogUtil.showMessage("支付未完成", activity);
	}
}
