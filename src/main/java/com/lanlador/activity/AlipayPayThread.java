/*
 * Background thread that asks the server to create a recharge order from the activity's payParams.
 * On success it hands the returned order string to the activity's payHelper.
 */
package com.lanlador.activity;

import com.lanlador.business.url.Url;
import com.lanlador.model.ApiResponse;
import com.lanlador.util.NetworkUtil;

/**
 * 向服务器申请充值订单（payParams），再交给支付宝支付；申请失败时通知 handler2
 */
class AlipayPayThread extends Thread {
	private final RechargeActivity activity;

	AlipayPayThread(RechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ApiResponse response = NetworkUtil.request(Url.IP_INTERFACE, "new/alipay/createapp", activity.payParams);
		if (response.code == 1 && !"".equals(response.data)) {
			activity.payHelper.pay(response.data);
		} else {
			// Code 1 with an empty body still counts as a failure and gets a fixed message; for
			// any other code the server's data is shown as the reason.
			activity.handler2.obtainMessage(RechargeHandler.MSG_ORDER_FAILED,
					response.code == 1 ? "订单创建失败" : response.data).sendToTarget();
		}
	}
}
