// Stand-in for Baidu's com.baidu.mapapi.MapController (map SDK v1): sets its MapView's zoom.
package com.baidu.mapapi;

public class MapController {
    private final MapView view;

    MapController(MapView view) {
        this.view = view;
    }

    /** Baidu v1 zoom levels run from 3 to 18. */
    public int setZoom(int zoom) {
        view.zoom = Math.max(3, Math.min(18, zoom));
        return view.zoom;
    }
}
