/*
 * Shows a map for a place given by the "address" and "name" intent extras. onCreate geocodes the
 * address within Shanghai through MKSearch, whose result goes to a MapSearchListener built with
 * this activity, and adds a hidden popup labelled with the name. The BMapManager lives in
 * ApplicationConfig and is shared across instances. It is created and initialised once, started in
 * onCreate and onResume, and stopped in onPause and onDestroy.
 */
package com.lanlador.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKLocationManager;
import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;

public class BaiduMapActivity extends MapActivity {
	/**
	 * Static, so there is one shared reference. Each onCreate overwrites it with the newest
	 * instance's view.
	 */
	public static MapView mapView = null;
	public static View popupView = null;
	BMapManager mapManager = null;
	MKLocationManager locationManager = null;
	String mapTitle = null;
	MapController mapController = null;
	private String placeName = null;
	private String address = null;
	private String mapRegion = null;
	int zoomLevel = 0;
	TextView addressText = null;
	GeoPoint geoPoint = null;
	Drawable markerIcon;
	MapOverlay overlay;
	private ApplicationConfig appConfig;
	Button backButton;

	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		setContentView(R.layout.map);
		appConfig = ApplicationConfig.of(getApplication());
		// Creates the shared manager lazily on first use. Later instances reuse it and skip init,
		// so the map key and the init listener are applied only once.
		if (appConfig.mapManager == null) {
			appConfig.mapManager = new BMapManager(getApplication());
			appConfig.mapManager.init(appConfig.mapKey, new MapInitListener());
		}
		mapManager = appConfig.mapManager;
		appConfig.mapManager.start();
		super.initMapActivity(appConfig.mapManager);

		Intent intent = getIntent();
		address = intent.getStringExtra("address");
		placeName = intent.getStringExtra("name");
		super.initMapActivity(appConfig.mapManager);

		backButton = (Button) findViewById(R.id.back);

		mapView = (MapView) findViewById(R.id.bmapsView);

		mapView.setBuiltInZoomControls(true);

		mapView.setDrawOverlayWhenZooming(true);

		mapController = mapView.getController();

		// A Drawable draws nothing until it has bounds; here they are set to its own intrinsic
		// size.
		markerIcon = getResources().getDrawable(R.drawable.iconmarka);
		markerIcon.setBounds(0, 0, markerIcon.getIntrinsicWidth(),
				markerIcon.getIntrinsicHeight());
		MKSearch mSearch = new MKSearch();
		mSearch.init(appConfig.mapManager, new MapSearchListener(this));
		// The result arrives later through the listener. getStringExtra gives null when the
		// "address" extra is missing.
		mSearch.geocode(address, "上海");

		mapController.setZoom(17);

		popupView = super.getLayoutInflater().inflate(R.layout.popview, null);
		addressText = (TextView) popupView.findViewById(R.id.txtaddr3);
		addressText.setText(placeName);
		mapView.addView(popupView, new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT,
				MapView.LayoutParams.WRAP_CONTENT, null, MapView.LayoutParams.TOP_LEFT));

		// Added at the top-left with no GeoPoint and kept GONE, so it stays invisible until its
		// visibility is changed.
		popupView.setVisibility(View.GONE);
		// Read after setZoom(17) above.
		zoomLevel = mapView.getZoomLevel();

	}

	@Override
	protected void onDestroy() {
		if (mapManager != null) {
			mapManager.stop();
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		if (mapManager != null) {
			mapManager.stop();
		}
		super.onPause();
		com.baidu.mobstat.b.b(this);
	}

	@Override
	protected void onResume() {
		// Restarts the manager that onPause stopped, before the base resume runs.
		if (mapManager != null) {
			mapManager.start();
		}

		super.onResume();
		com.baidu.mobstat.b.a(this);
	}

	public void back(View view) {
		finish();
	}
	
	public void reBack(View view){
		finish();
	}
}
