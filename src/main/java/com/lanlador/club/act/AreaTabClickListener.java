/*
 * Closes the distance dropdown through its back-press handling when the area tab is pressed, so
 * the two filter lists are never open together.
 */
package com.lanlador.club.act;

import com.lanlador.myUI.popwindow.ExpandTabView;

/**
 * 打开区域筛选时收起距离筛选
 */
class AreaTabClickListener implements ExpandTabView.OnButtonClickListener {
	private final ClubActivity activity;

	AreaTabClickListener(ClubActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(int selectPosition) {
		activity.distanceTabView.onPressBack();
	}
}
