/*
 * Fetches the order page numbered activity.page off the UI thread and posts the TaskResult to the
 * activity's handler as MSG_PAGE.
 */
package com.lanlador.activity;

/**
 * 读取第 page 页订单，结果交给页面的 handler
 */
class OrderLoadThread extends Thread {
	private final OrderDetailsActivity activity;

	OrderLoadThread(OrderDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.handler.obtainMessage(ListPages.MSG_PAGE, ListPages.load("orders", activity.page)).sendToTarget();
	}
}
