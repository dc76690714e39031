/*
 * Sends the phone login on a worker thread and posts either 1 with the user JSON or 2 with an
 * error message to loginHandler.
 */
package com.lanlador.activity;

import android.net.Uri;

import com.lanlador.business.url.Url;
import com.lanlador.model.ApiResponse;
import com.lanlador.util.NetworkUtil;

/**
 * 手机号和密码登录，结果交给 LoginHandler：1 成功（用户 JSON），2 失败（原因）
 */
class PhoneLoginThread extends Thread {
	private final LoginActivity activity;

	PhoneLoginThread(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ApiResponse response = NetworkUtil.request(Url.IP_INTERFACE, "login",
				"mobile=" + activity.phone.trim() + "&psd=" + Uri.encode(activity.password));
		// A success code with empty data counts as failure and gets a fixed wrong-credentials
		// message; a failure code passes the server's data through.
		boolean ok = response.code == 1 && !"".equals(response.data);
		activity.loginHandler.obtainMessage(ok ? 1 : 2, ok || response.code != 1 ? response.data : "手机号或密码错误")
				.sendToTarget();
	}
}
