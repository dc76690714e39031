// Stand-in for AMap's com.amap.api.maps.CoordinateConverter: turns Baidu (BD-09) coordinates into
// AMap (GCJ-02) ones with the published BD-09 offset formula.
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.maps.model.LatLng;

public class CoordinateConverter {
    /**
     * Only BAIDU exists in this stub; AMap's own enum also lists other sources, such as GPS.
     */
    public enum CoordType {
        BAIDU
    }

    private CoordType from;
    private LatLng source;

    public CoordinateConverter(Context context) {
    }

    public CoordinateConverter from(CoordType type) {
        this.from = type;
        return this;
    }

    public CoordinateConverter coord(LatLng latLng) {
        this.source = latLng;
        return this;
    }

    public LatLng convert() {
        if (source == null || from != CoordType.BAIDU) {
            return source;
        }
        double factor = Math.PI * 3000.0 / 180.0;
        double x = source.longitude - 0.0065, y = source.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * factor);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * factor);
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }
}
