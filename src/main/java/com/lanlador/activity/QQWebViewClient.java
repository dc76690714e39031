/*
 * Keeps every navigation inside the WebView. Once a URL carrying an access_token is reached, the
 * activity ends with RESULT_OK and the token as the "access_token" extra.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * QQ 授权页：跳转到带 access_token 的回调地址时把 token 作为结果返回，其余地址在本页打开
 */
class QQWebViewClient extends WebViewClient {
	private final Activity activity;

	QQWebViewClient(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		String token = tokenOf(url);
		if (token != null) {
			Intent data = new Intent();
			data.putExtra("access_token", token);
			activity.setResult(Activity.RESULT_OK, data);
			activity.finish();
			return true;
		}
		// Loading the URL here and returning true keeps the page in this WebView.
		view.loadUrl(url);
		return true;
	}

	/** 回调地址的 access_token，放在 # 之后或查询参数里；没有时返回 null */
	static String tokenOf(String url) {
		// Replacing '#' with '?' lets a fragment parse as a query: "a/cb#access_token=abc&x=1"
		// yields "abc".
		Uri uri = Uri.parse(url.replace('#', '?'));
		// getQueryParameter throws on opaque URIs such as "mailto:x", so those yield null instead.
		return uri.isHierarchical() ? uri.getQueryParameter("access_token") : null;
	}
}
