// Stand-in for AMap's com.amap.api.services.route.RouteSearch. No route data is on this machine, so
// each search answers on the main thread with one path straight from the query's start to its
// end; a bus route is a single walking leg with no bus line.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;
import java.util.List;

public class RouteSearch {
    public static final int BusDefault = 0;
    public static final int DrivingDefault = 0;
    public static final int WalkDefault = 0;
    private static final int SUCCESS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class BusRouteQuery {
        final FromAndTo fromAndTo;

        /**
         * The mode, city and nightFlag arguments are dropped here; AMap sends them with its
         * request, so in this stub they cannot change the answer.
         */
        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;

        /**
         * The mode, waypoints, avoided areas and avoided road are dropped here; AMap sends them
         * with the request, so none of them change this stub's path.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class WalkRouteQuery {
        final FromAndTo fromAndTo;

        /**
         * The mode is dropped here, while AMap sends it with the request.
         */
        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
        }
    }

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        BusStep walk = new BusStep(Collections.<RouteBusLineItem>emptyList());
        BusRouteResult result = new BusRouteResult(query.fromAndTo, new BusPath(Collections.singletonList(walk)));
        handler.post(() -> listener.onBusRouteSearched(result, SUCCESS));
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        DriveRouteResult result = new DriveRouteResult(query.fromAndTo, new DrivePath());
        handler.post(() -> listener.onDriveRouteSearched(result, SUCCESS));
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        WalkRouteResult result = new WalkRouteResult(query.fromAndTo, new WalkPath());
        handler.post(() -> listener.onWalkRouteSearched(result, SUCCESS));
    }
}
