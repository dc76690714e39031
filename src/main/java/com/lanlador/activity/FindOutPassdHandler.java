/*
 * Main-thread handler for the verification-code request.
 */
package com.lanlador.activity;

import android.os.Handler;
import android.os.Message;

import com.lanlador.util.DialogUtil;

/**
 * 验证码结果：1 已发送（记下手机号和验证码供核对），2 发送失败
 */
class FindOutPassdHandler extends Handler {
	private final FindOutPassd activity;

	FindOutPassdHandler(FindOutPassd activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			// For what 1, obj must be a two-element string array: the phone number first, then the
			// code.
			String[] sent = (String[]) msg.obj;
			activity.phoneNumber = sent[0];
			activity.sentCode = sent[1];
			DialogUtil.showToast("验证码已发送", activity);
		} else {
			// Any other what shows the fixed failure message.
			DialogUtil.showMessage("网络异常，发送短信失败请稍后重试", activity);
		}
	}
}
