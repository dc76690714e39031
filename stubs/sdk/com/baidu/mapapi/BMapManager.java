// Stand-in for Baidu's com.baidu.mapapi.BMapManager (Baidu map SDK v1, a vendor jar): the map
// engine. Its key check goes to Baidu's licence server, which is not reached: the key is refused.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
    /** Baidu's code for a key that failed the permission check. */
    private static final int PERMISSION_CHECK_ERROR = 300;
    private boolean started;

    public BMapManager(Context context) {
    }

    public boolean init(String key, MKGeneralListener listener) {
        if (listener != null) {
            listener.onGetPermissionState(PERMISSION_CHECK_ERROR);
        }
        return true;
    }

    public boolean start() {
        started = true;
        return true;
    }

    public boolean stop() {
        boolean wasStarted = started;
        started = false;
        return wasStarted;
    }
}
