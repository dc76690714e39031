// Stand-in for AMap's com.amap.api.services.route.BusRouteResult.
package com.amap.api.services.route;

public class BusRouteResult extends RouteResult<BusPath> {
    BusRouteResult(RouteSearch.FromAndTo fromAndTo, BusPath path) {
        super(fromAndTo, path);
    }
}
