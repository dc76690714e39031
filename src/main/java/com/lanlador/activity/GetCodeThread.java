/*
 * Asks the server, off the UI thread, to send a password-recovery code to the phone, and posts the
 * outcome to the FindOutPassd handler.
 */
package com.lanlador.activity;

/**
 * 请服务器给手机发找回密码的验证码
 */
class GetCodeThread extends Thread {
	private final FindOutPassd activity;
	private final String phone;

	GetCodeThread(FindOutPassd activity, String phone) {
		this.activity = activity;
		this.phone = phone;
	}

	@Override
	public void run() {
		Object code = ApplicationConfig.sendVerifyCode(phone);
		// what 2 means no code came back; what 1 carries a two-element String array of the phone
		// and the trimmed code.
		if (code == null) {
			activity.handler.sendEmptyMessage(2);
		} else {
			activity.handler.obtainMessage(1, new String[] { phone, code.toString().trim() }).sendToTarget();
		}
	}
}
