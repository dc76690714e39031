/*
 * Loads the user's state for the club on a worker thread through UserStateThread.load and marks
 * the shared ResponseHolder finished. Only for code 1 does it post the data to DetailHandler as
 * MSG_CLAIM_STATE.
 */
package com.lanlador.club.act;

import com.lanlador.model.ApiResponse;
import com.lanlador.util.ResponseHolder;

/**
 * 读取这个俱乐部的优惠当前用户是否已领取，完成后标记 holder
 */
class ClubStatusThread extends Thread {
	private final ClubDetailActivity activity;
	private final ResponseHolder holder;

	ClubStatusThread(ClubDetailActivity activity, ResponseHolder holder) {
		this.activity = activity;
		this.holder = holder;
	}

	@Override
	public void run() {
		ApiResponse state = UserStateThread.load(activity);
		// Runs before the code check, so a failed request still counts as finished.
		holder.setFinished();
		if (state.code == 1) {
			activity.handler.obtainMessage(DetailHandler.MSG_CLAIM_STATE, state.data).sendToTarget();
		}
	}
}
