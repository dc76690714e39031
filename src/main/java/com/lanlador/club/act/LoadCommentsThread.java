/*
 * Moves ClubDetailActivity to the next comment page, loads and processes that page on this worker
 * thread, then posts the state in arg1 as MSG_COMMENTS.
 */
package com.lanlador.club.act;

/**
 * 读取下一页评论，结果交给 DetailHandler 显示
 */
class LoadCommentsThread extends Thread {
	private final ClubDetailActivity activity;

	LoadCommentsThread(ClubDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Incremented before loading, because loadPage reads currentPage.
		activity.currentPage++;
		int state = activity.handleCommentsResult(DetailLoadTask.loadPage(activity));
		activity.handler.obtainMessage(DetailHandler.MSG_COMMENTS, state, 0).sendToTarget();
	}
}
