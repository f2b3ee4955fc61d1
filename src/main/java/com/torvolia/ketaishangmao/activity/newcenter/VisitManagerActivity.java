/*
 * Shows a map of the user's recorded shop visits and lets them sign in or out at a shop by
 * scanning a code. onCreate binds the views and calls initMap, which sets up the AMap and starts
 * two requests: the visit history (getShopSignIn, drawn by addMarkersToMap) and the current
 * position (getLocation), whose coordinates and address are cached in fields. A button click
 * records the intended action in signFlag and opens the scanner. onActivityResult takes a
 * 12-character customer code from the scan and, depending on signFlag and the stored sign record,
 * posts it through saveShopSignin with the cached location.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.ShopSignInfo;
import com.torvolia.ketaishangmao.model.bean.SignBean;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.AMapUtils;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.SignEvent;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.torvolia.ketaishangmao.widget.dialog.TipsDialog;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拜访管理
 */
@Deprecated
public class VisitManagerActivity extends BaseActivity implements LocationSource, AMap.OnMapLoadedListener {


    /**
     * These three views are filled in by ButterKnife.bind in onCreate and cleared by the binder's
     * unbind, so they are null outside that span.
     */
    LinearLayout visitmanaLlQiantui;
    LinearLayout visitmanaLlQiandao;
    MapView mMapView;
    private AMap aMap;


    /**
     * Pending scan action. "-1" means none, and onActivityResult ignores scans while it holds that
     * value. onClick sets "1" for the sign-out button and "0" for the sign-in button, and the
     * value is later compared with the SignEvent constants.
     */
    private String signFlag = "-1";
    /**
     * These hold the last successful position from getLocation. Until the first fix arrives,
     * longitude and latitude are 0.0 and address is null, and those are the values saveShopSignin
     * would send.
     */
    private double longitude;
    private double latitude;
    private String address;
    /**
     * Handle to the history request, kept so that a repeat call to getShopSignIn or onDestroy can
     * cancel it.
     */
    private RequestHandle getShopSignIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitmana_layout);
        ButterKnife.bind(this);
        setToolBarTitle("拜访管理");

        // initMap has to run after ButterKnife.bind because it uses mMapView right away.
        initMap(savedInstanceState);
    }

    public void initMap(Bundle savedInstanceState) {
        // The map view is given the activity's lifecycle calls: onCreate here, and onResume,
        // onPause, onSaveInstanceState and onDestroy below.
        mMapView.onCreate(savedInstanceState);

        aMap = mMapView.getMap();

        // 普通地图
        aMap.setMapType(1);
        aMap.setMyLocationType(1);
        aMap.setOnMapLoadedListener(this);
        UiSettings settings = aMap.getUiSettings();
        // 显示比例尺
        settings.setScaleControlsEnabled(true);
        //设置地图的Zoom控件的位置
        settings.setZoomPosition(112);
        //设置手势是否可用
        settings.setAllGesturesEnabled(true);
        // 设置定位源并开启定位图层
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(true);

        // Both requests run at the same time, and each one moves the camera at zoom 18. The map
        // therefore ends up centred on whichever result arrives last.
        getShopSignIn();
        getLocation();
    }

    private void getLocation() {
        AMapUtils.getLoc(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation loc) {
                // A fix is used only when it is non-null with error code 0. Any other result
                // leaves the cached fields and the map unchanged.
                if (loc != null && loc.getErrorCode() == 0) {
                    latitude = loc.getLatitude();
                    longitude = loc.getLongitude();
                    address = loc.getAddress();


                    LatLng latlng = new LatLng(loc.getLatitude(), loc.getLongitude());
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 18));

                    BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.mipmap.navi_map_gps_locked);
                    MarkerOptions markerOpt = new MarkerOptions();
                    LatLng mapCenter = new LatLng(latitude, longitude);
                    markerOpt.position(mapCenter);
                    Marker marker = aMap.addMarker(markerOpt);
                    // This marker carries its LatLng as its attached object, while the shop
                    // markers carry their ShopSignInfo.
                    marker.setObject(mapCenter);
                    marker.setIcon(icon);

                }
            }
        }, true);
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }

    @Override
    public void onMapLoaded() {

    }

    /**
     * Neither button sends anything. Each one only records the pending action and opens the scan
     * screen, and the request goes out from onActivityResult once a code comes back.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.visitmana_ll_qiantui://签退
                signFlag = "1";
                IntentUtils.gotoScanLoginActivity(this);

                break;
            case R.id.visitmana_ll_qiandao://签到
                signFlag = "0";

                IntentUtils.gotoScanLoginActivity(this);


                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // Cancelling the history request here stops its callback from drawing on a destroyed map.
        cancelHttpRequestHandle(getShopSignIn);
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        mMapView.onSaveInstanceState(outState);
    }

    private void getShopSignIn() {
        // Any earlier history request is cancelled first, so only one response adds markers.
        cancelHttpRequestHandle(getShopSignIn);
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // With no logged-in user, an empty userId is sent instead of skipping the request.
        String userId = "";
        if (AppManager.getUserInfo() != null) {
            userId = AppManager.getUserInfo().getUserId();
        }
        params.put("userId", userId);

        getShopSignIn = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-order/api/cgt/other/getShopSignIn", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObj) {
                try {
                    hideLoadingDialog();
                    // If "data" is missing or empty, the map shows no visit markers; a
                    // JSONException is only logged. The loading dialog is hidden first in every
                    // success case.
                    if (jsonObj.has("data")) {
                        String dataString = jsonObj.getString("data");

                        if (!TextUtils.isEmpty(dataString)) {
                            List<ShopSignInfo> list = AppManager.GsonToList(dataString, ShopSignInfo.class);
                            if (list != null && list.size() > 0) {
                                addMarkersToMap(list);
                            }


                        }


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String errorNo, String strMsg) {
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int arg0, Header[] arg1, Throwable arg2, JSONObject obj) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }

    private void addMarkersToMap(List<ShopSignInfo> list) {
        List<LatLng> latLngs = new ArrayList<>();
        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.mipmap.visitshop_icon);
        LatLng mapCenter = null;
        for (int i = 0; i < list.size(); i++) {
            MarkerOptions markerOpt = new MarkerOptions();
            markerOpt.title("客户名称:" + list.get(i).getCustName()).snippet("当前步数:" + list.get(i).getStepNumber() + "\n" + "时间:" + list.get(i).getCreateTime());
            // Coordinates are parsed as double, keeping the precision of the stored values.
            mapCenter = new LatLng(Double.parseDouble(list.get(i).getLatitude()), Double.parseDouble(list.get(i).getLongitude()));
            latLngs.add(mapCenter);

            markerOpt.position(mapCenter);
            Marker marker = aMap.addMarker(markerOpt);
            marker.setObject(list.get(i));
            marker.setIcon(icon);
        }
        // 绘制拜访轨迹线
        aMap.addPolyline(new PolylineOptions()
                .addAll(latLngs)
                .width(10)
                .color(Color.BLUE));

        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mapCenter, 18));
    }

    /**
     * A scan is acted on only when its contents are non-null, are either exactly 12 characters
     * long or contain "scanType=2", and an action is pending.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取扫描结果
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null && scanResult.getContents() != null
                && (scanResult.getContents().length() == 12 || scanResult.getContents().contains("scanType=2"))
                && !"-1".equals(signFlag)) {
            String custCode = "";
            // In the "scanType=2" form, the customer code is the first 12 characters. For example,
            // a 30-character result yields characters 0 to 11.
            if (scanResult.getContents().length() == 12) {
                custCode = scanResult.getContents();
            } else if (scanResult.getContents() != null && scanResult.getContents().contains("scanType=2")) {
                custCode = scanResult.getContents().substring(0, 12);
            }

            // If a sign-in record is still stored, the user must confirm before a new sign-in is
            // sent. Either way the request carries an empty id.
            if (SignEvent.SIGN_IN.equals(signFlag)) {
                SignBean bean = AppManager.getSignId();
                if (bean != null && !TextUtils.isEmpty(bean.getId())) {
                    // The dialog callback runs later, so custCode is copied into an effectively
                    // final local. The location fields are read when the user confirms, not when
                    // the scan arrives.
                    String finalCustCode = custCode;
                    TipsDialog.showDialog(mActivity, "提示", "您上次签到后还未签退，请确认是否继续签到？", "确认", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            saveShopSignin("", AppManager.getUserInfo().getUserId(), AppManager.getUserInfo().getMobile(),
                                    finalCustCode, "" + longitude, "" + latitude, address);
                        }
                    });
                } else {
                    saveShopSignin("", AppManager.getUserInfo().getUserId(), AppManager.getUserInfo().getMobile(),
                            custCode, "" + longitude, "" + latitude, address);
                }
            } else if (SignEvent.SIGN_OUT.equals(signFlag)) {
                SignBean bean = AppManager.getSignId();
                if (bean != null && !TextUtils.isEmpty(bean.getId())) {
                    saveShopSignin(bean.getId(), AppManager.getUserInfo().getUserId(), AppManager.getUserInfo().getMobile(),
                            custCode, "" + longitude, "" + latitude, address);
                } else {
                    ToastUtil.TextToast(mActivity, "必须先签到，才能进行签退");
                }
            } else if (SignEvent.SIGN_IN_MEN.equals(signFlag)) {

                saveShopSignin("", AppManager.getUserInfo().getUserId(), AppManager.getUserInfo().getMobile(),
                        custCode, "" + longitude, "" + latitude, address);

                if (scanResult.getContents().startsWith("52")) {
                    IntentUtils.gotoH5Activity(mActivity, "https://apigw.merchant-platform.example/clouderp-platform-web/Honest/personInfo/" + custCode, "商户信息");
                }
            } else if (SignEvent.SIGN_OUT_MEN.equals(signFlag)) {
                SignBean fingSignBean = AppManager.getSignId();
                if (fingSignBean != null && !TextUtils.isEmpty(fingSignBean.getId())) {
                    saveShopSignin(fingSignBean.getId(), AppManager.getUserInfo().getUserId(), AppManager.getUserInfo().getMobile(),
                            custCode, "" + longitude, "" + latitude, address);
                } else {
                    saveShopSignin("", AppManager.getUserInfo().getUserId(), AppManager.getUserInfo().getMobile(),
                            custCode, "" + longitude, "" + latitude, address);
                }
                if (scanResult.getContents().startsWith("52")) {
                    IntentUtils.gotoH5Activity(mActivity, "https://apigw.merchant-platform.example/clouderp-platform-web/Honest/personInfo/" + custCode, "商户信息");
                }
            }
        }
    }

    /**
     * loc_jd is sent as longitude and loc_wd as latitude. stepNumber and shopId are read when the
     * request is sent, not passed in by the caller.
     */
    private void saveShopSignin(String id, String userId, String mobile, String custCode,
                                String loc_jd, String loc_wd, String address) {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("userId", userId);
        params.put("mobile", mobile);
        params.put("custCode", custCode);
        params.put("longitude", loc_jd);
        params.put("latitude", loc_wd);
        params.put("stepNumber", AppManager.getStepNum());
        params.put("locationAddress", address);
        params.put("shopId", "" + PreferenceManager.getInstance().getUserShopId());


        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-order/api/cgt/other/saveShopSignin", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int arg0, Header[] arg1, JSONObject jsonObj) {
                hideLoadingDialog();
                // Only a sign-in stores a record (the returned data.id plus custCode), which a
                // later sign-out reads through AppManager.getSignId. A sign-out clears it. The two
                // "_MEN" variants neither store nor clear it.
                if (jsonObj != null && jsonObj.has("data")) {
                    if (SignEvent.SIGN_IN.equals(signFlag)) {
                        try {
                            JSONObject dataObj = jsonObj.getJSONObject("data");
                            if (dataObj != null && dataObj.has("id")) {
                                String dataId = dataObj.getString("id");
                                ToastUtil.TextToast(mActivity, "签到成功");
                                SignBean bean = new SignBean();
                                bean.setId(dataId);
                                bean.setCustCode(custCode);
                                AppManager.putSignId(bean);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (SignEvent.SIGN_OUT.equals(signFlag)) {
                        AppManager.putSignId(null);
                        ToastUtil.TextToast(mActivity, "签退成功");
                    } else if (SignEvent.SIGN_IN_MEN.equals(signFlag)) {

                    } else if (SignEvent.SIGN_OUT_MEN.equals(signFlag)) {

                    }

                    // The reset happens here only when the response carries data, whereas onError
                    // and onFailure below always reset.
                    signFlag = "-1";
                }
            }

            @Override
            public void onError(String errorNo, String strMsg) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, strMsg);
                signFlag = "-1";
            }

            @Override
            public void onFailure(int arg0, Header[] arg1, Throwable arg2, JSONObject obj) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                signFlag = "-1";
            }
        });

    }

}
