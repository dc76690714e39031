/*
 * Runs on the UI thread when the splash delay ends and opens WelcomeActivity once.
 */
package com.lanlador.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

/**
 * 启动画面结束后打开欢迎页并关闭自己，只跳转一次
 */
class LoadingHandler extends Handler {
	private final LoadingDefault activity;

	LoadingHandler(LoadingDefault activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// The started flag ignores a second message, and a finishing activity is skipped so no
		// welcome page opens after the user has left.
		if (activity.started || activity.isFinishing()) {
			return;
		}
		activity.started = true;
		activity.startActivity(new Intent(activity, WelcomeActivity.class));
		activity.finish();
	}
}
