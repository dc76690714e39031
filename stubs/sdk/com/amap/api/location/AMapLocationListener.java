// Stand-in for AMap's com.amap.api.location.AMapLocationListener. The old SDK's listener extends
// android.location.LocationListener; the plain-Location callback is a default so the new-style
// listeners need only onLocationChanged(AMapLocation).
package com.amap.api.location;

import android.location.Location;
import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {
    void onLocationChanged(AMapLocation location);

    @Override
    default void onLocationChanged(Location location) {
    }
}
