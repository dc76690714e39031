/*
 * Sends the comment form from a background thread. It then posts what 1 with the saved
 * CommentEntity, or what 2 with response.data, to the page's handler.
 */
package com.lanlador.club.act;

import android.net.Uri;

import com.lanlador.activity.ApplicationConfig;
import com.lanlador.business.url.Url;
import com.lanlador.model.ApiResponse;
import com.lanlador.model.CommentEntity;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.NetworkUtil;

/**
 * 提交评论（修改时带原评论的 id），成功时把服务器返回的评论交给 PingLunHandler
 */
class SubmitCommentThread extends Thread {
	private final PingLunActivity activity;

	SubmitCommentThread(PingLunActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String params = "clubId=" + activity.getIntent().getLongExtra("clubId", 0L) + "&userId="
				+ ApplicationConfig.getUserId() + "&score=" + activity.ratingBar.getRating() + "&content="
				+ Uri.encode(activity.commentEdit.getText().toString().trim());
		// commentId is added only when the page was opened with an existing comment.
		if (activity.comment != null) {
			params += "&commentId=" + activity.comment.getId();
		}
		ApiResponse response = NetworkUtil.request(Url.IP_INTERFACE, "club/comment", params);
		// Parsing is tried only for code 1. A null parse falls through to what 2, carrying
		// response.data.
		CommentEntity saved = response.code == 1 ? GsonUtil.from(response.data, CommentEntity.class) : null;
		// If the thread was interrupted during the request, nothing is posted.
		if (isInterrupted()) {
			return;
		}
		activity.handler.obtainMessage(saved != null ? 1 : 2, saved != null ? saved : response.data).sendToTarget();
	}
}
