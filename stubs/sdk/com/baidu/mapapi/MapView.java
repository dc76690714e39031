// Stand-in for Baidu's com.baidu.mapapi.MapView (map SDK v1): a plain frame (no map tiles) with a
// zoom level that holds the child views the app places on it.
package com.baidu.mapapi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    int zoom = 12;
    private final MapController controller = new MapController(this);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No zoom buttons are drawn here. */
    public void setBuiltInZoomControls(boolean on) {
    }

    /** Overlays are not drawn, while zooming or otherwise. */
    public void setDrawOverlayWhenZooming(boolean on) {
    }

    public MapController getController() {
        return controller;
    }

    public int getZoomLevel() {
        return zoom;
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public static final int TOP_LEFT = 51;
        public final GeoPoint point;

        public LayoutParams(int width, int height, GeoPoint point, int alignment) {
            super(width, height, alignment);
            this.point = point;
        }
    }
}
