/*
 * Receives the map engine's network and key-check results and only logs a warning for a non-zero
 * code, since zero means success.
 */
package com.lanlador.activity;

import android.util.Log;

import com.baidu.mapapi.MKGeneralListener;

/**
 * 地图引擎初始化结果：网络或 key 校验失败时记日志（地图仍可显示标注）
 */
public class MapInitListener implements MKGeneralListener {

	@Override
	public void onGetNetworkState(int error) {
		if (error != 0) {
			Log.w("BaiduMap", "network error " + error);
		}
	}

	@Override
	public void onGetPermissionState(int error) {
		if (error != 0) {
			Log.w("BaiduMap", "map key refused: " + error);
		}
	}
}
