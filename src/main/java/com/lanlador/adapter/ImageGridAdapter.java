/*
 * Adapter over an array of image URLs; each item is a square ImageView of size pixels,
 * center-cropped and filled through ApplicationConfig.imageCache. A null array behaves as empty.
 * The dp helper lets subclasses compute pixel sizes.
 */
package com.lanlador.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lanlador.activity.ApplicationConfig;

/**
 * 一组图片地址，每项一张图片（边长 size 像素），通过共享图片缓存加载
 */
public class ImageGridAdapter extends BaseAdapter {
	protected final Context context;
	/**
	 * Protected so subclasses can read the context and URLs when building their own views.
	 */
	protected final String[] urls;
	private final int size;

	public ImageGridAdapter(Context context, String[] urls, int size) {
		this.context = context;
		// A null array becomes an empty one, so getCount returns 0 instead of throwing.
		this.urls = urls != null ? urls : new String[0];
		this.size = size;
	}

	@Override
	public int getCount() {
		return urls.length;
	}

	@Override
	public Object getItem(int position) {
		return urls[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView view = convertView != null ? (ImageView) convertView : new ImageView(context);
		// AbsListView.LayoutParams suits grid and list parents; it is reset on each bind along
		// with the image.
		view.setLayoutParams(new AbsListView.LayoutParams(size, size));
		view.setScaleType(ImageView.ScaleType.CENTER_CROP);
		ApplicationConfig.imageCache.displayImage(urls[position], view);
		return view;
	}

	/** dp 换算成像素 */
	protected static int dp(Context context, int dp) {
		// Multiplies by density and truncates: 10dp at density 1.5 gives 15, at 2.75 gives 27.5
		// and so 27.
		return (int) (dp * context.getResources().getDisplayMetrics().density);
	}
}
