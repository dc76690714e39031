/*
 * Consumes a Back key-down by stepping back in the QQLogin WebView's history. Otherwise it returns
 * false so the activity handles the key.
 */
package com.lanlador.activity;

import android.view.KeyEvent;
import android.view.View;

/**
 * 返回键先在网页历史里后退，没有历史时交给页面处理
 */
class WebBackKeyListener implements View.OnKeyListener {
	private final QQLogin activity;

	WebBackKeyListener(QQLogin activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Only ACTION_DOWN is consumed; the matching ACTION_UP still passes through with false.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
				&& activity.webView.canGoBack()) {
			activity.webView.goBack();
			return true;
		}
		return false;
	}
}
