/*
 * Sends the interest mark for this club and user on a worker thread and reports to DetailHandler.
 * Code 1 becomes MSG_INTERESTED; any other code becomes MSG_INTEREST_FAILED with the reply data,
 * which the handler shows as a toast.
 */
package com.lanlador.club.act;

import com.lanlador.activity.ApplicationConfig;
import com.lanlador.business.url.Url;
import com.lanlador.model.ApiResponse;
import com.lanlador.util.NetworkUtil;

/**
 * 标记对俱乐部感兴趣
 */
class InterestThread extends Thread {
	private final ClubDetailActivity activity;

	InterestThread(ClubDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ApiResponse response = NetworkUtil.request(Url.IP_INTERFACE, "club/interest",
				"clubId=" + activity.clubId + "&userId=" + ApplicationConfig.getUserId());
		activity.handler.obtainMessage(response.code == 1 ? DetailHandler.MSG_INTERESTED : DetailHandler.MSG_INTEREST_FAILED,
				response.data).sendToTarget();
	}
}
