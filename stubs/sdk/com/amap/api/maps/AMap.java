// Stand-in for AMap's com.amap.api.maps.AMap (3D map SDK, not served): the camera, the markers and
// the listeners of one MapView. No map tiles are drawn; the view shows the info window a marker
// asks for.
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private final MapView view;
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private InfoWindowAdapter infoWindowAdapter;

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    AMap(MapView view) {
        this.view = view;
    }

    /** Only the normal map type exists here. */
    public void setMapType(int mapType) {
    }

    /** Called once the view is attached and laid out. */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        view.post(listener::onMapLoaded);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.change.apply(camera, view.getWidth(), view.getHeight());
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this::markerChanged);
        markers.add(marker);
        return marker;
    }

    private void markerChanged(Marker marker) {
        if (!marker.isVisible()) {
            markers.remove(marker);
            view.showInfoWindow(marker, null);
        } else if (infoWindowAdapter != null) {
            View window = infoWindowAdapter.getInfoWindow(marker);
            view.showInfoWindow(marker, window != null ? window : infoWindowAdapter.getInfoContents(marker));
        }
    }
}
