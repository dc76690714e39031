/*
 * Follows the person whose id the hosting activity received. The request is sent on a plain
 * background thread, and the result is reported on the main thread through a handler bound to the
 * main looper.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.lanlador.business.url.Url;
import com.lanlador.model.ApiResponse;
import com.lanlador.util.DialogUtil;
import com.lanlador.util.NetworkUtil;

/**
 * 关注这个人（Intent 的 "personId"）；未登录时先去登录
 */
class AddCareClickListener implements View.OnClickListener {
	private final Activity activity;
	private final Handler handler = new Handler(Looper.getMainLooper());

	AddCareClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		// A logged-out user is sent to login and nothing is requested; the follow is not retried
		// after login.
		if (!ApplicationConfig.isLoggedIn()) {
			activity.startActivity(new Intent(activity, LoginActivity.class));
			return;
		}
		// The button is disabled before the request so repeated taps cannot send duplicate
		// follows. It is re-enabled only on failure, so after a successful follow it stays
		// disabled.
		v.setEnabled(false);
		// A missing "personId" extra yields careUserId=0.
		final String params = "userId=" + ApplicationConfig.getUserId() + "&careUserId="
				+ activity.getIntent().getLongExtra("personId", 0L);
		new Thread() {
			@Override
			public void run() {
				final ApiResponse response = NetworkUtil.request(Url.IP_INTERFACE, "addCare", params);
				handler.post(new Runnable() {
					@Override
					public void run() {
						// Code 1 means success; any other code shows response.data as the error
						// text.
						if (response.code == 1) {
							DialogUtil.showToast("关注成功", activity);
						} else {
							v.setEnabled(true);
							DialogUtil.showToast(response.data, activity);
						}
					}
				});
			}
		}.start();
	}
}
