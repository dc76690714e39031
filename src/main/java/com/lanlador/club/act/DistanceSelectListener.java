/*
 * Handles a choice in the distance filter by setting the tab title, storing the distance on
 * ClubActivity and restarting the search from the first page.
 */
package com.lanlador.club.act;

import android.view.View;

import com.lanlador.myUI.popwindow.SelectListView;

/**
 * 选中距离（如 "3km"；“全部”为不限），更新标题并重新查询
 */
class DistanceSelectListener implements SelectListView.OnSelectListener {
	private final ClubActivity activity;

	DistanceSelectListener(ClubActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelect(View view, String showText) {
		activity.updateTabTitle(view, showText);
		// For "3km" the text becomes "3" and the distance 3.0. Any text not ending in "km", such
		// as "全部", gives null.
		activity.distance = showText.endsWith("km") ? Double.valueOf(showText.replace("km", "")) : null;
		ClubRefreshListener.reload(activity);
	}
}
