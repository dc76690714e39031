/*
 * Handles a tap on the claim button of the club detail screen. A signed-out user goes to login,
 * and an already claimed offer only shows a toast. Otherwise the switcher flips to its next view
 * and a worker thread posts the claim. The reply reaches DetailHandler as MSG_CLAIMED, with the
 * reply code in arg1 and the reply data as the object.
 */
package com.lanlador.club.act;

import android.content.Intent;
import android.view.View;

import com.lanlador.activity.ApplicationConfig;
import com.lanlador.activity.LoginActivity;
import com.lanlador.business.url.Url;
import com.lanlador.model.ApiResponse;
import com.lanlador.util.DialogUtil;
import com.lanlador.util.NetworkUtil;

/**
 * 领取俱乐部优惠：未登录去登录，领过的只提示
 */
class ClaimClickListener implements View.OnClickListener {
	private final ClubDetailActivity activity;

	ClaimClickListener(ClubDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!ApplicationConfig.isLoggedIn()) {
			activity.startActivity(new Intent(activity, LoginActivity.class));
			return;
		}
		if (activity.isClaimed) {
			DialogUtil.showToast("您已领取过", activity);
			return;
		}
		// Stays on the next view until DetailHandler's MSG_CLAIMED case calls showPrevious.
		activity.claimSwitcher.showNext();
		final String params = "clubId=" + activity.clubId + "&userId=" + ApplicationConfig.getUserId();
		// The request runs off the UI thread; only the handler message touches views.
		new Thread() {
			@Override
			public void run() {
				ApiResponse response = NetworkUtil.request(Url.IP_INTERFACE, "club/claim", params);
				activity.handler.obtainMessage(DetailHandler.MSG_CLAIMED, response.code, 0, response.data).sendToTarget();
			}
		}.start();
	}
}
