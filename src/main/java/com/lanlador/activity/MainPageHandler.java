/*
 * Applies the two results of MainPageLoadThread on the UI thread: ads are stored and each becomes
 * a view in the ad box, and images are appended to the image wall adapter.
 */
package com.lanlador.activity;

import android.os.Handler;
import android.os.Message;

import com.lanlador.adapter.ImageWallAdapter;
import com.lanlador.model.AdItem;
import com.lanlador.model.TaskResult;
import com.lanlador.util.DialogUtil;

import java.util.List;

/**
 * 显示广告条目和图片墙；图片墙到达后关闭加载框
 */
class MainPageHandler extends Handler {
	static final int MSG_ADS = 1;
	static final int MSG_IMAGES = 2;
	private final MainPageActivity activity;

	MainPageHandler(MainPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		TaskResult result = (TaskResult) msg.obj;
		// Only the image message closes the progress dialog, since it is the second of the two
		// messages.
		if (msg.what == MSG_IMAGES) {
			activity.progressDialog4.dismiss();
		}
		if (result.status != 1) {
			// A failed ad load is dropped silently; only a failed image load shows a toast.
			if (msg.what == MSG_IMAGES) {
				DialogUtil.showToast(String.valueOf(result.data), activity);
			}
			return;
		}
		if (msg.what == MSG_ADS) {
			activity.dataList = (List) result.data;
			for (Object item : activity.dataList) {
				activity.adBox.addView(activity.createAdView((AdItem) item));
			}
		} else {
			((ImageWallAdapter) activity.adapter).add((List) result.data);
		}
	}
}
