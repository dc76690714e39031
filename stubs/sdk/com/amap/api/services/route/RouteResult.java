// Stand-in for AMap's com.amap.api.services.route.RouteResult: the start and end of a route
// search, with the paths found between them.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;
import java.util.List;

public class RouteResult<P> {
    private final LatLonPoint start;
    private final LatLonPoint target;
    private final List<P> paths;

    RouteResult(RouteSearch.FromAndTo fromAndTo, P path) {
        this.start = fromAndTo.from;
        this.target = fromAndTo.to;
        this.paths = Collections.singletonList(path);
    }

    public List<P> getPaths() {
        return paths;
    }

    public LatLonPoint getStartPos() {
        return start;
    }

    public LatLonPoint getTargetPos() {
        return target;
    }
}
