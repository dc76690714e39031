/*
 * Exposed to a WebView page's JavaScript; when the page calls onLogin with a token, the activity
 * returns it as the "access_token" extra with RESULT_OK and closes.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

/**
 * QQ 授权页的 JS 接口（页面里叫 demo）：页面拿到 token 后调用 onLogin 把它交回登录页
 */
class JsBridge {
	private final Activity activity;

	JsBridge(Activity activity) {
		this.activity = activity;
	}

	@JavascriptInterface
	public void onLogin(String token) {
		Intent data = new Intent();
		data.putExtra("access_token", token);
		activity.setResult(Activity.RESULT_OK, data);
		activity.finish();
	}
}
