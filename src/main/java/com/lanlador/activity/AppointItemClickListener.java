/*
 * Opens AppointmentDetailActivity for a tapped row of the appointment list.
 */
package com.lanlador.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

/**
 * 点击约球打开详情：带上这条约球的俱乐部（评论）和图片
 */
class AppointItemClickListener implements AdapterView.OnItemClickListener {
	private final AppointmentActivity activity;

	AppointItemClickListener(AppointmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Unchecked cast: the list's adapter must hold Map rows keyed by strings.
		Map<String, Object> row = (Map<String, Object>) parent.getItemAtPosition(position);
		Intent intent = new Intent(activity, AppointmentDetailActivity.class);
		// The value's string form must be a plain integer: 12 or "12" parse, while 12.0 or a
		// missing key (which gives "null") throws NumberFormatException.
		intent.putExtra("clubId", Long.parseLong(String.valueOf(row.get("clubId"))));
		// picpaths is passed as is and may be null.
		intent.putExtra("picpaths", (String) row.get("picpaths"));
		activity.startActivity(intent);
	}
}
