/*
 * Loads the "topUsers" list as RegisterInfo objects, with no parameters, off the main thread. The
 * whole result is posted to uiHandler as MSG_TOP_USERS.
 */
package com.lanlador.activity;

import com.lanlador.model.RegisterInfo;
import com.lanlador.util.NetworkUtil;

/**
 * 读取排行靠前的球友，交给 NewMainPageHandler 显示在轮播图里
 */
class TopUserLoadThread extends Thread {
	private final NewMainPageActivity activity;

	TopUserLoadThread(NewMainPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.uiHandler.obtainMessage(NewMainPageHandler.MSG_TOP_USERS,
				NetworkUtil.loadList("topUsers", null, RegisterInfo.class)).sendToTarget();
	}
}
