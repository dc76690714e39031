/*
 * Checks login and loads the user's state on a worker thread before commenting. The result reaches
 * DetailHandler as MSG_LOGIN, as MSG_WRITE_COMMENT with the state JSON, or as MSG_ERROR with the
 * reply data.
 */
package com.lanlador.club.act;

import com.lanlador.activity.ApplicationConfig;
import com.lanlador.model.ApiResponse;

/**
 * 评论前检查：未登录去登录；已评论过时带上原评论修改，否则写新评论
 */
class CommentCheckThread extends Thread {
	private final ClubDetailActivity activity;

	CommentCheckThread(ClubDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// The login check comes first, so a signed-out user triggers no request.
		if (!ApplicationConfig.isLoggedIn()) {
			activity.handler.sendEmptyMessage(DetailHandler.MSG_LOGIN);
			return;
		}
		ApiResponse state = UserStateThread.load(activity);
		if (state.code == 1) {
			activity.handler.obtainMessage(DetailHandler.MSG_WRITE_COMMENT, state.data).sendToTarget();
		} else {
			activity.handler.obtainMessage(DetailHandler.MSG_ERROR, state.data).sendToTarget();
		}
	}
}
