/*
 * Shows a courier's delivery position for one order on an AMap map, together with the user's own
 * location, and lets the user confirm that the goods arrived. onCreate binds the views, reads the
 * order number and the received flag from the intent, then sets up the map. Setting up the map
 * sends the request for the courier's coordinates, and the response places a marker and centers
 * the camera. The activity is also the map's LocationSource and the location client's listener, so
 * activate and deactivate control the client's lifetime. The activity's lifecycle callbacks are
 * passed on to the map view.
 */
package com.torvolia.ketaishangmao.activity.order;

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
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.greendao.dblib.bean.LocalInfo;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:配送员配送地址
 */

public class QueryDeliveryAddressActivity extends BaseActivity implements AMap.OnMapLoadedListener, LocationSource, AMapLocationListener {
    MapView mMapView;
    /**
     * Set by the map in activate and cleared in deactivate; location fixes reach the blue-dot
     * layer only while this is non-null.
     */
    private OnLocationChangedListener mListener;
    /**
     * Created in activate and destroyed in deactivate or onDestroy; stays null if creating it
     * throws.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private UiSettings mUiSettings;//定义一个UiSettings对象
    private AMap aMap;
    /**
     * Handle of the courier-location request, kept so a repeat call or onDestroy can cancel it.
     */
    private RequestHandle getCustDeliveryLogistics;
    /**
     * Order number from the "data" extra, sent as "coNum" in both requests; null if the intent has
     * none.
     */
    private String orderConum;
    /**
     * Limits the blue dot to the first successful fix.
     */
    private boolean isFirstIn = true;
    /**
     * Handle of the confirm-receipt request, cancelled before a new one is sent and in onDestroy.
     */
    private RequestHandle mStorageRequestHandle;
    /**
     * When true the order has already been received, so the confirm action is hidden.
     */
    private boolean isReceived;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_querydelads_layout);
        ButterKnife.bind(this);
        // MapView must get onCreate with the saved state before getMap is called in initMap.
        mMapView.onCreate(savedInstanceState);
        initView();
        // initMap runs after initView, so orderConum has already been read when initMap sends the
        // location request.
        initMap();
    }

    private void initView() {
        setToolBarTitle("配送员地址");
        Intent intent = getIntent();
        if (intent != null) {
            orderConum = intent.getStringExtra("data");
            isReceived = intent.getBooleanExtra("isReceived", false);
            // The confirm action is offered only for orders not yet received; its text and click
            // handler are set either way.
            tvRight.setVisibility(isReceived ? View.GONE : View.VISIBLE);
        }
        tvRight.setText("确认到货");
        tvRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                getAIStorage();
            }
        });
    }

    /**
     * 初始化AMap对象
     */
    public void initMap() {
        aMap = mMapView.getMap();
        aMap.setMapType(1);// 设置地图类型
        aMap.setMyLocationType(1);// 设置定位的类型
        aMap.setOnMapLoadedListener(this);
        mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setScaleControlsEnabled(true);//设置比例尺显示
        mUiSettings.setZoomPosition(112);//设置缩放按钮的位置
        mUiSettings.setAllGesturesEnabled(true);//启用所有地图手势
        // The location source has to be set before the location layer is enabled, since enabling
        // the layer makes the map call activate on this activity to start the location client.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位
        // Sent once per onCreate; nothing here sends it again, so the marker does not follow the
        // courier afterwards.
        getCustDeliveryLogistics();//获取配送员配送信息;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels both outstanding requests so their callbacks do not touch a destroyed map or
        // activity.
        cancelHttpRequestHandle(mStorageRequestHandle, getCustDeliveryLogistics);
        if (mlocationClient != null) {
            // Needed when deactivate has not run first; after deactivate the client is already
            // null.
            mlocationClient.onDestroy();
        }
        // aMap was set in initMap, so it is non-null here; clearing it removes the courier marker
        // before the view is destroyed.
        aMap.clear();
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        ButterKnife.unbind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView has to be told of each lifecycle change; onResume, onPause and
        // onSaveInstanceState pass them on in the order the activity receives them.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the map state into the Bundle that a later mMapView.onCreate call receives.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * 获取配送员配送地址信息
     */
    private void getCustDeliveryLogistics() {
        // The dialog is hidden again in each of the three callbacks.
        showLoadingDialog();
        RequestParams mRequestParams = new RequestParams();
        mRequestParams.put("coNum", orderConum);
        //取消请求
        cancelHttpRequestHandle(getCustDeliveryLogistics);
        getCustDeliveryLogistics = AppHttpRequests.getInstance().sendDeliveryRequestPost("/qcy/clouderp-order/api/cgt/other/getCustDeliveryLogistics",
                mRequestParams, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        LogUtil.info(TAG, response.toString());
                        hideLoadingDialog();
                        try {
                            // The "data" value is parsed into LocalInfo with the app's shared
                            // Gson; a missing "data" key throws JSONException, which is only
                            // printed, and the map is left without a marker.
                            LocalInfo localInfo = AppManager.getGson().fromJson(response.getString("data"), LocalInfo.class);
                            // A null result leaves the map unchanged.
                            if (localInfo == null) {
                                return;
                            }
                            addMarkersToMap(localInfo.getLatitude(), localInfo.getLongitude());
                            LatLng latLng = new LatLng(localInfo.getLatitude(), localInfo.getLongitude());
                            // The camera jumps straight to the courier at zoom level 18, with no
                            // animation.
                            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String errCode, String msg) {
                        hideLoadingDialog();
                        // The message supplied to onError is shown to the user as it is.
                        ToastUtil.TextToast(mActivity, msg);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        hideLoadingDialog();
                        // Transport failures show a fixed retry message instead of any server
                        // text.
                        ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                    }
                });
    }

    /**
     * 确认到货
     */
    private void getAIStorage() {
        showLoadingDialog();
        RequestParams mRequestParams = new RequestParams();
        // With no logged-in user, userId is sent as an empty string.
        mRequestParams.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        mRequestParams.put("coNum", orderConum);
        mRequestParams.put("custCode", AppManager.getCgtCustInfo().getCustCode());
        //取消请求
        cancelHttpRequestHandle(mStorageRequestHandle);
        // The confirm request goes to the order base URL; the extra "100" argument is passed to
        // AppHttpRequests as it is.
        mStorageRequestHandle = AppHttpRequests.getInstance().sendRequestPost(HttpConstants.BASE_URL_ORDER, "/qcy/clouderp-order/api/cgt/other/frontStorageRequest", mRequestParams, "100", new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                LogUtil.info(TAG, response.toString());
                hideLoadingDialog();
                try {
                    // Only a body code of "100" counts as success, and RESULT_OK then tells the
                    // caller the goods were confirmed; any other code shows the server's msg.
                    if ("100".equals(response.getString("code"))) {
                        ToastUtil.TextToast(mActivity, "已确认到货");
                        setResult(RESULT_OK);
                    } else {
                        ToastUtil.TextToast(mActivity, response.getString("msg"));
                    }
                    // The screen closes whether or not the confirmation succeeded, but not when
                    // the body lacks "code" or "msg", because the JSONException skips finish.
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errCode, String msg) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }

    @Override
    public void onMapLoaded() {

    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (mListener != null && amapLocation != null) {
            // An error code of 0 marks a successful fix.
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0 && isFirstIn) {
                // The flag is cleared before the fix is passed on, so later fixes from the
                // continuous client never move the blue dot.
                isFirstIn = false;
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        // A client is built only once; repeated activate calls while one exists only replace the
        // listener.
        if (mlocationClient == null) {
            try {
                mlocationClient = new AMapLocationClient(getApplicationContext());
            } catch (Exception e) {
                // On failure mlocationClient stays null, so the next activate call tries again.
                e.printStackTrace();
                // 定位客户端创建失败时不再继续配置
                return;
            }
            // The option is fully set up and applied before startLocation, so the first fix
            // already uses high-accuracy, GPS-first, continuous mode with mock positions refused.
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置是否返回地址信息
            mLocationOption.setNeedAddress(true);
            //是否只定位一次
            mLocationOption.setOnceLocation(false);
            //设置是否GPS优先
            mLocationOption.setGpsFirst(true);
            //设置是否允许模拟位置
            mLocationOption.setMockEnable(false);
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            // 开始连续定位，在deactivate()和onDestroy()中停止并销毁
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Clearing mListener first stops onLocationChanged from passing on fixes during shutdown.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        // Setting the client to null lets a later activate create a fresh one.
        mlocationClient = null;
    }

    /**
     * @Description:添加标记点
     */
    private void addMarkersToMap(double Latitude, double longitude) {
        // The icon is set on the Marker that addMarker returns, not in the options.
        MarkerOptions options = new MarkerOptions();
        options.position(new LatLng(Latitude, longitude));
        // A flat marker lies on the map surface and turns with the map.
        options.setFlat(true);
        //将MarkerOptions对象添加到地图
        aMap.addMarker(options).setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.custdelivery_pic));
    }
}
