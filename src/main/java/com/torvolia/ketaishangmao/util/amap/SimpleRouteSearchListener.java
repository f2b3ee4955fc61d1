/*
 * Implements all four AMap route search callbacks (bus, drive, walk, ride) with empty bodies. A
 * subclass or anonymous instance can then override only the results it handles, and the other
 * results are ignored.
 */
package com.torvolia.ketaishangmao.util.amap;

import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

public class SimpleRouteSearchListener implements RouteSearch.OnRouteSearchListener {
    @Override
    public void onBusRouteSearched(BusRouteResult result, int rCode) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int rCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int rCode) {

    }
}
