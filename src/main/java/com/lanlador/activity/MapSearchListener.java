/*
 * Handles the address lookup result for BaiduMapActivity. A hit records the point, drops a marker
 * there and moves the shared popup view to that point. A miss only shows a toast.
 */
package com.lanlador.activity;

import android.view.View;
import android.widget.Toast;

import com.baidu.mapapi.MKAddrInfo;
import com.baidu.mapapi.MKSearchListener;
import com.baidu.mapapi.MapView;

/**
 * 地址解析结果：找到时在该点放标注和名称气泡；找不到时提示，气泡照样显示名称
 */
class MapSearchListener implements MKSearchListener {
	private final BaiduMapActivity activity;

	MapSearchListener(BaiduMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGetAddrResult(MKAddrInfo result, int error) {
		if (error != 0 || result == null || result.geoPt == null) {
			Toast.makeText(activity, "未能在地图上找到该地址", Toast.LENGTH_SHORT).show();
		} else {
			activity.geoPoint = result.geoPt;
			activity.overlay = new MapOverlay(activity.markerIcon, result.geoPt);
			activity.overlay.addTo(BaiduMapActivity.mapView);
			BaiduMapActivity.popupView.setLayoutParams(new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT,
					MapView.LayoutParams.WRAP_CONTENT, result.geoPt, MapView.LayoutParams.TOP_LEFT));
		}
		// The popup is shown in both cases; on a miss it keeps whatever layout params it already
		// had.
		BaiduMapActivity.popupView.setVisibility(View.VISIBLE);
	}
}
