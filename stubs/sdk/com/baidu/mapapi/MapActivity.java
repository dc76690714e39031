// Stand-in for Baidu's com.baidu.mapapi.MapActivity (map SDK v1): an Activity that hosts a MapView
// once the map engine is started.
package com.baidu.mapapi;

import android.app.Activity;

public abstract class MapActivity extends Activity {
    protected abstract boolean isRouteDisplayed();

    public boolean initMapActivity(BMapManager manager) {
        return manager != null && manager.start();
    }
}
