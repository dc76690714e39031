// Stand-in for AMap's com.amap.api.services.route.DriveRouteResult.
package com.amap.api.services.route;

public class DriveRouteResult extends RouteResult<DrivePath> {
    DriveRouteResult(RouteSearch.FromAndTo fromAndTo, DrivePath path) {
        super(fromAndTo, path);
    }
}
