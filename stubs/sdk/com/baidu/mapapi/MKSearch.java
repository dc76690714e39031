// Stand-in for Baidu's com.baidu.mapapi.MKSearch (map SDK v1). Geocoding needs Baidu's servers,
// which are not reached, so each request answers with a network error and no result.
package com.baidu.mapapi;

import android.os.Handler;
import android.os.Looper;

public class MKSearch {
    /** Baidu's code for a failed network connection. */
    private static final int ERROR_NETWORK_CONNECT = 2;
    private MKSearchListener listener;

    public boolean init(BMapManager manager, MKSearchListener listener) {
        this.listener = listener;
        return true;
    }

    public int geocode(String address, String city) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetAddrResult(null, ERROR_NETWORK_CONNECT));
        return 0;
    }
}
