/*
 * Runs the blocking ListPages.load for the current pageIndex of "deals" off the main thread and
 * posts the result as MSG_PAGE.
 */
package com.lanlador.activity;

/**
 * 读取第 pageIndex 页，结果交给页面的 handler
 */
class DealLoadThread extends Thread {
	private final DealActivity activity;

	DealLoadThread(DealActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.handler.obtainMessage(ListPages.MSG_PAGE, ListPages.load("deals", activity.pageIndex)).sendToTarget();
	}
}
