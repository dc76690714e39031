/*
 * Asks ApplicationConfig.weiboHelper to make the "sendCode" request for the given phone, off the
 * main thread.
 */
package com.lanlador.activity;

/**
 * 请服务器给注册手机发验证码，结果经 ApplicationConfig.weiboHelper 回调页面的 onResponse
 */
class SendCodeThread extends Thread {
	private final String phone;

	SendCodeThread(Regist2Activity activity, String phone) {
		this.phone = phone;
	}

	@Override
	public void run() {
		ApplicationConfig.weiboHelper.request("sendCode", "mobile=" + phone);
	}
}
