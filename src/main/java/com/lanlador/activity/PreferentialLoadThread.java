/*
 * Loads the current user's coupons off the UI thread and posts the TaskResult as message 1, which
 * PreferentialHandler reads from msg.obj.
 */
package com.lanlador.activity;

import com.lanlador.adapter.TextListAdapter;
import com.lanlador.util.NetworkUtil;

/**
 * 读取当前用户的优惠券
 */
class PreferentialLoadThread extends Thread {
	private final MyperentialActivity activity;

	PreferentialLoadThread(MyperentialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.handler.obtainMessage(1, NetworkUtil.loadList("preferentials",
				"userId=" + ApplicationConfig.getUserId(), TextListAdapter.ITEM_TYPE)).sendToTarget();
	}
}
