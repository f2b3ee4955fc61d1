package com.torvolia.ketaishangmao.util.amap.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

/**
 * 步行路线覆盖物：起点、各步折线、终点连成一条线，并标出起终点。
 */
public class WalkRouteOverlay extends RouteOverlay {

    private final WalkPath walkPath;

    public WalkRouteOverlay(Context context, AMap amap, WalkPath path, LatLonPoint start, LatLonPoint target) {
        super(context);
        this.mAMap = amap;
        this.walkPath = path;
        this.startPoint = convertToLatLng(start);
        this.endPoint = convertToLatLng(target);
    }

    public void addToMap() {
        if (mAMap == null || walkPath == null) return;
        PolylineOptions options = new PolylineOptions();
        options.add(startPoint);
        for (WalkStep step : walkPath.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                options.add(convertToLatLng(point));
            }
        }
        options.add(endPoint);
        options.color(getWalkColor()).width(getRouteWidth());
        addPolyLine(options);
        addStartAndEndMarker();
    }
}
