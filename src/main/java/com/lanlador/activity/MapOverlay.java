/*
 * Places one marker on a map by adding an ImageView to the MapView with its top-left corner
 * anchored to a geographic point; each call to addTo adds another view.
 */
package com.lanlador.activity;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MapView;

/**
 * 地图上的一个标注：在某点放一个图标
 */
class MapOverlay {
	final GeoPoint point;
	private final Drawable marker;

	MapOverlay(Drawable marker, GeoPoint point) {
		this.marker = marker;
		this.point = point;
	}

	void addTo(MapView mapView) {
		ImageView view = new ImageView(mapView.getContext());
		view.setImageDrawable(marker);
		mapView.addView(view, new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT,
				MapView.LayoutParams.WRAP_CONTENT, point, MapView.LayoutParams.TOP_LEFT));
	}
}
