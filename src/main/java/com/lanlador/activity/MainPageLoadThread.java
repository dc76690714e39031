/*
 * Loads the main page data off the UI thread in two blocking calls, ads first and then the image
 * wall, and posts each TaskResult as soon as it arrives.
 */
package com.lanlador.activity;

import com.lanlador.adapter.TextListAdapter;
import com.lanlador.model.AdItem;
import com.lanlador.util.NetworkUtil;

/**
 * 读取主页的广告和图片墙，结果依次交给 MainPageHandler（1 广告，2 图片墙）
 */
class MainPageLoadThread extends Thread {
	private final MainPageActivity activity;

	MainPageLoadThread(MainPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.uiHandler.obtainMessage(MainPageHandler.MSG_ADS,
				NetworkUtil.loadList("ads", null, AdItem.class)).sendToTarget();
		// This is posted after the ads message to the same handler, so the handler sees ads before
		// images.
		activity.uiHandler.obtainMessage(MainPageHandler.MSG_IMAGES,
				NetworkUtil.loadList("imageWall", null, TextListAdapter.ITEM_TYPE)).sendToTarget();
	}
}
