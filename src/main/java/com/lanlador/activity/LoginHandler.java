/*
 * Handles the phone login result on the UI thread. what 1 carries the user as JSON, which is
 * parsed and saved to the app config and the user store, with the typed phone and password saved
 * to login prefs, before the login page closes. Any other what shows msg.obj as the error.
 */
package com.lanlador.activity;

import android.os.Handler;
import android.os.Message;

import com.lanlador.model.RegisterInfo;
import com.lanlador.util.DialogUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.LoginPrefs;
import com.lanlador.util.UserStore;

/**
 * 登录结果：成功时保存用户和这次的手机号、密码，关闭登录页；失败时显示原因
 */
class LoginHandler extends Handler {
	private final LoginActivity activity;

	LoginHandler(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// The null check lets a result arrive when no progress dialog was created.
		if (activity.progressDialog3 != null) {
			activity.progressDialog3.dismiss();
		}
		if (msg.what != 1) {
			DialogUtil.showMessage(String.valueOf(msg.obj), activity);
			return;
		}
		RegisterInfo user = GsonUtil.from(String.valueOf(msg.obj), RegisterInfo.class);
		ApplicationConfig.saveUser(user);
		UserStore.saveUser(activity, user);
		LoginPrefs.saveLoginInfo(activity.phone, activity.password);
		DialogUtil.showToast("登录成功", activity);
		activity.finish();
	}
}
