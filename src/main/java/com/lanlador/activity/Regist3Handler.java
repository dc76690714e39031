/*
 * Dismisses the registration page's progress dialog on any message; the null check covers a dialog
 * that was never created.
 */
package com.lanlador.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 注册请求结束后关闭加载框
 */
class Regist3Handler extends Handler {
	private final Regist3Activity activity;

	Regist3Handler(Regist3Activity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.progressDialog != null) {
			activity.progressDialog.dismiss();
		}
	}
}
