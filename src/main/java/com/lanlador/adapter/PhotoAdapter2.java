/*
 * Full-screen variant of ImageGridAdapter for a Gallery. It builds the base ImageView, then
 * replaces its layout params with Gallery.LayoutParams matching the parent.
 */
package com.lanlador.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;

/**
 * 大图浏览：每页一张全屏图片
 */
public class PhotoAdapter2 extends ImageGridAdapter {

	public PhotoAdapter2(Context context, String[] picPaths) {
		// MATCH_PARENT as size only feeds the base class's params, which getView then replaces.
		super(context, picPaths, ViewGroup.LayoutParams.MATCH_PARENT);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		// Gallery.LayoutParams is the type a Gallery uses for its children, so it replaces the
		// AbsListView params set by the base class.
		view.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return view;
	}
}
