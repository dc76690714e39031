// Stand-in for Baidu's com.baidu.mapapi.LocationListener (map SDK v1).
package com.baidu.mapapi;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
