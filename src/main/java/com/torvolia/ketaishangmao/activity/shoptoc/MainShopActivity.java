/*
 * Shows shops near a point that stock a chosen product, as map markers and a pull-up list, and
 * lets the user open one shop's card and draw a walking route to it. onCreate binds views, and
 * initMap reads the intent and enables the map's location layer, which calls activate to start
 * location. The first good fix in onLocationChanged centres the camera and calls
 * getAreaShopProdInfo. Its reply is parsed and sorted on a background pool, then markers and list
 * are filled on the UI thread. A marker tap or a new intent opens the card through getWalkStreet,
 * whose button requests a route that onWalkRouteSearched draws.
 */
package com.torvolia.ketaishangmao.activity.shoptoc;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.UnionPayApplication;
import com.torvolia.ketaishangmao.adapter.DiscoverAdapter;
import com.torvolia.ketaishangmao.adapter.shopadapter.MainShopAdapter;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.ImageLoadOldUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.amap.overlay.WalkRouteOverlay;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.NearbyShops;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.yinglan.scrolllayout.ScrollLayout;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description : 附近商店
 */
public class MainShopActivity extends BaseActivity implements LocationSource, AMapLocationListener, LocationSource.OnLocationChangedListener, AMap.OnMarkerClickListener, AMap.OnMarkerDragListener, AMap.OnMapLoadedListener, DiscoverAdapter.OnClickListener, RouteSearch.OnRouteSearchListener {
    MapView mMapView;
    ListView mRecyclerView;
    ScrollLayout mScrollLayout;
    LinearLayout alone_item;
    TextView mProName;
    TextView mAddress;
    ImageView mHead;
    ImageView mCard;
    ImageView shopIvNagative;
    ImageView mPreferential;
    RatingBar mAdvice_rb;
    TextView mDistance;
    TextView mShopSubject;
    TextView mAdvice;
    LinearLayout shopLlSearchbg;
    TextView itemContactshopman;
    TextView shopTvProdname;

    private MainShopAdapter mAdapter;
    private List<NearbyShops> datas = new ArrayList();

    /**
     * Set to false by the first successful fix, so only that fix moves the camera, feeds the
     * location layer and starts the shop query. Later fixes are ignored.
     */
    private boolean isFirstIn = true;
    private double mCircle = 5000;
    private AMapLocationClient mlocationClient;
    /**
     * Holds the first fix only. getWalkStreet's route always starts from it, even after the user
     * has moved.
     */
    private AMapLocation mapLocation;
    private OnLocationChangedListener mListener;
    private AMapLocationClientOption mLocationOption;
    /**
     * Whether the walk route for the shown card is on. getWalkStreet resets it to false each time
     * a shop is shown.
     */
    private boolean isNagition = false;
    private AMap aMap;
    private UiSettings mUiSettings;
    private RouteSearch routeSearch;

    /**
     * Sent as the request's type. It is "2" by default and is switched to "3" in initMap when the
     * intent carries an action, whose value then goes into code.
     */
    private String type = "2";
    /**
     * Runs the JSON parsing and distance work off the UI thread on up to two threads. It is shut
     * down in onDestroy, after which onSuccess drops replies.
     */
    ExecutorService singleThreadExecutor = Executors.newFixedThreadPool(2);
    private String prodName;
    /**
     * Point taken from the intent's "location" extra. Shop distances and the adapter measure from
     * it, not from the live fix.
     */
    private LatLng lng;
    /**
     * Kept so onDestroy can cancel a request that is still in flight.
     */
    private RequestHandle getShopInfoRequest;
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_shop);
        ButterKnife.bind(this);
        setToolBarTitle("附近商店");
        // MapView needs its lifecycle calls forwarded, starting with onCreate here before getMap
        // is used in initMap. onResume, onPause, onSaveInstanceState and onDestroy below do the
        // same.
        mMapView.onCreate(savedInstanceState);
        // Both initMap and initView read view fields, so they must run after ButterKnife.bind has
        // filled them.
        initMap();
        initView();
    }

    /**
     * 初始化地图参数
     */
    public void initMap() {
        lng = getIntent().getParcelableExtra("location");
        // An intent with a non-empty "action" extra is the code search: the action value becomes
        // code, type becomes "3" and "name" is read as a plain string. Otherwise "name" is read as
        // a serialized ProdListBean, and if it is absent prodName stays null.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("action"))) {
            code = getIntent().getStringExtra("action");
            type = "3";
            prodName = getIntent().getStringExtra("name");
            shopTvProdname.setText(prodName);
        } else {
            NearbyShops.ProdListBean prodListBean = (NearbyShops.ProdListBean) getIntent().getSerializableExtra("name");
            if (prodListBean != null) {
                prodName = prodListBean.getProductName();
                shopTvProdname.setText(prodName);
            }
        }
        aMap = mMapView.getMap();
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        aMap.setOnMarkerDragListener(this);// 设置marker可拖拽事件监听器
        aMap.setOnMapLoadedListener(this);// 设置amap加载成功事件监听器
        aMap.setOnMarkerClickListener(this);
        // A tap on empty map closes the single-shop card, brings the list back and returns the
        // selected marker to the plain icon. selectMarker itself is kept, so the next marker tap
        // still restyles it.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                mScrollLayout.setVisibility(View.VISIBLE);
                alone_item.setVisibility(View.GONE);
                if (selectMarker != null) {
                    selectMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.poi_marker));
                }
            }
        });
        mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setScaleControlsEnabled(true);//设置比例尺是否可用
        mUiSettings.setZoomPosition(112);
        mUiSettings.setAllGesturesEnabled(true);
        // Registering this activity as the location source and enabling the layer makes the map
        // call activate, which starts the location client. The first fix then drives the shop
        // query.
        aMap.setLocationSource(this);//设置定位监听
        aMap.setMyLocationEnabled(true);//是否可触发定位并显示定位层
        try {
            // routeSearch's listener is this activity, so walk routes requested in getWalkStreet
            // come back to onWalkRouteSearched.
            routeSearch = new RouteSearch(UnionPayApplication.getAppContext());
        } catch (AMapException e) {
            e.printStackTrace();
        }
        routeSearch.setRouteSearchListener(this);
    }

    private void initView() {
        mAdapter = new MainShopAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // The panel scrolls between offset 0 and half the screen height, and exits below 150dp.
        // setToExit starts it collapsed, and a zero alpha keeps its background clear until
        // onScrollProgressChanged raises it.
        mScrollLayout.setMinOffset(0);
        mScrollLayout.setMaxOffset((int) (ScreenUtils.getScreenHeight(this) * 0.5));
        mScrollLayout.setExitOffset(ScreenUtils.dip2px(this, 150));
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(mOnScrollChangedListener);
        mScrollLayout.setToExit();
        mScrollLayout.getBackground().setAlpha(0);
        mRecyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes datas, the sorted list handed to the adapter in
                // getAreaShopProdInfo, so the Nth row opens the Nth nearest shop.
                IntentUtils.gotoShopDetailActivity(MainShopActivity.this, datas.get(position).getShopId(), datas.get(position));
            }
        });
        mAdapter.setOnNagaClickListener(new MainShopAdapter.OnNagiClickListener() {
            @Override
            public void onContactClick(NearbyShops nearbyShops) {

            }
        });

    }

    /**
     * Handles the clicks that the binder wires up. The root view collapses the panel, the search
     * bar closes the screen, and the card opens detail for the shop that getWalkStreet stored in
     * its tag. A card with no tag does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rootView:
                mScrollLayout.scrollToExit();
                break;
            case R.id.shop_ll_searchbg:
                finish();
                break;
            case R.id.alone_item:
                NearbyShops shops = (NearbyShops) alone_item.getTag();
                if (shops != null) {
                    IntentUtils.gotoShopDetailActivity(this, shops.getShopId(), shops);
                }
                break;
        }
    }

    private ScrollLayout.OnScrollChangedListener mOnScrollChangedListener = new ScrollLayout.OnScrollChangedListener() {
        @Override
        public void onScrollProgressChanged(float currentProgress) {

            // Maps progress to background opacity inversely. Progress 0.4 gives 102, so alpha
            // becomes 153. Progress 1.5 gives 382, which is clamped to 255, so alpha becomes 0.
            // Negative progress leaves the alpha as it was.
            if (currentProgress >= 0) {
                float precent = 255 * currentProgress;
                if (precent > 255) {
                    precent = 255;
                } else if (precent < 0) {
                    precent = 0;
                }
                //刷新背景色的透明度模式
                mScrollLayout.getBackground().setAlpha(255 - (int) precent);
            }
        }

        @Override
        public void onScrollFinished(ScrollLayout.Status currentStatus) {
            if (currentStatus.equals(ScrollLayout.Status.EXIT)) {

            }
        }

        @Override
        public void onChildScroll(int top) {
        }
    };

    /**
     * 获取商品信息
     *
     * @param text    商品信息模糊查询
     * @param prodId  商品类型Id
     */
    private void getAreaShopProdInfo(String text, String prodId, String advice) {
        // The loading dialog opens here and is closed by whichever of onSuccess, onError or
        // onFailure runs.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("productName", text);//商品名称模糊搜索
        params.put("type", type);//非必填 2:商品名称搜索，3:扫码搜索empid,prodid
        params.put("prodTypeId", prodId);
        params.put("stock", advice);
        // code is null unless initMap saw an action extra. The call in onLocationChanged passes
        // null for both prodTypeId and stock.
        params.put("code", code);
        params.put("areaId", AppManager.getCurrentLocation());// 所处区域
        getShopInfoRequest = AppHttpRequests.getInstance().sendRequestGet("/qcy/clouderp-store/api/shop/getAreaShopProdInfo", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // A reply delivered after onDestroy finds the pool shut down and is dropped.
                if (singleThreadExecutor.isShutdown()) return;
                // Parsing, distance work and sorting run on the pool, so the UI thread only adds
                // markers and updates the adapter.
                singleThreadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Only a "000" code with a non-empty data string changes anything. Any
                            // other code, a missing data key or an empty string leaves the map and
                            // list as they were, with no message, and a JSONException is only
                            // printed.
                            if (("000").equals(response.getString("code"))) {
                                if (response.has("data")) {
                                    String dataStr = response.getString("data");
                                    LogUtil.error("dataStr", dataStr);
                                    if (!TextUtils.isEmpty(dataStr)) {
                                        Type type = new TypeToken<List<NearbyShops>>() {
                                        }.getType();
                                        List<NearbyShops> listData = AppManager.getGson().fromJson(dataStr, type);
                                        for (int i = 0; i < listData.size(); i++) {
                                            // A shop missing a coordinate gets no distance.
                                            if (TextUtils.isEmpty(listData.get(i).getLatitude()) || TextUtils.isEmpty(listData.get(i).getLongitude())) continue;
                                            // Each shop's latitude and longitude must parse as
                                            // numbers, or Double.parseDouble throws. The distance is
                                            // straight-line metres, cut to an int, so 1234.9
                                            // becomes 1234.
                                            float distance = AMapUtils.calculateLineDistance(new LatLng(Double.parseDouble(listData.get(i).getLatitude()), Double.parseDouble(listData.get(i).getLongitude())), lng);
                                            int round = (int) (distance);
                                            listData.get(i).setDistance(round);
                                        }
                                        // datas gets a sorted copy while listData keeps server
                                        // order. The markers are built from listData, and the list
                                        // and its row clicks use datas.
                                        datas = distanceSorting(listData);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // unbind in onDestroy nulls mScrollLayout, so a
                                                // result that lands after that skips the update.
                                                if (mScrollLayout != null && mAdapter != null) {
                                                    addMarkersToMap(listData);
                                                    mScrollLayout.setVisibility(View.VISIBLE);
                                                    mAdapter.setDatas(datas, lng);
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }

            @Override
            public void onError(String errorNo, String errorMsg) {
                hideLoadingDialog();
                // A server-side error shows its own message, and a transport failure shows a fixed
                // retry message. Neither changes the map or the list.
                ToastUtil.TextToast(mActivity, errorMsg);
            }

            @Override
            public void onFailure(int statusCode, Header[] errorHeader, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }


    /**
     * Orders shops by ascending distance in whole metres. Equal distances return 0, and because
     * Collections.sort is stable, those shops keep their input order.
     */
    public static Comparator<NearbyShops> comparator = new Comparator<NearbyShops>() {

        @Override
        public int compare(NearbyShops obj1, NearbyShops obj2) {
            /**
             * 两个值比较，肯定是告诉比较我们的比较返回值
             * 1：传入的第一个值大于我们传入的第二个值
             * 0：两个数相等
             * -1：传入的第一个值小于第二个值
             */
            if (obj1.getDistance() > obj2.getDistance()) {
                return 1;
            } else if (obj1.getDistance() < obj2.getDistance()) {
                return -1;
            } else {
                return 0;
            }
        }
    };

    /**
     * 根据距离进行排序
     *
     * @param
     */
    public static List<NearbyShops> distanceSorting(List<NearbyShops> distanceSortings) {
        // Copies into a new list before sorting, so the caller's list keeps its order. Null or
        // empty input gives an empty list.
        List<NearbyShops> shopsList = new ArrayList<>();
        if (distanceSortings != null && distanceSortings.size() > 0) {
            for (NearbyShops data : distanceSortings) {
                shopsList.add(data);
            }
        }
        Collections.sort(shopsList, comparator);
        return shopsList;
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client, map contents, pending request and pool are released before the
        // MapView is destroyed. unbind comes last and nulls the view fields, which the pool's UI
        // step checks before touching them.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        aMap.clear();
        cancelHttpRequestHandle(getShopInfoRequest);
        singleThreadExecutor.shutdown();
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        ButterKnife.unbind(this);
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        // Called by the map once the location layer is enabled. The client is built only once, and
        // if its constructor throws, activate returns with no client, so no fix arrives and no
        // shop query is made.
        mListener = listener;
        if (mlocationClient == null) {
            try {
                mlocationClient = new AMapLocationClient(getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            mLocationOption.setNeedAddress(true);//设置是否需要显示地址信息
            mLocationOption.setOnceLocation(false);//设置是否只定位一次,默认为false
            mLocationOption.setGpsFirst(true);//设置是否优先返回GPS定位结果
            mLocationOption.setMockEnable(false);//设置是否允许模拟位置
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            // With once-only location off, fixes keep arriving until deactivate or onDestroy,
            // although onLocationChanged acts only on the first good one.
            mlocationClient.startLocation();

        }
    }

    @Override
    public void deactivate() {
        // Drops the listener and the client, so a later activate builds a fresh client. Because
        // isFirstIn stays false, that client's fixes do not query again.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 marks a good fix. On the first one, the blue dot is placed once, the camera
        // moves to it at zoom 18 and getAreaShopProdInfo runs with prodName. After that, this
        // method no longer updates the dot.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                if (isFirstIn) {
                    isFirstIn = false;
                    mapLocation = aMapLocation;
                    LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
                    getAreaShopProdInfo(prodName, null, null);
                }
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onMapLoaded() {

    }

    /**
     * 逆向地址转换
     */
    public void getAddress(final LatLng latLng) {

        RegeocodeQuery query = new RegeocodeQuery(convertToLatLonPoint(latLng), 200, "autonavi");
    }

    public LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * Bridges the map package's LatLng to the services package's LatLonPoint, copying latitude and
     * longitude unchanged. convertToLatLng above goes the other way.
     */
    public static LatLonPoint convertToLatLonPoint(LatLng latlon) {
        return new LatLonPoint(latlon.latitude, latlon.longitude);
    }


    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    @Override
    public void onMarkerDrag(Marker marker) {
    }

    /**
     * Picks an icon per shop. isExp "1" gets the test-shop icon whatever its score. Otherwise, a
     * score of 4.0 or more gets the score icon and anything lower gets the plain marker, so 3.9 is
     * plain. getEvaluationScore must parse as a float whenever isExp is not "1".
     */
    private void addMarkersToMap(List<NearbyShops> listData) {
        for (int i = 0; i < listData.size(); i++) {
            // A shop missing a coordinate has no place on the map.
            if (TextUtils.isEmpty(listData.get(i).getLatitude()) || TextUtils.isEmpty(listData.get(i).getLongitude())) continue;
            BitmapDescriptor point = null;
            if ("1".equals(listData.get(i).getIsExp())) {
                point = BitmapDescriptorFactory.fromResource(R.mipmap.shoptest_pic);
            } else {
                if (Float.parseFloat(listData.get(i).getEvaluationScore()) >= 4.0) {
                    point = BitmapDescriptorFactory.fromResource(R.mipmap.shopscore_pic);
                } else {
                    point = BitmapDescriptorFactory.fromResource(R.mipmap.poi_marker);
                }
            }
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(Double.parseDouble(listData.get(i).getLatitude()), Double.parseDouble(listData.get(i).getLongitude())));
            Marker marker = aMap.addMarker(markerOptions);
            // The shop is stored on the marker so that onMarkerClick can hand it to getWalkStreet.
            marker.setObject(listData.get(i));
            marker.setIcon(point);
        }

    }

    /**
     * The last tapped marker. onMarkerClick and the map-click handler use it to restyle the
     * previous selection.
     */
    private Marker selectMarker = null;

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The tapped marker takes the clicked icon, and a different earlier selection takes the
        // pressed icon, so visited shops stay marked. Tapping the same marker twice keeps it
        // clicked. Returning false leaves the tap to the map's default handling.
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.poi_click_marker));
        if (selectMarker != null && !selectMarker.getId().equals(marker.getId())) {
            selectMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.poi_marker_pressed));
        }
        selectMarker = marker;
        getWalkStreet((NearbyShops) marker.getObject());
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent's "shop" extra, cast to NearbyShops, opens that shop's card directly, as a
        // marker tap would.
        NearbyShops nearbyShops = (NearbyShops) intent.getSerializableExtra("shop");
        getWalkStreet(nearbyShops);
    }

    /**
     * 显示单个商店信息并设置步行导航
     *
     * @param shops
     */
    private void getWalkStreet(final NearbyShops shops) {
        // The card replaces the list and carries the shop in its tag for onClick.
        alone_item.setVisibility(View.VISIBLE);
        alone_item.setTag(shops);
        mScrollLayout.setVisibility(View.GONE);
        mAddress.setText(shops.getAddress());
        mProName.setText(shops.getShopName());
        ImageLoadOldUtil.setShopIcon(mActivity, shops.getImageUrl(), mHead);
        // getEvaluationScore must parse as a float. It feeds both the stars and text such as
        // "4.5分".
        mAdvice_rb.setRating(Float.parseFloat(shops.getEvaluationScore()));
        mAdvice.setText(Float.parseFloat(shops.getEvaluationScore()) + "分");
        int distance = shops.getDistance();
        // Under 1000 m the distance shows in metres; otherwise it shows in kilometres to one
        // decimal. 1234 gives round(12.34) = 12, then 1.2, shown as "1.2km". 1950 gives 19.5,
        // which rounds to 20, shown as "2.0km".
        if (distance / 1000 == 0) {
            mDistance.setText(distance + "m");
        } else {
            double r = (Math.round((double) distance / 100)) / 10.00;
            mDistance.setText(r + "km");
        }
        // Each shown shop starts with navigation off and gets a fresh button listener that closes
        // over this shop.
        shopIvNagative.setImageResource(R.mipmap.nagition_unselect_icon);
        isNagition = false;
        shopIvNagative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button toggles. When on, it removes the drawn route. When off, it requests a
                // walking route from the first fix in mapLocation to the shop, and the result
                // reaches onWalkRouteSearched.
                if (isNagition) {
                    isNagition = false;
                    if (walkRouteOverlay != null) {
                        walkRouteOverlay.removeFromMap();
                    }
                    shopIvNagative.setImageResource(R.mipmap.nagition_unselect_icon);
                } else {
                    // A shop missing a coordinate has no route to it.
                    if (TextUtils.isEmpty(shops.getLatitude()) || TextUtils.isEmpty(shops.getLongitude())) {
                        ToastUtil.TextToast(mActivity, "搜索没有结果");
                        return;
                    }
                    isNagition = true;
                    shopIvNagative.setImageResource(R.mipmap.nagition_select_icon);
                    RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                            new LatLonPoint(mapLocation.getLatitude(), mapLocation.getLongitude()),
                            new LatLonPoint(Double.parseDouble(shops.getLatitude()), Double.parseDouble(shops.getLongitude())));
                    RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, 0);
                    routeSearch.calculateWalkRouteAsyn(query);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open card and restores the list. Only when no card is showing does
        // it leave the screen.
        if (alone_item.getVisibility() == View.VISIBLE) {
            alone_item.setVisibility(View.GONE);
            mScrollLayout.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {

    }

    @Override
    public void onCgtClick(String shopid) {

    }


    /**
     * The one drawn route, kept so it can be removed when navigation is switched off or a new
     * route arrives.
     */
    private WalkRouteOverlay walkRouteOverlay;

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        // 1000 is the route service's success code. Only the first path is drawn, and it replaces
        // any earlier overlay. An empty or missing path list toasts that there is no result, 3003
        // toasts that the distance is too far, and any other code is shown as its bare number.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    if (walkRouteOverlay != null) {
                        walkRouteOverlay.removeFromMap();
                    }
                    WalkPath walkPath = result.getPaths().get(0);
                    walkRouteOverlay = new WalkRouteOverlay(this, aMap, walkPath,
                            result.getStartPos(),
                            result.getTargetPos());
                    walkRouteOverlay.addToMap();
                } else {
                    ToastUtil.TextToast(mActivity, "搜索没有结果");
                }
            } else {
                ToastUtil.TextToast(mActivity, "搜索没有结果");
            }
        } else if (errorCode == 3003) {
            ToastUtil.TextToast(mActivity, "搜索距离太远，请重新搜索");
        } else {
            ToastUtil.TextToast(mActivity, errorCode + "");
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {

    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {

    }
}
