/*
 * Runs the appointment search for this key listener and for the area and distance pickers, which
 * call search directly. The filters are read from the button labels and the query runs on a
 * background thread. On the main thread the result then replaces the contents of the activity's
 * appointments list, and the adapter is notified.
 */
package com.lanlador.activity;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.lanlador.adapter.TextListAdapter;
import com.lanlador.model.TaskResult;
import com.lanlador.util.NetworkUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 搜索框按回车时按关键字、所选区域和距离查询约球
 */
class AppointKeyListener implements View.OnKeyListener {
	private final AppointmentActivity activity;

	AppointKeyListener(AppointmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Only the key-up of Enter triggers a search, so one press searches once. Returning true
		// stops further handling of that event.
		if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
			search(activity);
			return true;
		}
		return false;
	}

	/**
	 * 区域按钮上显示的是区域选项之一时按区域过滤，距离按钮显示“xxkm”时按距离过滤
	 */
	static void search(final AppointmentActivity activity) {
		String area = activity.areaButton.getText().toString();
		String distance = activity.distanceButton.getText().toString();
		// Only the keyword is URL-encoded. A label that is not one of areaOptions, such as the
		// button's initial title, sends an empty area. A distance label like "5km" becomes 5, and
		// any other label sends an empty distance.
		final String params = "keyword=" + Uri.encode(activity.searchInput.getText().toString().trim())
				+ "&area=" + (Arrays.asList(activity.areaOptions).contains(area) ? area : "")
				+ "&distance=" + (distance.endsWith("km") ? distance.replace("km", "") : "");
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread() {
			@Override
			public void run() {
				final TaskResult result = NetworkUtil.loadList("appointments", params, TextListAdapter.ITEM_TYPE);
				handler.post(new Runnable() {
					@Override
					public void run() {
						// On failure the old list stays on screen and result.data is shown as the
						// message.
						if (result.status != 1) {
							Toast.makeText(activity, String.valueOf(result.data), Toast.LENGTH_SHORT).show();
							return;
						}
						// Cleared and refilled in place, so an adapter bound to this same list
						// sees the change when notifyDataSetChanged runs.
						activity.appointments.clear();
						activity.appointments.addAll((List) result.data);
						activity.appointAdapter.notifyDataSetChanged();
						if (activity.appointments.isEmpty()) {
							Toast.makeText(activity, "没有找到约球", Toast.LENGTH_SHORT).show();
						}
					}
				});
			}
		}.start();
	}
}
