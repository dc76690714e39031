// Stand-in for AMap's com.amap.api.services.route.WalkPath: a walking route between the query's
// points.
package com.amap.api.services.route;

public class WalkPath {
    WalkPath() {
    }
}
