/*
 * Sets hasMore and loading, puts the loading footer back on screen, and then calls doSearch again.
 */
package com.lanlador.club.act;

import android.view.View;

/**
 * 出错后点“重试”：换回加载中的底部视图，重新查询当前页
 */
class RetryClickListener implements View.OnClickListener {
	private final ClubActivity activity;

	RetryClickListener(ClubActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.hasMore = true;
		activity.loading = true;
		activity.showFooterView();
		activity.doSearch();
	}
}
