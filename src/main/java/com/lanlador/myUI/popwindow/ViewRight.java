/*
 * Distance filter list built on SelectListView with a fixed array; its first entry, "全部", is the
 * initial selection.
 */
package com.lanlador.myUI.popwindow;

import android.content.Context;

/**
 * 距离筛选，第一项“全部”表示不限距离
 */
public class ViewRight extends SelectListView {
	static final String[] DISTANCES = { "全部", "1km", "3km", "5km", "10km" };

	public ViewRight(Context context) {
		super(context, DISTANCES);
	}
}
