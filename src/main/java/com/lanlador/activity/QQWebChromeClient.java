/*
 * Mirrors a WebView's loading progress and page title onto the hosting activity's title bar.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 在标题栏显示 QQ 授权页的加载进度和标题
 */
class QQWebChromeClient extends WebChromeClient {
	private final Activity activity;

	QQWebChromeClient(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// WebView reports progress from 0 to 100 but Activity.setProgress expects 0 to 10000, so
		// 50 becomes 5000.
		activity.setProgress(newProgress * 100);
		super.onProgressChanged(view, newProgress);
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		activity.setTitle(title);
	}
}
