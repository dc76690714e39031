/*
 * Handles a choice in the area filter. It sets the tab title to the chosen text and stores the
 * area on ClubActivity, with "全部" stored as null. It then restarts the search from the first page.
 */
package com.lanlador.club.act;

import android.view.View;

import com.lanlador.myUI.popwindow.SelectListView;

/**
 * 选中区域（“全部”为不限），更新标题并重新查询
 */
class AreaSelectListener implements SelectListView.OnSelectListener {
	private final ClubActivity activity;

	AreaSelectListener(ClubActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelect(View view, String showText) {
		activity.updateTabTitle(view, showText);
		activity.areaName = "全部".equals(showText) ? null : showText;
		ClubRefreshListener.reload(activity);
	}
}
