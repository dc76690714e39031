// Stand-in for AMap's com.amap.api.maps.CameraUpdateFactory.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private static final float MAX_ZOOM = 20;

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((current, width, height) -> position);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((current, width, height) ->
                new CameraPosition(current.target, Math.min(zoom, MAX_ZOOM), current.tilt, current.bearing));
    }

    /** Centres the box and picks the largest zoom at which it fits inside the padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, width, height) -> {
            LatLng sw = bounds.southwest, ne = bounds.northeast;
            LatLng centre = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
            // At zoom z the world is 256 * 2^z pixels across 360 degrees.
            double span = Math.max(ne.latitude - sw.latitude, ne.longitude - sw.longitude);
            double pixels = Math.max(1, Math.min(width, height) - 2 * padding);
            float zoom = span <= 0 ? MAX_ZOOM
                    : (float) Math.min(MAX_ZOOM, Math.log(pixels * 360 / (256 * span)) / Math.log(2));
            return new CameraPosition(centre, zoom, current.tilt, current.bearing);
        });
    }
}
