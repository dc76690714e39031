/*
 * Main-thread handler for the sign-up result.
 */
package com.lanlador.activity;

import android.os.Handler;
import android.os.Message;

import com.lanlador.util.DialogUtil;

/**
 * 报名结果：1 成功（提示后关闭页面），2 失败（显示原因）
 */
class BaoMingHandler extends Handler {
	private final BaoMingActivity activity;

	BaoMingHandler(BaoMingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// The progress dialog is dismissed for every message, so each request should send exactly
		// one result.
		activity.progressDialog.dismiss();
		if (msg.what == 1) {
			DialogUtil.showToast("报名成功", activity);
			activity.finish();
		} else {
			// Any what other than 1 counts as a failure and shows msg.obj, which turns a null obj
			// into the text "null".
			DialogUtil.showMessage(String.valueOf(msg.obj), activity);
		}
	}
}
