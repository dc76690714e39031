/*
 * Loads one page of the club's comments, five per page, on a worker thread and lets
 * ClubDetailActivity process it there. The resulting state then goes to showComments on the UI
 * thread. loadPage is shared with LoadCommentsThread, which moves to the next page before calling
 * it.
 */
package com.lanlador.club.act;

import android.os.AsyncTask;

import com.lanlador.model.CommentEntity;
import com.lanlador.model.TaskResult;
import com.lanlador.util.NetworkUtil;

/**
 * 读取第 currentPage 页评论并补全内容，然后显示
 */
class DetailLoadTask extends AsyncTask<String, Void, Integer> {
	static final int PAGE_SIZE = 5;
	private final ClubDetailActivity activity;

	DetailLoadTask(ClubDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Integer doInBackground(String... params) {
		// handleCommentsResult runs on the worker thread, not the UI thread.
		return activity.handleCommentsResult(loadPage(activity));
	}

	@Override
	protected void onPostExecute(Integer state) {
		activity.showComments(state);
	}

	/** 在工作线程读取一页评论 */
	static TaskResult loadPage(ClubDetailActivity activity) {
		// Reads currentPage at call time and doesn't change it.
		return NetworkUtil.loadList("club/comments", "clubId=" + activity.clubId + "&pageNo=" + activity.currentPage
				+ "&pageSize=" + PAGE_SIZE, CommentEntity.class);
	}
}
