/*
 * Closes the area dropdown through its back-press handling when the distance tab is pressed, so
 * the two filter lists are never open together.
 */
package com.lanlador.club.act;

import com.lanlador.myUI.popwindow.ExpandTabView;

/**
 * 打开距离筛选时收起区域筛选
 */
class DistanceTabClickListener implements ExpandTabView.OnButtonClickListener {
	private final ClubActivity activity;

	DistanceTabClickListener(ClubActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(int selectPosition) {
		activity.areaTabView.onPressBack();
	}
}
