/*
 * Shows on a map where an order's delivery was last reported, and puts the device's own position
 * on the same map. onCreate hands the saved state to the map view, reads the order number and flag
 * from the intent, then configures the map and at once posts the logistics request for that order.
 * A parsed position becomes a flat marker with the camera zoomed onto it; a null result, or a
 * server error, shows the no-data label instead. Because the activity is the map's location
 * source, the map calls activate, which builds a location client whose first successful fix alone
 * is passed on to draw the location dot. onDestroy releases the location client, the markers and
 * the map view.
 */
package com.torvolia.ketaishangmao.ui.cgtneworder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityViewLogisticsBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.greendao.dblib.bean.LocalInfo;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 物流定位信息
 */
public class ViewLogisticsActivity extends DataBindingActivity<ActivityViewLogisticsBinding>
        implements AMap.OnMapLoadedListener, LocationSource, AMapLocationListener {
    /**
     * Built lazily in activate and set back to null in deactivate, so every user checks it for
     * null first.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private AMap aMap;
    private UiSettings mUiSettings;
    /**
     * Handed in by the map in activate and cleared in deactivate; while it is null,
     * onLocationChanged forwards nothing.
     */
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * Cleared by the first fix with error code 0 and never set back, so later fixes are dropped,
     * even after the map deactivates and reactivates the source.
     */
    private boolean isFirstIn = true;
    /**
     * Taken from the "data" extra and sent as "coNum" by both server requests; it stays null when
     * there is no intent.
     */
    private String orderConum;
    /**
     * Read from the "isReceived" extra and false when the extra is absent.
     */
    private boolean isReceived;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_view_logistics);
        // The map view must get the saved state here, before initMap reads its map.
        binding.map.onCreate(savedInstanceState);
        binding.ivBack.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                finish();
            }
        });
        // initView has to run first, because initMap fires the request that sends orderConum,
        // which initView fills in.
        initView();
        initMap();
    }

    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            orderConum = intent.getStringExtra("data");
            isReceived = intent.getBooleanExtra("isReceived", false);
        }

    }

    public void initMap() {
        aMap = binding.map.getMap();
        aMap.setMapType(1);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        aMap.setOnMapLoadedListener(this);
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setScaleControlsEnabled(true);
        mUiSettings.setZoomPosition(112);
        mUiSettings.setAllGesturesEnabled(true);
        // With this as the location source and the location layer switched on, the map calls
        // activate to start locating.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false


        // The response handler draws into the aMap set up above, so this call must stay after the
        // map setup.
        getCustDeliveryLogistics();
    }

    @Override
    public void onMapLoaded() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
        // aMap was assigned in initMap during onCreate, so it is not null here.
        aMap.clear();
        if (null != binding.map) {
            binding.map.onDestroy();
        }
    }

    /**
     * 获取经销商配送 物流信息
     */
    private void getCustDeliveryLogistics() {
        // Every one of the three callbacks turns the progress state off again.
        onProcessing(true);
        RequestParams params = new RequestParams();
        params.put("coNum", orderConum);
        AppHttpRequests.getInstance().sendDeliveryRequestPost("/qcy/clouderp-order/api/cgt/other/getCustDeliveryLogistics", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int responseCode, Header[] headers, JSONObject mResponseData) {
                LogUtil.info(getClass().getSimpleName(), mResponseData.toString());
                onProcessing(false);
                try {
                    // The "data" field is parsed into a LocalInfo; a missing field throws
                    // JSONException, which is only logged, so neither marker nor no-data label
                    // appears.
                    LocalInfo localInfo = AppManager.getGson().fromJson(mResponseData.getString("data"), LocalInfo.class);
                    if (localInfo != null) {
                        addMarkersToMap(localInfo.getLatitude(), localInfo.getLongitude());
                        LatLng latLng = new LatLng(localInfo.getLatitude(), localInfo.getLongitude());
                        // Zoom level 18 centres the camera on the same point the marker was just
                        // placed at.
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
                        binding.tvNoData.setVisibility(View.GONE);
                    } else {
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String responseCode, String message) {
                onProcessing(false);
                ToastUtil.TextToast(ViewLogisticsActivity.this, message);
                // A server error shows the no-data label, whereas a network failure below only
                // shows the toast.
                binding.tvNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int h, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                onProcessing(false);
                ToastUtil.TextToast(ViewLogisticsActivity.this, "网络开小差了，请稍后重试");
            }
        });
    }

    /**
     * 前置仓确认
     */
    private void getAIStorage() {
        // Sends the order number with the user id (empty text when no user is logged in) and the
        // customer code; only response code "100" sets RESULT_OK.
        onProcessing(true);
        RequestParams params = new RequestParams();
        params.put("userId",AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        params.put("coNum", orderConum);
        params.put("custCode", AppManager.getCgtCustInfo().getCustCode());
        AppHttpRequests.getInstance().sendRequestPost(HttpConstants.BASE_URL_ORDER, "/qcy/clouderp-order/api/cgt/other/frontStorageRequest", params, "100", new AppHttpCallBack() {
            @Override
            public void onSuccess(int responseCode, Header[] headers, JSONObject mResponseData) {
                LogUtil.info(getClass().getSimpleName(), mResponseData.toString());
                onProcessing(false);
                try {
                    if ("100".equals(mResponseData.getString("code"))) {
                        ToastUtil.TextToast(ViewLogisticsActivity.this, "已确认到货");
                        setResult(RESULT_OK);
                    }else {
                        ToastUtil.TextToast(ViewLogisticsActivity.this, mResponseData.getString("msg"));
                    }
                    // Finishes on both code branches, but not after a parse error, an error
                    // callback or a network failure.
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String responseCode, String message) {
                onProcessing(false);
                ToastUtil.TextToast(ViewLogisticsActivity.this, message);
            }

            @Override
            public void onFailure(int h, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                onProcessing(false);
                ToastUtil.TextToast(ViewLogisticsActivity.this, "网络开小差了，请稍后重试");
            }
        });
    }

    /**
     * 定位结果回调
     *
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null mListener means the map has deactivated the source, so the fix is ignored.
        if (mListener != null && amapLocation != null) {
            if (amapLocation.getErrorCode() == 0 && isFirstIn) {
                isFirstIn = false;
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The listener is replaced even when a client already exists; only the first call creates
        // and starts one.
        mListener = onLocationChangedListener;
        if (mlocationClient == null) {
            try {
                mlocationClient = new AMapLocationClient(getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
                // Returning leaves mListener set but no client, so no fixes will ever arrive.
                return;
            }
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setNeedAddress(true);
            // Locating keeps running after the first fix, even though onLocationChanged passes on
            // only that first one.
            mLocationOption.setOnceLocation(false);
            mLocationOption.setGpsFirst(true);
            mLocationOption.setMockEnable(false);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            // Started only after the listener and all options are in place.
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     *
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            // The client is destroyed and then set to null, so the next activate builds a fresh
            // one.
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * 添加 Markers 到地图中
     *
     */
    private void addMarkersToMap(double lat, double lng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(lat, lng));
        markerOptions.setFlat(true);//设置marker平贴地图效果
        // The icon is set on the Marker that addMarker returns, after it has been added to the
        // map.
        aMap.addMarker(markerOptions).setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.custdelivery_pic));
    }
}
