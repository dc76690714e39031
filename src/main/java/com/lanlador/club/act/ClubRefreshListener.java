/*
 * Pull-to-refresh and filter changes both go through reload, which resets paging state on
 * ClubActivity and starts a new search.
 */
package com.lanlador.club.act;

import com.lanlador.myUI.refresh_listView;

/**
 * 下拉刷新：从第一页重新查询，结果到达后替换列表
 */
class ClubRefreshListener implements refresh_listView.OnRefreshListener {
	private final ClubActivity activity;

	ClubRefreshListener(ClubActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		reload(activity);
	}

	/**
	 * 条件变了：回到第一页重新查询，新结果替换当前列表
	 */
	static void reload(ClubActivity activity) {
		activity.pageNo = 1;
		activity.hasMore = true;
		activity.needsReset = true;
		// loading is set before the search so ClubScrollListener won't start a second one
		// meanwhile. hasMore is reset so paging can resume after an earlier last page.
		activity.loading = true;
		activity.showFooterView();
		activity.doSearch();
	}
}
