/*
 * Shows the verification-code outcome on the registration page, chosen by msg.what. A value of 1
 * stores the trimmed code in sentCode and updates the hint, 2 shows a fixed failure message, and
 * any other value shows msg.obj.
 */
package com.lanlador.activity;

import android.os.Handler;
import android.os.Message;

import com.lanlador.util.DialogUtil;

/**
 * 验证码结果：1 已发送（记下验证码），2 服务器未发送，3 网络异常
 */
class Regist2Handler extends Handler {
	private final Regist2Activity activity;

	Regist2Handler(Regist2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// Trimmed so whitespace around the server's value does not end up in sentCode.
			activity.sentCode = String.valueOf(msg.obj).trim();
			activity.identityCodeText.setText("验证码已发送，请查收短信");
			break;
		case 2:
			DialogUtil.showMessage("验证码发送失败，请稍后重试", activity);
			break;
		default:
			DialogUtil.showMessage(String.valueOf(msg.obj), activity);
			break;
		}
	}
}
