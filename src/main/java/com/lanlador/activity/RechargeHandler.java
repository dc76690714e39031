/*
 * Handles every message the same way, whatever its what. It dismisses progressDialog5 if it
 * exists, then shows msg.obj in a message dialog.
 */
package com.lanlador.activity;

import android.os.Handler;
import android.os.Message;

import com.lanlador.util.DialogUtil;

/**
 * 充值订单申请失败：关闭支付加载框并显示原因
 */
class RechargeHandler extends Handler {
	static final int MSG_ORDER_FAILED = 1;
	private final RechargeActivity activity;

	RechargeHandler(RechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.progressDialog5 != null) {
			activity.progressDialog5.dismiss();
		}
		// String.valueOf turns a null obj into the text "null" rather than throwing.
		DialogUtil.showMessage(String.valueOf(msg.obj), activity);
	}
}
