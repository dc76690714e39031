// Stand-in for AMap's com.amap.api.maps.CameraUpdate: a change of camera, worked out against the
// current camera and the map's size in pixels.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
