/*
 * Handles the registration result. what 1 toasts msg.obj and opens Regist4Activity; any other
 * value shows msg.obj in a message dialog.
 */
package com.lanlador.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.lanlador.util.DialogUtil;

/**
 * 注册结果：1 成功（进入第四步完善头像），其它显示原因
 */
class RegistResultHandler extends Handler {
	private final Regist3Activity activity;

	RegistResultHandler(Regist3Activity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			DialogUtil.showToast(String.valueOf(msg.obj), activity);
			// The current page is not finished here, so Back returns to it.
			activity.startActivity(new Intent(activity, Regist4Activity.class));
		} else {
			DialogUtil.showMessage(String.valueOf(msg.obj), activity);
		}
	}
}
