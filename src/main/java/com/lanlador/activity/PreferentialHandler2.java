/*
 * Handles the coupon page's background results on the UI thread, always closing its progress
 * dialog first. MSG_TYPES stores the String[] of types and opens the picker. MSG_SUBMITTED clears
 * the number field and opens my coupons. Anything else shows msg.obj.
 */
package com.lanlador.activity;

import android.os.Handler;
import android.os.Message;

import com.lanlador.util.DialogUtil;

/**
 * 优惠券页的结果：类型读到后显示选择框，提交成功后打开我的优惠券，出错时提示
 */
class PreferentialHandler2 extends Handler {
	static final int MSG_TYPES = 1;
	static final int MSG_SUBMITTED = 2;
	static final int MSG_ERROR = 3;
	private final PreferentialActivity activity;

	PreferentialHandler2(PreferentialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		switch (msg.what) {
		case MSG_TYPES:
			activity.preferentialItems = (String[]) msg.obj;
			activity.showPreferentialDialog(activity.preferentialItems);
			break;
		case MSG_SUBMITTED:
			activity.numInput.setText("");
			DialogUtil.showToast("提交成功", activity);
			activity.openMyPreferential();
			break;
		default:
			DialogUtil.showMessage(String.valueOf(msg.obj), activity);
			break;
		}
	}
}
