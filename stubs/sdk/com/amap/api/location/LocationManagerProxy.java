// Stand-in for the old AMap com.amap.api.location.LocationManagerProxy (location SDK 1.x), built
// on the AMapLocationClient stand-in: updates carry this machine's fix with its city.
package com.amap.api.location;

import android.content.Context;

public class LocationManagerProxy {
    private final AMapLocationClient client;

    private LocationManagerProxy(Context context) {
        client = new AMapLocationClient(context);
    }

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy(context);
    }

    public void requestLocationUpdates(String provider, long minTime, float minDistance, AMapLocationListener listener) {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setNeedAddress(true);
        option.setInterval(minTime);
        client.setLocationOption(option);
        client.setLocationListener(listener);
        client.startLocation();
    }

    public void removeUpdates(AMapLocationListener listener) {
        client.stopLocation();
    }

    public void destory() {
        client.onDestroy();
    }
}
