/*
 * Handles OAuthLoginThread results on the UI thread. what 1 parses and saves the user and closes
 * the login page. what 2 opens WeiBoRegisteredActivity and leaves the login page open. Any other
 * value shows msg.obj.
 */
package com.lanlador.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.lanlador.model.RegisterInfo;
import com.lanlador.util.DialogUtil;
import com.lanlador.util.GsonUtil;

/**
 * 微博登录结果：已注册的用户登录并关闭登录页；没注册的去微博注册页；失败时显示原因
 */
class OAuthHandler extends Handler {
	private final LoginActivity activity;

	OAuthHandler(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// The null check lets a result arrive when no progress dialog was created.
		if (activity.progressDialog3 != null) {
			activity.progressDialog3.dismiss();
		}
		switch (msg.what) {
		case 1:
			ApplicationConfig.saveUser(GsonUtil.from(String.valueOf(msg.obj), RegisterInfo.class));
			DialogUtil.showToast("登录成功", activity);
			activity.finish();
			break;
		case 2:
			activity.startActivity(new Intent(activity, WeiBoRegisteredActivity.class));
			break;
		default:
			DialogUtil.showMessage(String.valueOf(msg.obj), activity);
			break;
		}
	}
}
