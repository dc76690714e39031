package com.lanlador.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 点击约球打开详情
 */
class AppointItemClickListener implements AdapterView.OnItemClickListener {
	private final AppointmentActivity activity;

	AppointItemClickListener(AppointmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.startActivity(new Intent(activity, AppointmentDetailActivity.class));
	}
}
