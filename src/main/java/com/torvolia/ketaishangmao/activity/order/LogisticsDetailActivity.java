/*
 * Shows the logistics detail of one order: a timeline of trace entries in a list, and a map with
 * the deliverer's position, the user's own location and a driving route between them. onCreate
 * binds the views, then initView reads the order number, builds the list and sets up the map, and
 * initData starts two server requests. The route search needs two inputs: the deliverer position
 * from the server and the first successful location fix. Whichever of these arrives second starts
 * the search. A confirm-receipt button on the first list row posts to the order service and then
 * closes the screen.
 */
package com.torvolia.ketaishangmao.activity.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view.RVEmptyView;
import com.torvolia.ketaishangmao.activity.order.view.LogisticsTrackTimeLineDecoration;
import com.torvolia.ketaishangmao.model.bean.LogisticsDeliverLocationInfo;
import com.torvolia.ketaishangmao.model.bean.LogisticsTraceInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.amap.SimpleRouteSearchListener;
import com.torvolia.ketaishangmao.util.amap.overlay.DrivingRouteOverlay;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONException;

/**
 * 物流详情
 */
public class LogisticsDetailActivity extends BaseActivity implements AMap.OnMapLoadedListener, LocationSource,
        AMapLocationListener {

    /**
     * Filled by ButterKnife.bind in onCreate, so these fields are null before that call.
     */
    @Bind(R.id.titleText)
    TextView titleText;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.mapView)
    MapView mapView;

    /**
     * Created empty in initView and filled by getLogisticsTraceList.
     */
    private MyAdapter myAdapter;

    /**
     * Overwritten from the intent in initView, and becomes null if the extra is absent, since
     * getStringExtra returns null then.
     */
    private String orderNum = "";
    private boolean isReceived;

    /**
     * Obtained from mapView in initMap and used by every marker, polyline and route drawing below.
     */
    private AMap aMap;
    private AMapLocationClientOption locationOption;
    /**
     * Created lazily in activate and released in deactivate or onDestroy. The field is null
     * whenever no client is running.
     */
    private AMapLocationClient locationClient;
    /**
     * The map's callback for the blue location dot. It is null while location is deactivated,
     * which makes onLocationChanged ignore fixes.
     */
    private OnLocationChangedListener mListener;

    /**
     * The two route endpoints. searchTrack does nothing until both are non-null.
     */
    private AMapLocation currentUserLocation;
    private LogisticsDeliverLocationInfo locationInfo;
    /**
     * Holds the last deliverer marker so addMarkersToMap can remove it before adding a new one.
     * Through that method the map keeps at most one such marker.
     */
    private Marker deliveryMarker;

    /**
     * Only the first successful fix is used. Later fixes neither move the blue dot nor trigger a
     * new route search.
     */
    private boolean isFirstIn = true;

    /**
     * The extra keys must match the ones initView reads.
     */
    public static void startActivity(Context context, String orderNum, boolean isReceived) {
        Intent intent = new Intent(context, LogisticsDetailActivity.class);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("isReceived", isReceived);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_detail);
        ButterKnife.bind(this);
        // MapView needs the activity lifecycle forwarded. Here that is onCreate, and later
        // onResume, onPause, onSaveInstanceState and onDestroy.
        mapView.onCreate(savedInstanceState);
        initView();
        // Runs after initView because the request callbacks use myAdapter and aMap, which initView
        // creates.
        initData();
    }

    private void initView() {
        // The title text doubles as a back button.
        titleText.setOnClickListener(v -> finish());
        this.orderNum = getIntent().getStringExtra("orderNum");
        this.isReceived = getIntent().getBooleanExtra("isReceived", false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new LogisticsTrackTimeLineDecoration(this));
        // Passing null data starts the list empty until the trace request returns.
        myAdapter = new MyAdapter(null);
        recyclerView.setAdapter(myAdapter);
        initMap();
    }

    private void initData() {
        getLogisticsTraceList();
        getLogisticsDeliverLocation();
    }

    private void initMap() {
        //初始化地图
        aMap = mapView.getMap();
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.setOnMapLoadedListener(this);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setZoomPosition(112);  //设置缩放按钮的位置
        uiSettings.setAllGesturesEnabled(true);   //设置所有的手势全部可用
        uiSettings.setZoomControlsEnabled(false);  //隐藏缩放控件

        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(5);
        aMap.setMyLocationStyle(myLocationStyle);
        // Registering this activity as location source and then enabling my-location makes the map
        // call activate with its listener, which starts the location client.
        aMap.setLocationSource(this); //设置定位监听
        aMap.setMyLocationEnabled(true);//设置为true表示显示定位蓝点
    }

    private void getLogisticsTraceList() {
        // The loading dialog is hidden on both the success path and the error path.
        showLoadingDialog();
        JSONObject params = new JSONObject();
        // The order number is sent under the key "equal". The deliver-location request uses the
        // same key.
        params.put("equal", this.orderNum);
        // The request runs on the io scheduler, and results are delivered on the main thread where
        // the adapter and views are touched.
        addDisposable(CommonService.instance().api().getLogisticsTraceList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(list -> {
                    hideLoadingDialog();
                    myAdapter.setNewData(list);
                    // Checks what the adapter holds after setNewData, and shows the empty
                    // placeholder only when no trace entries came back.
                    if (myAdapter.getData().isEmpty()) {
                        myAdapter.setEmptyView(new RVEmptyView(LogisticsDetailActivity.this));
                    }
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(getContext(), throwable);
                }));
    }

    private void getLogisticsDeliverLocation() {
        JSONObject params = new JSONObject();
        params.put("equal", this.orderNum);
        addDisposable(CommonService.instance().api().getLogisticsDeliverLocation(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    // A position is accepted only when both coordinates are strictly positive. For
                    // example, 0,0 shows the no-location toast instead of a marker.
                    if (data.getLongitude() > 0 && data.getLatitude() > 0) {
                        this.locationInfo = data;
                        // The marker is drawn at once. searchTrack draws a route only if a user
                        // fix has already arrived; otherwise the first fix in onLocationChanged
                        // starts it.
                        addMarkersToMap(locationInfo.getLatitude(), locationInfo.getLongitude());
                        searchTrack();
                    } else {
                        ToastUtil.TextToast(this, "无位置信息");
                    }
                }, throwable -> {
                    // A failure here shows an error dialog, whereas a failed trace request only
                    // shows a toast.
                    showErrorDialog(throwable);
                }));
    }

    @Override
    protected void onDestroy() {
        // The client is null if activate never created one or deactivate already released it.
        if (locationClient != null) {
            //如果AMapLocationClient是在当前
            //Activity实例化的，在Activity的onDestroy中
            //必须调用AMapLocationClient的onDestroy()
            //结束定位
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        // Clears the markers and route drawn on the map before the map view itself is destroyed.
        aMap.clear();
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // An error code of 0 marks a successful fix. Failed fixes are dropped without consuming
        // isFirstIn, so the next good fix still counts as first.
        if (mListener != null && amapLocation != null && amapLocation.getErrorCode() == 0) {
            if (isFirstIn) {
                isFirstIn = false;
                // Forwarded only this once, so the blue dot stays at the first fix.
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点

                this.currentUserLocation = amapLocation;
                // If the deliverer position has not loaded yet, searchTrack returns, and
                // getLogisticsDeliverLocation starts the search later.
                searchTrack();
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // Stored before the client is created, so it stays set even when creation fails below.
        mListener = listener;
        // A client is built only once. Repeated activate calls leave the running client in place.
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
                // Without a client no fixes arrive, so no blue dot and no route are drawn.
                return;
            }
            locationOption = new AMapLocationClientOption();
            //设置定位监听
            locationClient.setLocationListener(this);
            //设置是否返回地址信息（默认返回地址信息）
            locationOption.setNeedAddress(true);
            //设置是否只定位一次,默认为false
            locationOption.setOnceLocation(false);
            //设置是否GPS优先
            locationOption.setGpsFirst(true);
            //设置是否允许模拟位置,默认为false，不允许模拟位置
            locationOption.setMockEnable(false);
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
            // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
            // 在定位结束后，在合适的生命周期调用onDestroy()方法
            // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
            locationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Clearing the listener makes onLocationChanged ignore any fix still delivered.
        mListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        // Reset so that the next activate builds a fresh client.
        locationClient = null;
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Renders one row per trace entry, with the first row highlighted and carrying the receipt
     * button.
     */
    private class MyAdapter extends BaseQuickAdapter<LogisticsTraceInfo, BaseViewHolder> {

        public MyAdapter(List<LogisticsTraceInfo> data) {
            super(R.layout.adapter_logistics_trace_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LogisticsTraceInfo item) {
            TextView titleText = helper.getView(R.id.titleText);
            TextView timeText = helper.getView(R.id.timeText);
            TextView confirmReceiveText = helper.getView(R.id.confirmReceiveText);

            // Reset to GONE first because rows are recycled; otherwise a reused row could keep the
            // button from an earlier position.
            confirmReceiveText.setVisibility(View.GONE);
            // The button shows only on the first row, and only when that entry's status is not 5.
            // A first entry with status 3 shows it; one with status 5 does not.
            if (helper.getAdapterPosition() == 0 && item.getStatus() != 5) {
                confirmReceiveText.setVisibility(View.VISIBLE);
            }
            // The listener is set on every row but only matters where the button is visible. Only
            // the confirm choice in the dialog sends the request.
            confirmReceiveText.setOnClickListener(v -> {
                DialogUtil.getInstance().showMessageOperateDialog(LogisticsDetailActivity.this, "是否确定收货？",
                        "取消", "确定", confirm -> {
                            if (confirm) {
                                getAIStorage();
                            }
                        });
            });

            // Both branches set colors because recycled rows would otherwise keep the first row's
            // green.
            if (helper.getAdapterPosition() == 0) {
                titleText.setTextColor(Color.parseColor("#0EB88D"));
                timeText.setTextColor(Color.parseColor("#0EB88D"));
            } else {
                titleText.setTextColor(Color.parseColor("#666666"));
                timeText.setTextColor(Color.parseColor("#666666"));
            }
            // A non-empty remark is appended in parentheses. Name "A" with remark "B" shows
            // "A(B)", and with no remark just "A".
            if (TextUtils.isEmpty(item.getStatusRemark())) {
                titleText.setText(item.getStatusName());
            } else {
                titleText.setText(item.getStatusName() + "(" + item.getStatusRemark() + ")");
            }

            String timeStr = "";
            try {
                // If parsing fails, the exception is printed and the time text stays empty.
                timeStr = DateUtil.getDateTime(item.getStatusDateTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
            timeText.setText(timeStr);
        }
    }

    /**
     * Points放入Maker
     *
     * @param latitude
     * @param longitude
     */
    private void addMarkersToMap(double latitude, double longitude) {
        // Called from the deliver-location callback and again from onMapLoaded. Removing the old
        // marker keeps repeated calls from stacking markers.
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(new LatLng(latitude, longitude));
        markerOption.setFlat(true);
        if (deliveryMarker != null) {
            deliveryMarker.remove();
        }
        Marker marker = aMap.addMarker(markerOption);
        deliveryMarker = marker;
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.custdelivery_pic));
        LatLng latLng = new LatLng(latitude, longitude);
        // Centers the camera on the deliverer at zoom level 8 without animation.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 8));
    }

    /**
     * Draws a straight line from the deliverer to the user's first fix, and only when both are
     * known.
     */
    private void addTrackPolyline() {
        if (locationInfo != null && currentUserLocation != null) {
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.add(
                    new LatLng(locationInfo.getLatitude(), locationInfo.getLongitude()),
                    new LatLng(currentUserLocation.getLatitude(), currentUserLocation.getLongitude())
            );
            polylineOptions.width(10);
            polylineOptions.geodesic(false);//不绘制大地曲线
            polylineOptions.visible(true);//设置折线是否可见
            polylineOptions.setDottedLine(false);
            polylineOptions.color(Color.parseColor("#0EB88D"));
            aMap.addPolyline(polylineOptions);
        }
    }

    private void searchTrack() {
        try {
            // Both endpoints are required. The location callback and the deliver-location callback
            // each call this method, and whichever arrives second passes the check.
            if(locationInfo == null || currentUserLocation == null){
                return;
            }
            // The route starts at the deliverer and ends at the user's first fix.
            LatLonPoint startPoint = new LatLonPoint(locationInfo.getLatitude(),locationInfo.getLongitude());
            LatLonPoint endPoint = new LatLonPoint(currentUserLocation.getLatitude(),currentUserLocation.getLongitude());
            RouteSearch routeSearch = new RouteSearch(this);
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    startPoint, endPoint);
            // 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null,
                    null, "");
            routeSearch.calculateDriveRouteAsyn(query);
            routeSearch.setRouteSearchListener(new SimpleRouteSearchListener() {
                @Override
                public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
                    // Draws only on success with at least one path, and then only the first path
                    // returned.
                    if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                        if (result != null && result.getPaths() != null) {
                            if (result.getPaths().size() > 0) {
                                final DrivePath drivePath = result.getPaths().get(0);
                                DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                                        LogisticsDetailActivity.this.getContext(), aMap, drivePath,
                                        result.getStartPos(),
                                        result.getTargetPos(), null);
                                drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                                drivingRouteOverlay.setIsColorfulline(false);//是否用颜色展示交通拥堵情况
                                drivingRouteOverlay.removeFromMap();
                                drivingRouteOverlay.addToMap();
                                // Fits the camera to the route, replacing the zoom-8 view set by
                                // addMarkersToMap.
                                drivingRouteOverlay.zoomToSpan();
                            }
                        }
                    }
                }
            });
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * 确认收货
     */
    private void getAIStorage() {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // Sends an empty userId when no user info is stored.
        params.put("userId", (AppManager.getUserInfo() != null) ? AppManager.getUserInfo().getUserId() : "");
        params.put("coNum", orderNum);
        params.put("custCode", AppManager.getCgtCustInfo().getCustCode());
        addCancelRequest(AppHttpRequests.getInstance()
                .sendRequestPost(HttpConstants.BASE_URL_ORDER, "/qcy/clouderp-order/api/cgt/other/frontStorageRequest", params, "100", new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, org.json.JSONObject response) {
                        LogUtil.info(TAG, response.toString());
                        hideLoadingDialog();
                        try {
                            // Result OK is set only for code "100", but the screen closes in both
                            // cases. If reading "code" or "msg" throws, the finish call is skipped
                            // and the screen stays open.
                            if ("100".equals(response.getString("code"))) {
                                ToastUtil.TextToast(mActivity, "已确认到货");
                                setResult(Activity.RESULT_OK);
                            } else {
                                ToastUtil.TextToast(mActivity, response.getString("msg"));
                            }
                            finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // Errors and network failures only show a toast and leave the screen open,
                        // so the user can retry.
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, msg);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, org.json.JSONObject errorResponse) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                    }
                }));
    }

    @Override
    public void onMapLoaded() {
        // The map can finish loading after the deliverer position has arrived, so the marker is
        // drawn again then.
        if (locationInfo != null) {
            addMarkersToMap(locationInfo.getLatitude(), locationInfo.getLongitude());
        }
    }
}
