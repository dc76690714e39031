/*
 * Applies a chosen distance to the distance button, closes the popup and searches again.
 */
package com.lanlador.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * 选中一个距离：显示在距离按钮上，收起弹框并重新查询
 */
class DistanceItemClickListener implements AdapterView.OnItemClickListener {
	private final AppointmentActivity activity;

	DistanceItemClickListener(AppointmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The label is read from the row view, not by position, so it is whatever the row shows,
		// e.g. "5km", which search sends as distance=5.
		String distance = ((TextView) view.findViewById(R.id.textView)).getText().toString();
		activity.distanceButton.setText(distance);
		activity.lastSelection = distance;
		activity.distanceButton.setBackgroundResource(R.drawable.select_before);
		activity.distancePopup.dismiss();
		activity.distancePopupClosed = true;
		// search reads the button text set above, so it must run after that setText.
		AppointKeyListener.search(activity);
	}
}
