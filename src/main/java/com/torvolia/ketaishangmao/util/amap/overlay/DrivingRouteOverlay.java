/*
 * Draws an AMap driving route for one DrivePath, optionally coloured by traffic status. addToMap
 * rebuilds the line options and collects every step's points and TMC traffic segments. It then
 * adds either the single-colour line or a coloured line through the parent's addPolyLine. The map,
 * the start and end points and the marker fields come from RouteOverlay and are filled in the
 * constructor. Static helpers estimate great-circle distance in metres and interpolate a point
 * along a straight line.
 */
package com.torvolia.ketaishangmao.util.amap.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;
import com.torvolia.ketaishangmao.util.amap.util.AMapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线覆盖物的图层控制，包括路线及按路况着色的控制。
 */
public class DrivingRouteOverlay extends RouteOverlay {
    private DrivePath drivePath;
    private List<LatLonPoint> throughPointList;
    private List<LatLng> mLatLngsOfPath;
    private List<TMC> tmcs;
    private Context mContext;
    private List<Marker> throughPointMarkerList = new ArrayList<Marker>();
    private boolean throughPointMarkerVisible = true;
    private PolylineOptions mPolylineOptions;
    private PolylineOptions mPolylineOptionscolor;
    /**
     * When this is true and the path carries traffic data, addToMap draws the coloured line
     * instead of the plain one.
     */
    private boolean isColorfulline = true;
    /**
     * Width used for both lines; a width of 0 makes addToMap draw nothing.
     */
    private float mWidth = 10;

    /**
     * 通过此构造函数创建驾车路线覆盖物类。
     *
     * @param amap
     * @param path
     *            驾车路线规划的一个路径
     * @param start
     *            路线的起点
     * @param end
     *            路线的终点
     * @param throughPointList
     *            路线的途经点
     */
    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path,
        LatLonPoint start, LatLonPoint end, List<LatLonPoint> throughPointList) {
        super(context);
        this.mContext = context;
        this.mAMap = amap;
        this.drivePath = path;
        // The service-side LatLonPoint values are converted to map LatLng once, because the bounds
        // and both polylines use them.
        this.startPoint = AMapUtil.convertToLatLng(start);
        this.endPoint = AMapUtil.convertToLatLng(end);
        this.throughPointList = throughPointList;
    }

    /**
     * 设置路线是否按路况分色显示，默认是
     */
    public void setIsColorfulline(boolean iscolorfulline) {
        this.isColorfulline = iscolorfulline;
    }

    /**
     *
     * 获取路线的宽度
     */
    @Override
    public float getRouteWidth() {
        return mWidth;
    }

    /**
     * 设置路线的宽度
     */
    public void setRouteWidth(float routeWidth) {
        this.mWidth = routeWidth;
    }

    /**
     * 把线段添加到地图上
     */
    public void addToMap() {
        // The options are recreated on every call, so a repeated addToMap starts from an empty
        // point list instead of appending to the last one.
        initPolylineOptions();
        try{
            if (mAMap == null) {
                return;
            }
            if(mWidth==0){
                return;
            }
            if (drivePath == null) {
                return;
            }
            mLatLngsOfPath = new ArrayList<LatLng>();
            tmcs = new ArrayList<TMC>();
            List<DriveStep> drivePaths = drivePath.getSteps();
            // The plain line runs from the start point, through every step's polyline points in
            // order, to the end point.
            mPolylineOptions.add(startPoint);
            for (int i = 0; i < drivePaths.size(); i++) {
                DriveStep step = drivePaths.get(i);
                List<LatLonPoint> latlonPoints = step.getPolyline();
                List<TMC> tmCs = step.getTMCs();
                // The traffic segments of all steps are gathered in path order for the coloured
                // line.
                tmcs.addAll(tmCs);
                for (LatLonPoint latlonpoint : latlonPoints) {
                    mPolylineOptions.add(convertToLatLng(latlonpoint));
                    mLatLngsOfPath.add(convertToLatLng(latlonpoint));
                }
            }
            mPolylineOptions.add(endPoint);
            // Existing start and end markers are removed and cleared, so this overlay shows no
            // start or end icon.
            if (startMarker != null) {
                startMarker.remove();
                startMarker = null;
            }
            if (endMarker != null) {
                endMarker.remove();
                endMarker = null;
            }
            // The coloured line is used only when it is enabled and at least one TMC was
            // collected; otherwise the single-colour line is drawn.
            if(isColorfulline && tmcs.size()>0){
                colorWayUpdate(tmcs);
                showcolorPolyline();
            }else{
                showPolyline();
            }

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private void initPolylineOptions() {
        mPolylineOptions = null;
        mPolylineOptions = new PolylineOptions();
        mPolylineOptions.color(getDriveColor()).width(getRouteWidth());

    }

    private void showPolyline(){
        addPolyLine(mPolylineOptions);
    }

    private void showcolorPolyline(){
        addPolyLine(mPolylineOptionscolor);
    }

    /**
     * Builds the coloured line from the traffic segments. The points are the start, the first TMC
     * point, every TMC point in order, and the end. The colours are the drive colour, one status
     * colour per TMC point, and the drive colour again. For two TMCs of 3 and 2 points, that gives
     * 8 points and 7 colours, one fewer than the points.
     */
    private void colorWayUpdate(List<TMC> tmcSection) {
        if (mAMap == null){
            return;
        }
        if (tmcSection == null || tmcSection.size()<=0){
            return;
        }
        mPolylineOptionscolor = null;
        mPolylineOptionscolor = new PolylineOptions();
        mPolylineOptionscolor.width(getRouteWidth());
        List<Integer> colorList = new ArrayList<Integer>();
        TMC segmentTrafficStatus;
        LatLng pointLatLng=null;
        List<LatLng> usedTmcLatLngs=new ArrayList<LatLng>();
        List<Integer> tmcIndex=new ArrayList<Integer>();
        usedTmcLatLngs.add(startPoint);
        // The first TMC must have at least one point, because its first point links the start to
        // the traffic section.
        LatLonPoint latLonPoint=tmcSection.get(0).getPolyline().get(0);
        pointLatLng= AMapUtil.convertToLatLng(latLonPoint);
        usedTmcLatLngs.add(pointLatLng);
        colorList.add(getDriveColor());
        tmcIndex.add(0);
        tmcIndex.add(1);
        int traffic_index=1;
        for (int i = 0; i < tmcSection.size(); i++) {
            segmentTrafficStatus = tmcSection.get(i);
            int color = getcolor(segmentTrafficStatus.getStatus());
            List<LatLonPoint> lp=segmentTrafficStatus.getPolyline();
            for (int j = 0; j < lp.size(); j++) {
                LatLng latLng= AMapUtil.convertToLatLng(lp.get(j));
                usedTmcLatLngs.add(latLng);
                colorList.add(color);
                traffic_index++;
                tmcIndex.add(traffic_index);
            }
        }
        usedTmcLatLngs.add(endPoint);
        colorList.add(getDriveColor());
        traffic_index++;
        tmcIndex.add(traffic_index);
        mPolylineOptionscolor.addAll(usedTmcLatLngs);
        mPolylineOptionscolor.colorValues(colorList);
    }

    /**
     * Maps the service's Chinese traffic status text to colours: clear to green, slow to yellow,
     * congested to red, severely congested to dark red, and any other text to blue.
     */
    private int getcolor(String status){
        if (status.equals("畅通")) {
            return Color.GREEN;
        } else if (status.equals("缓行")) {
            return Color.YELLOW;
        } else if (status.equals("拥堵")) {
            return Color.RED;
        } else if (status.equals("严重拥堵")) {
            return Color.parseColor("#990033");
        }
        return Color.parseColor("#537edc");
    }



    public LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * 获取路线的边界范围
     */
    @Override
    protected LatLngBounds getLatLngBounds() {
        // The bounds cover only the start, end and through points, not the route's intermediate
        // points, so a path that bulges away from them can extend past the bounds.
        LatLngBounds.Builder b = LatLngBounds.builder();
        b.include(new LatLng(startPoint.latitude, startPoint.longitude));
        b.include(new LatLng(endPoint.latitude, endPoint.longitude));
        if (throughPointList != null && throughPointList.size() > 0) {
            for (int i = 0; i < throughPointList.size(); i++) {
                b.include(new LatLng(throughPointList.get(i).getLatitude(),
                        throughPointList.get(i).getLongitude()));
            }
        }
        return b.build();
    }

    /**
     * 设置途经点图标是否显示
     */
    public void setThroughPointIconVisibility(boolean visible) {
        try {
            // The flag is stored and applied to any markers already in the list.
            throughPointMarkerVisible = visible;
            if (throughPointMarkerList != null
                    && throughPointMarkerList.size() > 0) {
                for (int i = 0; i < throughPointMarkerList.size(); i++) {
                    Marker marker = throughPointMarkerList.get(i);
                    marker.setVisible(visible);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算两个经纬度之间的距离
     * @param sp
     * @param ep
     * @return 两个经纬度之间的距离，单位米
     */
    public static int calculateDistance(LatLng sp, LatLng ep){
        return calculateDistance(sp.longitude, sp.latitude, ep.longitude, ep.latitude);
    }

    /**
     * 计算两个经纬度之间的距离
     * @param x1 起点经度
     * @param y1 起点纬度
     * @param x2 终点经度
     * @param y2 终点纬度
     * @return 两个经纬度之间的距离，单位米
     */
    public static int calculateDistance(double x1, double y1, double x2,
                                        double y2) {

        // 角度转弧度
        double radLong1 = x1 * 0.01745329251994329;
        double radLat1 = y1 * 0.01745329251994329;
        double radLong2 = x2 * 0.01745329251994329;
        double radLat2 = y2 * 0.01745329251994329;
        double sinLong1 = Math.sin(radLong1);
        double sinLat1 = Math.sin(radLat1);
        double cosLong1 = Math.cos(radLong1);
        double cosLat1 = Math.cos(radLat1);
        double sinLong2 = Math.sin(radLong2);
        double sinLat2 = Math.sin(radLat2);
        double cosLong2 = Math.cos(radLong2);
        double cosLat2 = Math.cos(radLat2);

        // 两点在单位球上的直角坐标差
        double dx = cosLong1 * cosLat1 - cosLong2 * cosLat2;
        double dy = cosLat1 * sinLong1 - cosLat2 * sinLong2;
        double dz = sinLat1 - sinLat2;
        // 弦长换算为弧长，乘以地球直径
        return (int) (Math.asin(Math.sqrt(dx * dx + dy * dy + dz * dz) / 2.0) * 1.27420015798544E07);
    }
    /**
     *  已知一个点的经纬度坐标和距离，求另外一个点
     *  @param orgLatLng 初始地址
     *  @param destLatLng 目标地址
     *  @param distance 初始地址到目标地址的地图距离
     *  @return 返回与初始地址距离为distance的地址
     */
    public static LatLng getPointForDis(LatLng orgLatLng, LatLng destLatLng, double distance){
        //计算距离百分比
        double percent = distance/calculateDistance(orgLatLng, destLatLng);
        // The fraction of the straight-line distance is applied to latitude and longitude alike,
        // as a linear interpolation. A distance of 500 on a 1000-metre pair lands halfway, and
        // larger distances extrapolate past the destination.
        double lat = orgLatLng.latitude + (destLatLng.latitude - orgLatLng.latitude) * percent;
        //经度
        double lonDistance = destLatLng.longitude - orgLatLng.longitude;
        double lon = orgLatLng.longitude + lonDistance * percent;
        return new LatLng(lat, lon);
    }

    /**
     * 从地图上移除路线及途经点图标
     */
    @Override
    public void removeFromMap() {

        try {
            // The parent removes its own drawings first. The through-point markers are then
            // removed and the list cleared, so a second call finds nothing to remove.
            super.removeFromMap();
            if (throughPointMarkerList != null
                    && throughPointMarkerList.size() > 0) {
                for (int i = 0; i < throughPointMarkerList.size(); i++) {
                    Marker marker = throughPointMarkerList.get(i);
                    marker.remove();
                }
                throughPointMarkerList.clear();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getDriveColor() {
        // This green-teal colour is used for the plain line and for the first and last entries of
        // the coloured line's colour list.
        return Color.parseColor("#0EB88D");
    }
}
