/*
 * On click, stops if the activity's amount check fails. Otherwise it starts Alipay payment when
 * payType is 1 and opens web payment for any other value.
 */
package com.lanlador.activity;

import android.view.View;

/**
 * 充值按钮：金额和登录检查通过后，支付宝客户端走快捷支付，其它方式打开网页支付
 */
class RechargeBtnClickListener implements View.OnClickListener {
	private final RechargeActivity activity;

	RechargeBtnClickListener(RechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!activity.checkAmount()) {
			return;
		}
		if (activity.payType == 1) {
			activity.startAlipayPay();
		} else {
			activity.openWebPay();
		}
	}
}
