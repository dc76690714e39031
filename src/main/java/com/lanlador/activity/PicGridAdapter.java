/*
 * Grid adapter over the image paths from the launching intent, with each cell 200 dp.
 */
package com.lanlador.activity;

import android.app.Activity;

import com.lanlador.adapter.ImageGridAdapter;

/**
 * 约球详情的图片（Intent 的 "picpaths"，以 ";" 分隔），每张 200dp
 */
class PicGridAdapter extends ImageGridAdapter {

	PicGridAdapter(Activity activity) {
		super(activity, paths(activity), dp(activity, 200));
	}

	static String[] paths(Activity activity) {
		String paths = activity.getIntent().getStringExtra("picpaths");
		// A missing or empty extra gives an empty grid, and "a.jpg;b.jpg" gives two cells.
		return paths == null || paths.length() == 0 ? new String[0] : paths.split(";");
	}
}
