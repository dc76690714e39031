// Stand-in for AMap's com.amap.api.services.route.RouteBusLineItem: the bus line ridden in a step.
package com.amap.api.services.route;

import com.amap.api.services.busline.BusStationItem;

public class RouteBusLineItem {
    private final String name;
    private final BusStationItem departure;

    public RouteBusLineItem(String name, BusStationItem departure) {
        this.name = name;
        this.departure = departure;
    }

    public String getBusLineName() {
        return name;
    }

    public BusStationItem getDepartureBusStation() {
        return departure;
    }
}
