/*
 * Image wall built on AbstractAdapter's mDataCache of maps. Each list row is a new horizontal
 * LinearLayout holding up to config.columns square images. The images come from consecutive items'
 * "imageUrl" and load through the shared image cache. getCount counts rows, not items.
 */
package com.lanlador.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanlador.activity.ApplicationConfig;
import com.lanlador.myUI.WaterfallConfig;
import com.lurencun.android.adapter.AbstractAdapter;

import java.util.Map;

/**
 * 图片墙：条目是带 imageUrl 的图片，每行按 WaterfallConfig 排 columns 张
 */
public class ImageWallAdapter extends AbstractAdapter<Map<String, Object>> {
	private final WaterfallConfig config;

	public ImageWallAdapter(LayoutInflater inflater, WaterfallConfig config) {
		super(inflater);
		this.config = config;
	}

	/** 行数 */
	@Override
	public int getCount() {
		// Ceiling division: 7 images in 3 columns give (7 + 2) / 3 = 3 rows, the last holding one
		// image.
		return (mDataCache.size() + config.columns - 1) / config.columns;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout row = new LinearLayout(mInflater.getContext());
		// A 1080-pixel-wide parent with 3 columns gives 360-pixel squares. Before the parent has a
		// width, images fall back to WRAP_CONTENT.
		int size = parent.getWidth() > 0 ? parent.getWidth() / config.columns : ViewGroup.LayoutParams.WRAP_CONTENT;
		// Row 2 with 3 columns covers items 6 to 8, capped at the item count for a short last row.
		for (int i = position * config.columns; i < Math.min(mDataCache.size(), (position + 1) * config.columns); i++) {
			ImageView image = new ImageView(mInflater.getContext());
			// The spacing pads each side inside the square, so it does not widen the row.
			image.setPadding(config.spacing, config.spacing, config.spacing, config.spacing);
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			Object url = mDataCache.get(i).get("imageUrl");
			// A missing imageUrl passes null to displayImage.
			ApplicationConfig.imageCache.displayImage(url == null ? null : url.toString(), image);
			row.addView(image, new LinearLayout.LayoutParams(size, size));
		}
		return row;
	}
}
