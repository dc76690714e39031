// Stand-in for AMap's com.amap.api.location.AMapLocationClientOption: how often and how much a
// client reports.
package com.amap.api.location;

public class AMapLocationClientOption {
    boolean needAddress;
    boolean onceLocation;
    long interval = 2000;

    public enum AMapLocationMode {
        Battery_Saving
    }

    /** The stand-in has one source, so every mode gives the same fix. */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    /** No Wi-Fi scan takes place on this machine. */
    public AMapLocationClientOption setWifiActiveScan(boolean wifiActiveScan) {
        return this;
    }

    /** The fix is never a mock location, so allowing mocks changes nothing. */
    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }
}
