/*
 * Loads the user's relation to this club on a background thread and forwards the reply data to
 * DetailHandler as MSG_USER_STATE.
 */
package com.lanlador.club.act;

import com.lanlador.activity.ApplicationConfig;
import com.lanlador.business.url.Url;
import com.lanlador.model.ApiResponse;
import com.lanlador.util.NetworkUtil;

/**
 * 读取当前用户和这个俱乐部的关系（是否感兴趣、是否评论过、是否领过优惠、已写的评论），
 * 回复为 {interested, commented, claimed, comment}
 */
class UserStateThread extends Thread {
	private final ClubDetailActivity activity;

	UserStateThread(ClubDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ApiResponse state = load(activity);
		// Only code 1 is forwarded; any other code posts nothing.
		if (state.code == 1) {
			activity.handler.obtainMessage(DetailHandler.MSG_USER_STATE, state.data).sendToTarget();
		}
	}

	/**
	 * Static, so the same request can also be made directly. It returns the response itself, so it
	 * blocks the thread that calls it.
	 */
	static ApiResponse load(ClubDetailActivity activity) {
		return NetworkUtil.request(Url.IP_INTERFACE, "club/userState",
				"clubId=" + activity.clubId + "&userId=" + ApplicationConfig.getUserId());
	}
}
