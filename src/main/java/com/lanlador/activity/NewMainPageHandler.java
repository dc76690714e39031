/*
 * Drives the main page banner on the UI thread: message 1 fills the banner adapter with users from
 * a successful result, and message 2 moves the pager one page forward.
 */
package com.lanlador.activity;

import android.os.Handler;
import android.os.Message;

import com.lanlador.model.RegisterInfo;
import com.lanlador.model.TaskResult;

import java.util.List;

/**
 * 主页的界面更新：球友读到后放进轮播图；定时翻到下一页，最后一页之后回到第一页
 */
class NewMainPageHandler extends Handler {
	static final int MSG_TOP_USERS = 1;
	static final int MSG_NEXT_BANNER = 2;
	private final NewMainPageActivity activity;

	NewMainPageHandler(NewMainPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == MSG_TOP_USERS) {
			TaskResult result = (TaskResult) msg.obj;
			if (result.status == 1) {
				activity.bannerAdapter.setUsers((List<RegisterInfo>) result.data);
			}
		} else if (msg.what == MSG_NEXT_BANNER) {
			int count = activity.bannerAdapter.getCount();
			if (count > 1) {
				// The modulo wraps the last page back to the first, so with 3 pages item 2 goes to
				// 0. With one page or none the pager is left alone.
				activity.viewPager.setCurrentItem((activity.viewPager.getCurrentItem() + 1) % count);
			}
		}
	}
}
