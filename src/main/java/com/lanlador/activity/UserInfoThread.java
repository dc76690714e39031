/*
 * Fetches "userInfo" for the given user and calls activity.onResponse directly from this thread.
 * It passes 1 and the body, or 0 and a network error text when the body is null.
 */
package com.lanlador.activity;

import com.lanlador.model.RegisterInfo;
import com.lanlador.util.NetworkUtil;

/**
 * 读取用户的最新资料，结果交给页面的 onResponse
 */
class UserInfoThread extends Thread {
	private final PersonDetailActivity activity;
	private final RegisterInfo user;

	UserInfoThread(PersonDetailActivity activity, RegisterInfo user) {
		this.activity = activity;
		this.user = user;
	}

	@Override
	public void run() {
		String body = NetworkUtil.post("userInfo", "userId=" + user.getUserId());
		// If the thread was interrupted while the request ran, the result is dropped.
		if (isInterrupted()) {
			return;
		}
		activity.onResponse(body == null ? 0 : 1, body == null ? "网络异常，请稍后重试" : body);
	}
}
