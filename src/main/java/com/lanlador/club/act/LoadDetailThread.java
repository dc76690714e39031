/*
 * Fetches the club's detail on a worker thread and posts either MSG_DETAIL with the parsed club or
 * MSG_ERROR with a message.
 */
package com.lanlador.club.act;

import com.lanlador.business.url.Url;
import com.lanlador.club.model.ClubEntity;
import com.lanlador.model.ApiResponse;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.NetworkUtil;

/**
 * 读取俱乐部详情，交给 DetailHandler
 */
class LoadDetailThread extends Thread {
	private final ClubDetailActivity activity;

	LoadDetailThread(ClubDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ApiResponse response = NetworkUtil.request(Url.IP_INTERFACE, "club/detail", "clubId=" + activity.clubId);
		ClubEntity club = response.code == 1 ? GsonUtil.from(response.data, ClubEntity.class) : null;
		if (club != null) {
			activity.handler.obtainMessage(DetailHandler.MSG_DETAIL, club).sendToTarget();
		} else {
			// Code 1 with data that parses to null gives a not-found message; any other code shows
			// the reply data.
			activity.handler.obtainMessage(DetailHandler.MSG_ERROR,
					response.code == 1 ? "没有找到这个俱乐部" : response.data).sendToTarget();
		}
	}
}
