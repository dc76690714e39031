/*
 * Appointment list on top of TextListAdapter. The title is "title" and the detail joins
 * "clubName", "area" and "time" with two spaces.
 */
package com.lanlador.adapter;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 约球列表：标题，俱乐部、区域和时间
 */
public class AppointAdapter extends TextListAdapter {
	public AppointAdapter(Context context, List appointments, File cacheDir) {
		super(context, appointments);
	}

	@Override
	protected String title(Map<String, Object> item) {
		return text(item, "title");
	}

	@Override
	protected String detail(Map<String, Object> item) {
		// For example "A", "B" and "19:00" give "A  B  19:00".
		return text(item, "clubName") + "  " + text(item, "area") + "  " + text(item, "time");
	}
}
