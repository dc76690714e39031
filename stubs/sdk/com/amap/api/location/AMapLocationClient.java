// Stand-in for AMap's com.amap.api.location.AMapLocationClient. This machine's location is the
// default city the app falls back to (Shanghai, People's Square); each start delivers that fix on
// the main thread, once or every interval until stopped.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Every fix here carries error code 0, so unlike the AMap SDK, which gives a non-zero code when
 * locating fails, this client never reports a failure, whatever the permissions or network.
 */
public class AMapLocationClient {
    static final double LATITUDE = 31.230416;
    static final double LONGITUDE = 121.473701;
    static final String CITY = "上海市";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            AMapLocation location = new AMapLocation("lbs");
            location.setLatitude(LATITUDE);
            location.setLongitude(LONGITUDE);
            location.setTime(System.currentTimeMillis());
            if (option.needAddress) {
                location.city = CITY;
            }
            if (!option.onceLocation) {
                handler.postDelayed(this, option.interval);
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    /**
     * The context is ignored.
     */
    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
