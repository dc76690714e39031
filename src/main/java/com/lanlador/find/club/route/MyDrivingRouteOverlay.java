/*
 * Draws a driving path on an AMap map through the library's DrivingRouteOverlay. It overrides only
 * the two marker icon hooks, so the route's ends use the app's start and end pictures.
 */
package com.lanlador.find.club.route;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.overlay.DrivingRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.lanlador.activity.R;

/**
 * Driving route overlay that only swaps the start and end markers for app drawables, as MyBusRouteOverlay does.
 */
public class MyDrivingRouteOverlay extends DrivingRouteOverlay{
    /**
     * Passes the path and both end points straight through; all drawing stays in the superclass,
     * which asks the getters below for icons.
     */
    public MyDrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint startPoint, LatLonPoint endPoint) {
        super(context, amap, path, startPoint, endPoint);
    }

    @Override
    protected BitmapDescriptor getStartBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.img_map_start);
    }

    @Override
    protected BitmapDescriptor getEndBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.img_map_end);
    }
}
