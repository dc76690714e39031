// Stand-in for AMap's com.amap.api.location.AMapLocation (AMap location SDK, not served): a fix
// with its city and error code.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    int errorCode;
    String city;

    public AMapLocation(String provider) {
        super(provider);
    }

    /** 0 for a good fix. */
    public int getErrorCode() {
        return errorCode;
    }

    /** City name, filled when the option asked for an address. */
    public String getCity() {
        return city;
    }
}
