/*
 * Applies a chosen area to the area button, closes the popup and searches again.
 */
package com.lanlador.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 选中一个区域：显示在区域按钮上，收起弹框并重新查询
 */
class AreaItemClickListener implements AdapterView.OnItemClickListener {
	private final AppointmentActivity activity;

	AreaItemClickListener(AppointmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes areaOptions directly, so the popup list must show areaOptions in that
		// same order.
		activity.areaButton.setText(activity.areaOptions[position]);
		activity.lastSelection = activity.areaOptions[position];
		activity.areaButton.setBackgroundResource(R.drawable.select_before);
		activity.areaPopup.dismiss();
		activity.areaPopupClosed = true;
		// search reads the button text set above, so the label has to be updated before this call.
		AppointKeyListener.search(activity);
	}
}
