// Stand-in for AMap's com.amap.api.services.route.DrivePath: a driving route between the query's
// points.
package com.amap.api.services.route;

public class DrivePath {
    DrivePath() {
    }
}
