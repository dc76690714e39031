/*
 * Runs the blocking ListPages.load for the current pageIndex of "vouchers" off the main thread and
 * posts the TaskResult as MSG_PAGE.
 */
package com.lanlador.activity;

/**
 * 读取第 pageIndex 页，结果交给页面的 handler
 */
class DaiJinQuanLoadThread extends Thread {
	private final DaiJinQuanActivity activity;

	DaiJinQuanLoadThread(DaiJinQuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.handler.obtainMessage(ListPages.MSG_PAGE, ListPages.load("vouchers", activity.pageIndex)).sendToTarget();
	}
}
