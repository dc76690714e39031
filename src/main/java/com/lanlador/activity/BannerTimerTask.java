/*
 * Runs on the Timer's thread, so it only posts MSG_NEXT_BANNER to the activity's uiHandler, and
 * the page change happens on the main thread.
 */
package com.lanlador.activity;

import java.util.TimerTask;

/**
 * 每次触发让轮播图翻到下一页
 */
class BannerTimerTask extends TimerTask {
	private final NewMainPageActivity activity;

	BannerTimerTask(NewMainPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.uiHandler.sendEmptyMessage(NewMainPageHandler.MSG_NEXT_BANNER);
	}
}
