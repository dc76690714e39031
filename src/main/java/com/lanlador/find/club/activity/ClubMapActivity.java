/*
 * Shows a club's location on a map, can plan a bus, driving or walking route to it from the
 * location stored by CityUtil, and hands navigation off to an installed external map app. onCreate
 * reads the venue coordinates from the intent and converts them from Baidu to AMap coordinates.
 * init then sets up the map, the list of installed navigation apps, the restored transport type
 * and the route search end points. A transport button starts an asynchronous search, and its
 * callback replaces the drawn overlay. The info-window badge opens a dialog whose choice launches
 * the chosen app with the current transport type, which is also saved for the next visit.
 */
package com.lanlador.find.club.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.zalneto.android.core.util.AppUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.find.club.route.MyBusRouteOverlay;
import com.lanlador.find.club.route.MyDrivingRouteOverlay;
import com.lanlador.find.club.route.MyWalkRouteOverlay;
import com.lanlador.util.CityUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.view.dialog.MyOperationDialog;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own camera-animation callback, map-loaded listener, info-window adapter and
 * route-search listener, so every map and search event returns to this instance.
 */
public class ClubMapActivity extends BaseActivity implements AMap.CancelableCallback, AMap.OnMapLoadedListener, AMap.InfoWindowAdapter, RouteSearch.OnRouteSearchListener {
//公交：1          驾车：2               步行：4
    @BindView(R.id.map)
    MapView mapView;

    @BindView(R.id.rg_toolbar_transport_type)
    RadioGroup transportTypeLayout;

    @BindView(R.id.bus)
    RadioButton typeBus;

    @BindView(R.id.drive)
    RadioButton typeDrive;

    @BindView(R.id.walk)
    RadioButton typeWalk;

    private AMap aMap;
    /**
     * Venue after conversion to AMap coordinates; used for the marker, the camera, the route end
     * point and AMap navigation.
     */
    private LatLng aMapLatlng;
    /**
     * Venue exactly as received in the intent; the Baidu navigation URI takes these unconverted
     * coordinates.
     */
    private LatLng latlng;
    private String mClubName, mAddress;

    private RouteSearch routeSearch;
    /**
     * Start and end of every route query; assigned in init only when a stored location exists.
     */
    private RouteSearch.FromAndTo fromAndTo;
    /**
     * Stored location as text; re-read just before each external navigation launch.
     */
    private String mineLat, mineLon;

    /**
     * These strings serve as the internal mode keys, as the Baidu mode parameter and as values
     * saved under transport_type.
     */
    private final String TYPE_BUS = "transit";     //bus transit
    private final String TYPE_DRIVE = "driving";   //车 driving
    private final String TYPE_WALK = "walking";    //步行walking

    private MyBusRouteOverlay busRouteOverlay;
    private MyDrivingRouteOverlay drivingRouteOverlay;
    private MyWalkRouteOverlay walkRouteOverlay;
    /**
     * Bus-step markers added by addBusMarkers; emptied at the start of each transport button
     * click.
     */
    private ArrayList<Marker> markerOptionses;

    private final String aMapPackageName = "com.autonavi.minimap";
    private final String baiduMapPackageName = "com.baidu.BaiduMap";
    /**
     * AMap navigation t parameter (1 bus, 2 driving, 4 walking), kept in step with
     * baiduTransportType by setTransportType; both start as bus.
     */
    private String aMapTransportType = "1";
    private String baiduTransportType = TYPE_BUS;
    /**
     * Display names of installed navigation apps in dialog order; a dialog position indexes this
     * array.
     */
    private String[] mapNavNames;

    @Override
    public int getContentViewId() {
        return R.layout.club_map;
    }

    @Override
    public String getTitleStr() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs the host's lifecycle calls; the overrides further down forward resume,
        // pause, state saving and destroy in the same way.
        mapView.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // A missing extra defaults to 0, so the venue would sit at latitude 0, longitude 0.
        double venueLat = intent.getDoubleExtra("Lat", 0);
        double venueLng = intent.getDoubleExtra("Lng", 0);
        mClubName = intent.getStringExtra("ClubName");
        mAddress = intent.getStringExtra("ClubAddress");

        latlng = new LatLng(venueLat, venueLng);
        // Converted before init because setUpMap and the route end point both read aMapLatlng.
        aMapLatlng = getAMapLatlng(latlng);

        init();
    }

    private void init() {
        // Map setup runs once; setUpMap adds the venue marker, so mClubName, mAddress and
        // aMapLatlng must already be set.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }

        ArrayList<String> mapNavList = new ArrayList<>();

        // Each installed app adds one entry, so the array holds zero, one or two names; with zero,
        // render hides the badge.
        if (AppUtil.isPackageAvilible(context, aMapPackageName)) {
            mapNavList.add(getString(R.string.amp_nav));
        }

        if (AppUtil.isPackageAvilible(context, baiduMapPackageName)) {
            mapNavList.add(getString(R.string.baidu_map_nav));
        }

        mapNavNames = new String[mapNavList.size()];
        for (int i = 0; i < mapNavList.size(); i++) {
            mapNavNames[i] = mapNavList.get(i);
        }

        // When the two stored city ids differ, the route buttons are hidden and a fixed title
        // replaces them.
        if (!SharedPreferenceUtil.getCityInfo(context, "city_id_following", "").equals(SharedPreferenceUtil.getCityInfo(context, "city_id_previous", ""))) {
            transportTypeLayout.setVisibility(View.GONE);
            setTitleRes(R.string.club_location);
        }

        // Restores the type saved by the last navigation launch; both the AMap codes 1, 2, 4 and
        // the Baidu mode strings are accepted, because either launcher may have saved it.
        String transportType = SharedPreferenceUtil.getCityInfo(context, "transport_type", "");
        if (!transportType.equals("")) {
            switch (transportType) {
                case "1":
                case TYPE_BUS:
                    typeBus.setChecked(true);
                    setTransportType(TYPE_BUS);
                    break;
                case "2":
                case TYPE_DRIVE:
                    typeDrive.setChecked(true);
                    setTransportType(TYPE_DRIVE);
                    break;
                case "4":
                case TYPE_WALK:
                    typeWalk.setChecked(true);
                    setTransportType(TYPE_WALK);
                    break;
            }
        }

        mineLat = CityUtil.getLat(context);
        mineLon = CityUtil.getLng(context);
        // Route search is prepared only when both coordinates are present; otherwise the buttons
        // are hidden, so onClick, which uses fromAndTo, routeSearch and markerOptionses, is not
        // reachable.
        if (NullUtil.isNotNull(mineLat) && NullUtil.isNotNull(mineLon)) {
            // The end point uses the converted venue, so start and end are both passed to the AMap
            // search as given in its coordinate form.
            LatLonPoint mStartPoint = new LatLonPoint(Double.valueOf(mineLat), Double.valueOf(mineLon));
            LatLonPoint mEndPoint = new LatLonPoint(aMapLatlng.latitude, aMapLatlng.longitude);
            fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
            routeSearch = new RouteSearch(context);
            routeSearch.setRouteSearchListener(this);
            markerOptionses = new ArrayList<>();
        } else {
            transportTypeLayout.setVisibility(View.GONE);
            setTitleRes(R.string.club_location);
        }
    }

    private void setUpMap() {
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        // Listeners are registered before the marker is added, so the marker's info window is
        // built by getInfoWindow below.
        aMap.setOnMapLoadedListener(this);
        aMap.setInfoWindowAdapter(this);

        addMarkersToMap();
    }

    /**
     * Clears bus-step markers from the previous search, then starts an asynchronous search for the
     * chosen mode; the result arrives in the matching on...RouteSearched callback. The navigation
     * transport type changes at once, before any result.
     */
    @OnClick({R.id.bus, R.id.drive, R.id.walk})
    void onClick(View v) {
        // Only visible markers are removed from the map, but the list is emptied in every case.
        for (Marker marker : markerOptionses) {
            if (marker.isVisible()) {
                marker.remove();
            }
        }
        if (markerOptionses.size() != 0) {
            markerOptionses.clear();
        }

        switch (v.getId()) {
            case R.id.bus:
                // The city code comes from the city_id_previous preference, with the shown default
                // when that is unset.
                RouteSearch.BusRouteQuery busRouteQuery = new RouteSearch.BusRouteQuery(fromAndTo, RouteSearch.BusDefault, SharedPreferenceUtil.getCityInfo(context, "city_id_previous", "A865"), 0);// 第一个参数表示路径规划的起点和终点，RouteSearch.BusDefault表示公交查询模式，第三个参数表示公交查询城市区号，第四个参数表示是否计算夜班车，0表示不计算
                routeSearch.calculateBusRouteAsyn(busRouteQuery);// 异步路径规划公交模式查询
                setTransportType(TYPE_BUS);
                break;
            case R.id.drive:
                // No pass-through points, avoid areas or avoid road are given.
                RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DrivingDefault, null, null, "");// 第一个参数表示路径规划的起点和终点，RouteSearch.DrivingDefault表示驾车查询模式
                routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
                setTransportType(TYPE_DRIVE);
                break;
            case R.id.walk:
                RouteSearch.WalkRouteQuery walkRouteQuery = new RouteSearch.WalkRouteQuery(fromAndTo, RouteSearch.WalkDefault);// 第一个参数表示路径规划的起点和终点，RouteSearch.WalkDefault表示步行查询模式
                routeSearch.calculateWalkRouteAsyn(walkRouteQuery);// 异步路径规划步行模式查询
                setTransportType(TYPE_WALK);
                break;
        }
    }

    /**
     * Maps a mode key to both navigation parameters; an unknown value leaves both unchanged.
     * Example: TYPE_DRIVE sets aMapTransportType to 2 and baiduTransportType to driving.
     */
    private void setTransportType(String type) {
        switch (type) {
            case TYPE_BUS:
                aMapTransportType = "1";
                baiduTransportType = TYPE_BUS;
                break;
            case TYPE_DRIVE:
                aMapTransportType = "2";
                baiduTransportType = TYPE_DRIVE;
                break;
            case TYPE_WALK:
                aMapTransportType = "4";
                baiduTransportType = TYPE_WALK;
                break;
        }
    }


    /**
     * 百度地图的坐标转为高德地图的坐标
     */
    private LatLng getAMapLatlng(final LatLng sourceLatLng) {
        CoordinateConverter converter = new CoordinateConverter(context);
        converter.from(CoordinateConverter.CoordType.BAIDU);
        converter.coord(sourceLatLng);
        return converter.convert();
    }

    /**
     * Animates to the venue at zoom 15.5 while keeping the current tilt and bearing; this activity
     * is the callback, and its onCancel and onFinish do nothing.
     */
    private void addMarkersToMap() {
        // 调整视角
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(aMapLatlng, 15.5f, aMap.getCameraPosition().tilt, aMap.getCameraPosition().bearing));
        aMap.animateCamera(cameraUpdate, this);

        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(aMapLatlng)
                .title(mClubName)
                .snippet(mAddress)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.img_map_end))
        );
        // Opens the info window at once, so the name, address and navigation badge show without a
        // tap.
        marker.showInfoWindow();
    }

    /**
     * 监听amap地图加载成功事件回调
     */
    @Override
    public void onMapLoaded() {
        // 设置所有maker显示在View中
        LatLngBounds bounds = new LatLngBounds.Builder().include(aMapLatlng).build();
        // The bounds hold one point, so this move centres on the venue, and the zoomTo(17) that
        // follows sets the final zoom in place of both the bounds zoom and the earlier 15.5.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 10));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Same view as getInfoWindow; the SDK asks for contents only when getInfoWindow returns
        // null, and here getInfoWindow always returns a view.
        View infoContent = getLayoutInflater().inflate(
                R.layout.club_map_custom_info_window, (ViewGroup) getWindow().getDecorView(), false);
        render(marker, infoContent);
        return infoContent;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // The decor view is passed only for layout parameters; false keeps the view unattached,
        // since the map shows the returned view itself.
        View infoWindow = getLayoutInflater().inflate(
                R.layout.club_map_custom_info_window, (ViewGroup) getWindow().getDecorView(), false);

        render(marker, infoWindow);
        return infoWindow;
    }

    /**
     * Fills title and address in white at 14 and 12 sp, using empty text when the marker has none,
     * and shows the navigation badge only when at least one navigation app is installed.
     */
    public void render(Marker marker, View view) {
        String title = marker.getTitle();
        TextView titleUi = view.findViewById(R.id.title);
        if (title != null) {
            SpannableString titleText = new SpannableString(title);
            titleText.setSpan(new ForegroundColorSpan(Color.WHITE), 0,
                    titleText.length(), 0);
            titleUi.setTextSize(14);
            titleUi.setText(titleText);

        } else {
            titleUi.setText("");
        }
        String snippet = marker.getSnippet();
        TextView snippetUi = view.findViewById(R.id.snippet);
        if (snippet != null) {
            SpannableString snippetText = new SpannableString(snippet);
            snippetText.setSpan(new ForegroundColorSpan(Color.WHITE), 0,
                    snippetText.length(), 0);
            snippetUi.setTextSize(12);
            snippetUi.setText(snippetText);
        } else {
            snippetUi.setText("");
        }

        ImageView badge = view.findViewById(R.id.badge);
        if (mapNavNames != null && mapNavNames.length > 0) {
            badge.setVisibility(View.VISIBLE);
            // Each tap builds a new dialog over mapNavNames; the chosen name is compared with the
            // same string resources that built the list, so a position picks the right app
            // whichever apps are installed.
            badge.setOnClickListener(v -> new MyOperationDialog(context, mapNavNames).setDialogOnClickListener(new MyOperationDialog.ClickListener() {
                @Override
                public void onItemClick(int position) {
                    // -1 is handled as no selection.
                    if (position != -1) {
                        SToast.showShort(context, "正在跳转...");
                        String navName = mapNavNames[position];
                        // Re-read so the launch uses the latest stored location, not the one
                        // captured in init.
                        mineLat = CityUtil.getLat(context);
                        mineLon = CityUtil.getLng(context);
                        if (navName.equals(getString(R.string.amp_nav))) {
                            openAMapNav();
                        } else if (navName.equals(getString(R.string.baidu_map_nav))) {
                            openBaiduMapNav();
                        }
                    }
                }
            }));
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    /**
     * Saves the AMap code (1, 2 or 4) as transport_type, which init accepts next time, then opens
     * the route screen with the stored location as start and the converted venue as destination;
     * setPackage pins the intent to that app.
     */
    private void openAMapNav() {
        SharedPreferenceUtil.setCityInfo(context, "transport_type", aMapTransportType);

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://route?sourceApplication=amap&slat=" + mineLat + "&slon=" + mineLon + "&sname=我的位置&dlat=" + aMapLatlng.latitude + "&dlon=" + aMapLatlng.longitude + "&dname=" + mClubName + "&dev=0&m=0&t=" + aMapTransportType));
        intent.setPackage(aMapPackageName);
        startActivity(intent);
    }

    /**
     * Saves the mode string as transport_type and launches with the venue's unconverted intent
     * coordinates, matching the coordinate system that app receives.
     */
    private void openBaiduMapNav() {
        SharedPreferenceUtil.setCityInfo(context, "transport_type", baiduTransportType);
        Intent intent = null;
        try {
            intent = Intent.parseUri("intent://map/direction?origin=latlng:" + mineLat + "," + mineLon + "|name:我的位置&destination=latlng:" + latlng.latitude + "," + latlng.longitude + "|name:" + mClubName + "&mode=" + baiduTransportType + "&src=exampleapp|exampleapp#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end", 2);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        startActivity(intent);
    }


    /**
     * Removes whichever route overlays exist, so only the newest result stays drawn; each search
     * callback calls this before drawing. Bus-step markers are cleared in onClick instead.
     */
    private void removeOverlayFromMap() {
        if (busRouteOverlay != null) {
            busRouteOverlay.removeFromMap();
        }
        if (drivingRouteOverlay != null) {
            drivingRouteOverlay.removeFromMap();
        }
        if (walkRouteOverlay != null) {
            walkRouteOverlay.removeFromMap();
        }
    }

    /**
     * 取消动画回调接口
     */
    @Override
    public void onCancel() {
    }

    /**
     * 动画结束回调接口
     */
    @Override
    public void onFinish() {
    }

    /**
     * Forwarding these lifecycle events keeps MapView's rendering resumed, paused, saved and
     * released together with the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * 添加自定义markers
     */
    private void addBusMarkers(String title, String snippet, LatLng mLatLng) {
        // Turns the custom marker layout into a bitmap: measuring with UNSPECIFIED gives the
        // layout its natural size, layout applies that size, and the drawing cache supplies the
        // bitmap used as the icon.
        View customMarkerView;
        // Inflated without a parent because the view is only drawn to a bitmap and never attached.
        customMarkerView = LayoutInflater.from(context).inflate(R.layout.club_map_custom_marker, null);
        TextView tvTitle = (TextView) customMarkerView.findViewById(R.id.marker_title);
        TextView tvSnippet = (TextView) customMarkerView.findViewById(R.id.marker_snippet);
        tvTitle.setText(title);
        tvSnippet.setText(snippet);
        customMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        customMarkerView
                .layout(0, 0, customMarkerView.getMeasuredWidth(), customMarkerView
                        .getMeasuredHeight());
        customMarkerView.buildDrawingCache();
        Bitmap markerIcon = customMarkerView.getDrawingCache();
        // With no map or no position, the rendered view is dropped and no marker is added.
        if (aMap == null || mLatLng == null)
            return;
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(mLatLng)
                .icon(BitmapDescriptorFactory.fromBitmap(markerIcon)));
        // Kept in the list so the next transport click can remove it.
        markerOptionses.add(marker);
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {
        // Null or empty results return early and leave the previous overlay on the map; only the
        // first path is drawn.
        if (busRouteResult == null || busRouteResult.getPaths() == null || busRouteResult.getPaths().isEmpty()) {
            return;
        }
        BusPath busPath = busRouteResult.getPaths().get(0);
        removeOverlayFromMap();
        List<BusStep> steps = busPath.getSteps();

        for (BusStep busStep : steps) {
            List<RouteBusLineItem> lineItems = busStep.getBusLines();
            if (lineItems.size() > 0) {
                RouteBusLineItem busLineItem = lineItems.get(0);
                String busLineName = busLineItem.getBusLineName();
                String busName = busLineName.substring(0, busLineName.indexOf("("));
                BusStationItem departureBusStation = busLineItem.getDepartureBusStation();
                String busStationName = departureBusStation.getBusStationName();
                LatLonPoint latLonPoint = departureBusStation.getLatLonPoint();
                LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                addBusMarkers(busName, busStationName, latLng);
            }
        }

        // Draws the path between the search's start and target positions, then zoomToSpan fits the
        // camera to the whole route.
        busRouteOverlay = new MyBusRouteOverlay(this, aMap, busPath, busRouteResult.getStartPos(), busRouteResult.getTargetPos());
        busRouteOverlay.removeFromMap();
        busRouteOverlay.addToMap();
        busRouteOverlay.zoomToSpan();
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
        // Same flow as the bus callback without step markers: first path only, old overlays
        // removed, new overlay drawn and zoomed to.
        if (driveRouteResult == null || driveRouteResult.getPaths() == null || driveRouteResult.getPaths().isEmpty()) {
            return;
        }
        DrivePath drivePath = driveRouteResult.getPaths().get(0);
        removeOverlayFromMap();
        drivingRouteOverlay = new MyDrivingRouteOverlay(this, aMap, drivePath, driveRouteResult.getStartPos(), driveRouteResult.getTargetPos());
        drivingRouteOverlay.removeFromMap();
        drivingRouteOverlay.addToMap();
        drivingRouteOverlay.zoomToSpan();
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {
        // Walking follows the driving flow: an empty result keeps the old overlay, otherwise the
        // first path replaces it.
        if (walkRouteResult == null || walkRouteResult.getPaths() == null || walkRouteResult.getPaths().isEmpty()) {
            return;
        }
        WalkPath walkPath = walkRouteResult.getPaths().get(0);
        removeOverlayFromMap();
        walkRouteOverlay = new MyWalkRouteOverlay(this, aMap, walkPath, walkRouteResult.getStartPos(), walkRouteResult.getTargetPos());
        walkRouteOverlay.removeFromMap();
        walkRouteOverlay.addToMap();
        walkRouteOverlay.zoomToSpan();
    }
}
