/*
 * Runs activity.loginWithParams(user) off the main thread, then sends an empty message 0 to
 * registHandler.
 */
package com.lanlador.activity;

import com.lanlador.model.RegisterInfo;

/**
 * 提交注册信息；结果由页面的 onResponse 处理，完成后通知 registHandler 关闭加载框
 */
class RegisterThread extends Thread {
	private final Regist3Activity activity;
	private final RegisterInfo user;

	RegisterThread(Regist3Activity activity, RegisterInfo user) {
		this.activity = activity;
		this.user = user;
	}

	@Override
	public void run() {
		activity.loginWithParams(user);
		// Sent only after loginWithParams returns; if that call throws, no message is sent.
		activity.registHandler.sendEmptyMessage(0);
	}
}
