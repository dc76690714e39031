/*
 * Starts the next search when the last list item comes on screen. The loading flag, set here and
 * in reload, keeps one search running at a time. A false hasMore stops paging.
 */
package com.lanlador.club.act;

import android.widget.AbsListView;

/**
 * 滚到列表底部（加载中的底部视图可见）且还有下一页时查询下一页；页面打开时列表为空，底部视图可见，因而读取第一页
 */
class ClubScrollListener implements AbsListView.OnScrollListener {
	private final ClubActivity activity;

	ClubScrollListener(ClubActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// With 20 items, first visible 12 and 8 visible, 12 + 8 = 20 ≥ 20, so a search starts. A
		// totalItemCount of 0 means no rows yet and is skipped.
		if (activity.hasMore && !activity.loading && totalItemCount > 0
				&& firstVisibleItem + visibleItemCount >= totalItemCount) {
			activity.loading = true;
			activity.doSearch();
		}
	}
}
