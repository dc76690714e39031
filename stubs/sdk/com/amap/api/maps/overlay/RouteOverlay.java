// Stand-in for AMap's com.amap.api.maps.overlay.RouteOverlay (map SDK overlays): puts a route's
// start and end markers on the map and frames them. Subclasses may swap the marker images.
package com.amap.api.maps.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class RouteOverlay {
    private static final int PADDING = 100;
    private final AMap map;
    private final LatLng start;
    private final LatLng end;
    private final List<Marker> markers = new ArrayList<>();

    public RouteOverlay(Context context, AMap map, LatLonPoint start, LatLonPoint end) {
        this.map = map;
        this.start = new LatLng(start.getLatitude(), start.getLongitude());
        this.end = new LatLng(end.getLatitude(), end.getLongitude());
    }

    /** Start marker image; null keeps the map's default pin. */
    protected BitmapDescriptor getStartBitmapDescriptor() {
        return null;
    }

    /** End marker image; null keeps the map's default pin. */
    protected BitmapDescriptor getEndBitmapDescriptor() {
        return null;
    }

    public void addToMap() {
        markers.add(map.addMarker(new MarkerOptions().position(start).icon(getStartBitmapDescriptor())));
        markers.add(map.addMarker(new MarkerOptions().position(end).icon(getEndBitmapDescriptor())));
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    public void zoomToSpan() {
        LatLngBounds bounds = new LatLngBounds.Builder().include(start).include(end).build();
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, PADDING));
    }
}
