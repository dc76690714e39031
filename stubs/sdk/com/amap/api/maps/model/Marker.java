// Stand-in for AMap's com.amap.api.maps.model.Marker: a point on the map. The map is told when the
// marker asks for its info window or goes away.
package com.amap.api.maps.model;

import java.util.function.Consumer;

public final class Marker {
    private final MarkerOptions options;
    private final Consumer<Marker> map;
    private boolean visible = true;

    public Marker(MarkerOptions options, Consumer<Marker> map) {
        this.options = options;
        this.map = map;
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }

    public boolean isVisible() {
        return visible;
    }

    public void remove() {
        visible = false;
        map.accept(this);
    }

    public void showInfoWindow() {
        map.accept(this);
    }
}
