/*
 * After a third-party authorisation succeeds, calls the matching login click handler again with a
 * null view: qqclick when LoginActivity.oauthLogin is a TencentLogin, xinlangclick for anything
 * else.
 */
package com.lanlador.activity;

import com.lanlador.oauth.BindingInfo;
import com.lanlador.oauth.TencentLogin;
import com.lanlador.util.DialogUtil;

/**
 * 微博授权结果：成功后再走一次对应的登录按钮（这时已授权，直接用 token 登录），失败时显示原因
 */
class LoginOAuthListener implements BindingInfo.AuthListener {
	private final LoginActivity activity;

	LoginOAuthListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete() {
		if (LoginActivity.oauthLogin instanceof TencentLogin) {
			activity.qqclick(null);
		} else {
			activity.xinlangclick(null);
		}
	}

	@Override
	public void onError(String message) {
		DialogUtil.showMessage(message, activity);
	}
}
