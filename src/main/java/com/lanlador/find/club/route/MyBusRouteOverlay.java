/*
 * Draws a bus route on an AMap map using the SDK's stock BusRouteOverlay, changing only the start
 * and end markers. The constructor passes every argument to the parent unchanged. The parent asks
 * the two overridden methods for its start and end icons, and they return the app's own drawables
 * in place of the default ones.
 */
package com.lanlador.find.club.route;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.overlay.BusRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.lanlador.activity.R;

public class MyBusRouteOverlay extends BusRouteOverlay{
    public MyBusRouteOverlay(Context context, AMap amap, BusPath busPath, LatLonPoint startPoint, LatLonPoint endPoint) {
        super(context, amap, busPath, startPoint, endPoint);
    }

    @Override
    protected BitmapDescriptor getStartBitmapDescriptor() {
        // Each call decodes the drawable into a new descriptor; nothing is cached here.
        return BitmapDescriptorFactory.fromResource(R.drawable.img_map_start);
    }

    @Override
    protected BitmapDescriptor getEndBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.img_map_end);
    }
}
