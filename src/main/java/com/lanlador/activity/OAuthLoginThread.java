/*
 * Logs in with the stored third-party token and type on a worker thread and posts the outcome to
 * the login page's oauthHandler.
 */
package com.lanlador.activity;

import com.lanlador.business.url.Url;
import com.lanlador.model.ApiResponse;
import com.lanlador.util.NetworkUtil;

/**
 * 用微博 token 登录：1 已注册（用户 JSON），2 还没注册，3 失败（原因）
 */
class OAuthLoginThread extends Thread {
	private final LoginActivity activity;

	OAuthLoginThread(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ApiResponse response = NetworkUtil.request(Url.IP_INTERFACE, "oauthLogin",
				"token=" + LoginActivity.oauthLogin.getToken() + "&type=" + LoginActivity.oauthLogin.getType());
		// A failed code gives 3. A success with an empty data string means not registered yet and
		// gives 2. Anything else gives 1 with the user JSON.
		int what = response.code != 1 ? 3 : ("".equals(response.data) ? 2 : 1);
		activity.oauthHandler.obtainMessage(what, response.data).sendToTarget();
	}
}
