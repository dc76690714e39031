/*
 * Area filter list built on SelectListView with a fixed array; its first entry, "全部", is the
 * initial selection.
 */
package com.lanlador.myUI.popwindow;

import android.content.Context;

/**
 * 区域筛选，第一项“全部”表示不限区域
 */
public class ViewLeft extends SelectListView {
	static final String[] AREAS = { "全部", "普陀区", "浦东新区", "长宁区", "徐汇区", "静安区" };

	public ViewLeft(Context context) {
		super(context, AREAS);
	}
}
