/*
 * Checks the check-in form and sends it on a background thread through weiboHelper. This listener
 * only starts the request and never reads its reply.
 */
package com.lanlador.club.act;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.lanlador.activity.ApplicationConfig;
import com.lanlador.activity.R;
import com.lanlador.util.DialogUtil;
import com.lanlador.util.ThreadUtil;

/**
 * 取消：关闭；确定：评分后签到（Intent 的 "clubId"），结果经 weiboHelper 回调 resultCallback
 */
class QianDaoClickListener implements View.OnClickListener {
	private final QianDaoActivity activity;

	QianDaoClickListener(QianDaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (v == activity.cancelButton) {
			activity.reBack(v);
			return;
		}
		// A tap while pendingTask is still unfinished is dropped, so repeated taps do not send a
		// second check-in.
		if (activity.pendingTask != null && !activity.pendingTask.isDone()) {
			return;
		}
		View root = v.getRootView();
		float score = ((RatingBar) root.findViewById(R.id.qiandao_ratingBar1)).getRating();
		// A rating of 0 means no star was picked, so nothing is sent.
		if (score == 0f) {
			DialogUtil.showToast("没有评分", activity);
			return;
		}
		String content = ((EditText) root.findViewById(R.id.qiandao_comment)).getText().toString().trim();
		// Only the content is URL-encoded; the ids and score are appended as they are. A missing
		// clubId extra is sent as 0.
		final String params = "clubId=" + activity.getIntent().getLongExtra("clubId", 0L) + "&userId="
				+ ApplicationConfig.getUserId() + "&score=" + score + "&content=" + Uri.encode(content);
		activity.progressDialog = DialogUtil.showProgress(activity);
		Thread thread = new Thread() {
			@Override
			public void run() {
				ApplicationConfig.weiboHelper.request("club/checkin", params);
			}
		};
		// pendingTask is stored before start(), so the guard above already sees it on the very
		// next tap.
		activity.pendingTask = ThreadUtil.toFuture(thread);
		thread.start();
	}
}
