package com.torvolia.ketaishangmao.util.amap.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.torvolia.ketaishangmao.util.amap.util.AMapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线覆盖物基类：起终点标记、路线折线、缩放到路线范围。
 */
public class RouteOverlay {

    protected AMap mAMap;
    protected LatLng startPoint;
    protected LatLng endPoint;
    protected Marker startMarker;
    protected Marker endMarker;
    protected boolean nodeIconVisible = true;
    protected final Context mContext;
    private final List<Polyline> allPolyLines = new ArrayList<>();

    public RouteOverlay(Context context) {
        this.mContext = context;
    }

    protected LatLng convertToLatLng(LatLonPoint point) {
        return AMapUtil.convertToLatLng(point);
    }

    protected void addPolyLine(PolylineOptions options) {
        if (options == null || mAMap == null) return;
        Polyline polyline = mAMap.addPolyline(options);
        if (polyline != null) allPolyLines.add(polyline);
    }

    /** 起点、终点标记 */
    protected void addStartAndEndMarker() {
        if (mAMap == null) return;
        startMarker = mAMap.addMarker(new MarkerOptions().position(startPoint).title("起点")
                .icon(BitmapDescriptorFactory.defaultMarker()));
        endMarker = mAMap.addMarker(new MarkerOptions().position(endPoint).title("终点")
                .icon(BitmapDescriptorFactory.defaultMarker()));
    }

    public void removeFromMap() {
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
        for (Polyline line : allPolyLines) line.remove();
        allPolyLines.clear();
    }

    public void setNodeIconVisibility(boolean visible) {
        this.nodeIconVisible = visible;
    }

    /** 移动地图到路线范围的中心 */
    public void zoomToSpan() {
        if (startPoint == null || endPoint == null || mAMap == null) return;
        LatLngBounds bounds = getLatLngBounds();
        LatLng center = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 14));
    }

    protected LatLngBounds getLatLngBounds() {
        return LatLngBounds.builder().include(startPoint).include(endPoint).build();
    }

    protected float getRouteWidth() {
        return 18f;
    }

    protected int getDriveColor() {
        return Color.parseColor("#537edc");
    }

    protected int getWalkColor() {
        return Color.parseColor("#6db74d");
    }
}
