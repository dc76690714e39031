// Stand-in for AMap's com.amap.api.services.route.BusStep: one leg of a bus route; a walking leg
// has no bus lines.
package com.amap.api.services.route;

import java.util.List;

public class BusStep {
    private final List<RouteBusLineItem> busLines;

    BusStep(List<RouteBusLineItem> busLines) {
        this.busLines = busLines;
    }

    public List<RouteBusLineItem> getBusLines() {
        return busLines;
    }
}
