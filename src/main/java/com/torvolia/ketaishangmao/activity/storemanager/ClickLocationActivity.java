/*
 * Lets the user pick a nearby place on a map and returns it as the activity result. Enabling the
 * map's location layer calls activate, which starts the location client once permission is
 * granted. The first good fix centres the camera and runs a nearby place search around it. Every
 * finished camera move reverse-geocodes the new centre and searches again around that point. The
 * search results fill a checkable list, and the address, adCode, Latitude and Longitude fields
 * always hold the currently checked entry, which the "完成" button sends back.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.UnionPayApplication;
import com.torvolia.ketaishangmao.adapter.ClickLocationAdapter;
import com.torvolia.ketaishangmao.model.bean.MyPoiItem;
import com.torvolia.ketaishangmao.util.PermissionUtils;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaishangmao.util.listener.OnItemClickListener;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.RecycleViewDivider;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ClickLocationActivity extends BaseActivity
        implements LocationSource, AMapLocationListener, PoiSearch.OnPoiSearchListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {

    TextView tvBack;
    LinearLayout llLeft;
    TextView tvRight;
    private AMap aMap;
    MapView mMapView;

    private AMapLocation aLocation;
    private PoiResult poiResult;
    /**
     * Set to 1 before each search, so only the first page of results is ever requested.
     */
    private int currentPage = 0;
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    /**
     * Together with address, Longitude and Latitude this is the current selection. A location fix,
     * the first search result, the reverse-geocode fallback or a list click can each overwrite it,
     * whichever comes last.
     */
    private String adCode;
    RecyclerView mRecyclerView;
    private List<MyPoiItem> poiItems = new ArrayList<>();
    private String address = "";
    private double Longitude;
    private double Latitude;
    private String citycode;
    /**
     * Centre of the 2000 m search bound and position of the fallback item; set by a location fix
     * and by getAddress.
     */
    private LatLonPoint point;
    private UiSettings mUiSettings;
    private GeocodeSearch geocoderSearch = null;
    /**
     * Built from the last reverse-geocoded address; shown only when a search around that point
     * returns no places.
     */
    private PoiItem defaultPoiItem;
    private ClickLocationAdapter mAdapter;


    /**
     * ButterKnife.bind must run before initTitle and initMap because both use the bound fields.
     * The map view gets onCreate before initMap asks it for its map.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_click_location);
        ButterKnife.bind(this);
        initTitle();
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        initMap();
        initView();
    }

    private void initTitle() {
        tvBack.setText("选择地址");
        tvRight.setText("完成");

        //title的点击事件
        llLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                ClickLocationActivity.this.finish();
            }
        });

        tvRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Result keys are address, code, lat and lot, with coordinates as decimal strings,
                // e.g. 31.23 becomes "31.23". Before any fix or selection the coordinates are
                // "0.0", code is null and address is empty.
                Intent intent = new Intent();
                intent.putExtra("address", address);
                intent.putExtra("code", adCode);
                intent.putExtra("lat",Latitude+"");
                intent.putExtra("lot",Longitude+"");
                setResult(Activity.RESULT_OK, intent);
                ClickLocationActivity.this.finish();
            }
        });
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, ScreenUtils.dip2px(mActivity, 2), getResources().getColor(R.color.div)));
        mAdapter = new ClickLocationAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Checks only the tapped row and unchecks all others, so exactly one item is
                // checked. The address is built by joining province, city, district and snippet
                // with no separators.
                for (int i = 0; i < poiItems.size(); i++) {
                    if (position == i) {
                        poiItems.get(i).setChecd(true);
                        address = poiItems.get(position).getPoiItem().getProvinceName() +
                                poiItems.get(position).getPoiItem().getCityName() +
                                poiItems.get(position).getPoiItem().getAdName() +
                                poiItems.get(position).getPoiItem().getSnippet();
                        Longitude = poiItems.get(position).getPoiItem().getLatLonPoint().getLongitude();
                        Latitude = poiItems.get(position).getPoiItem().getLatLonPoint().getLatitude();
                        adCode = poiItems.get(position).getPoiItem().getAdCode();
                    } else {
                        poiItems.get(i).setChecd(false);
                    }
                }
                // Pushes the whole list again so the adapter redraws the changed check marks.
                mAdapter.setDatas(poiItems);
            }
        });
    }

    public void initMap() {
        aMap = mMapView.getMap();
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);// 矢量地图模式
        // The location source must be set before setMyLocationEnabled(true), because enabling the
        // layer is what makes the map call activate on this activity.
        aMap.setLocationSource(this);//设置了定位的监听
        // Each finished camera move reaches onCameraChangeFinish, which drives the reverse-geocode
        // and re-search cycle.
        aMap.setOnCameraChangeListener(this);
        aMap.setMyLocationEnabled(true);// 显示定位层并且可以触发定位,默认是flase

        mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        mUiSettings.setTiltGesturesEnabled(true);//控制地图是否可以由倾斜手势
        mUiSettings.setScaleControlsEnabled(true);//是否显示比例尺

        try {
            // Reverse-geocode results come back through onRegeocodeSearched on this activity.
            geocoderSearch = new GeocodeSearch(UnionPayApplication.getAppContext());
        } catch (AMapException e) {
            e.printStackTrace();
        }
        geocoderSearch.setOnGeocodeSearchListener(this);//地址和经纬度的监听
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // An error code of 0 means a valid fix; any other code is only logged, and the
            // selection stays unchanged.
            if (aMapLocation.getErrorCode() == 0) {
                if (mlocationClient != null) {
                    // Continuous updates are stopped after the first good fix, so later fixes
                    // don't each add another marker and circle.
                    mlocationClient.stopLocation();
                }
                aLocation = aMapLocation;
                Latitude = aLocation.getLatitude();
                Longitude = aLocation.getLongitude();
                adCode = aLocation.getAdCode();

                LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // Zoom 19 is a close street-level view. The camera move also ends in
                // onCameraChangeFinish, which reverse-geocodes this centre and starts a second
                // search.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 19.0F));

                MarkerOptions mO = new MarkerOptions();
                mO.position(latLng);
                mO.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.navi_map_gps_locked)));
                aMap.addMarker(mO);


                citycode = aMapLocation.getCityCode();
                // The accuracy circle has a 40 m radius. Stroke alpha 0 makes the border
                // invisible, and fill alpha 10 out of 255 gives a faint shade.
                aMap.addCircle(new CircleOptions().center(latLng).radius(40)
                        .strokeColor(Color.argb(0, 1, 1, 1))
                        .fillColor(Color.argb(10, 1, 1, 1))
                        .strokeWidth(15));

                point = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // Searches the fix's city around the point set just above; the result becomes the
                // first checked entry.
                doSearchQuery(aMapLocation.getCity());
            } else {
                String errText = "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo();
                Log.e("AmapError", errText);
            }
        }
    }

    private PermissionDialogState permissionDialogState;

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        //激活定位
        if (mlocationClient == null) {
            try {
                // The client is only built while none exists. deactivate nulls it, so a later
                // activate builds a fresh one.
                mlocationClient = new AMapLocationClient(UnionPayApplication.getAppContext());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setNeedAddress(true);
            // Options ask for continuous, non-mock, GPS-first, high-accuracy fixes with address
            // data, which supplies the adCode and city used above.
            mLocationOption.setOnceLocation(false);
            mLocationOption.setMockEnable(false);
            //可选，设置是否gps优先，只在高精度模式下有效。默认关闭
            mLocationOption.setGpsFirst(true);
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);

            if (permissionDialogState == null) {
                permissionDialogState = new PermissionDialogState();
            }
            // Location starts only in the permission callback, and only if deactivate has not
            // nulled the client in the meantime.
            PermissionUtils.requestPermission(mRecyclerView, Manifest.permission.ACCESS_FINE_LOCATION
                    , "获取附近门店", permissionDialogState, () -> {
                        if (mlocationClient != null) {
                            mlocationClient.startLocation();
                        }

                    }
            );
        }
    }

    /**
     * Moves the search centre to the given map point, then asks for an asynchronous reverse
     * geocode within 200 m in AMap coordinates. The answer arrives in onRegeocodeSearched.
     */
    public void getAddress(final LatLng latLng) {
        point = new LatLonPoint(latLng.latitude, latLng.longitude);
        RegeocodeQuery query = new RegeocodeQuery(convertToLatLonPoint(latLng), 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    public LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    public static LatLonPoint convertToLatLonPoint(LatLng latlon) {
        return new LatLonPoint(latlon.latitude, latlon.longitude);
    }

    /**
     * Stops and releases the client and nulls it, so a later activate starts over.
     */
    @Override
    public void deactivate() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        // The map view is paused and resumed alongside the activity so it can suspend and restore
        // its rendering.
        mMapView.onPause();
        super.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        mMapView.onSaveInstanceState(bundle);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        // Releases the location client and the map view. mMapView is nulled so any later null
        // check skips it.
        super.onDestroy();
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
    }

    /**
     * Replaces query with a fresh page-1, size-10 search that has an empty keyword, no type and no
     * city limit. It is bounded to 2000 m around point, and nothing is searched while point is
     * null.
     */
    protected void doSearchQuery(String cityName) {
        aMap.setOnMapClickListener(null);//进行poi搜索时清除掉地图点击事件
        currentPage = 1;
        query = new PoiSearch.Query("", null, cityName);
        query.setPageSize(10);//设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);//设置查第一页
        query.setCityLimit(false);//设置搜索范围
        if (point != null) {
            try {
                poiSearch = new PoiSearch(UnionPayApplication.getAppContext(), query);
            } catch (AMapException e) {
                e.printStackTrace();
            }
            //设置搜索的中心点以及半径
            poiSearch.setBound(new PoiSearch.SearchBound(point, 2000, true));
            poiSearch.searchPOIAsyn();//异步搜索
            poiSearch.setOnPoiSearchListener(this);//设置搜索监听
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // 1000 is the services' success code; other codes leave the list untouched.
        if (rCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                // Responses whose query no longer equals the latest one are dropped, so an older
                // search can't overwrite newer results.
                if (poiResult.getQuery().equals(query)) {// 是否是同一条
                    this.poiResult = poiResult;
                    if (poiItems != null) {
                        poiItems.clear();
                    }

                    // The first place is checked and becomes the selection, e.g. three results
                    // give rows 0..2 with only row 0 checked.
                    for (int i = 0; i < this.poiResult.getPois().size(); i++) {
                        MyPoiItem m = new MyPoiItem();
                        if (i == 0) {
                            m.setChecd(true);
                            address = this.poiResult.getPois().get(i).getProvinceName() +
                                    this.poiResult.getPois().get(i).getCityName() +
                                    this.poiResult.getPois().get(i).getAdName() +
                                    this.poiResult.getPois().get(i).getSnippet();
                            adCode = this.poiResult.getPois().get(i).getAdCode();
                            Latitude =  this.poiResult.getPois().get(i).getLatLonPoint().getLatitude();
                            Longitude =this.poiResult.getPois().get(i).getLatLonPoint().getLongitude();
                        } else {
                            m.setChecd(false);
                        }
                        m.setPoiItem(this.poiResult.getPois().get(i));
                        poiItems.add(m);
                    }
                    // When nothing is found, the reverse-geocoded fallback becomes the single
                    // checked row, and its title (the formatted address) becomes address.
                    if (this.poiResult.getPois().isEmpty() && defaultPoiItem != null) {
                        MyPoiItem m = new MyPoiItem();
                        m.setPoiItem(defaultPoiItem);
                        m.setChecd(true);
                        address = defaultPoiItem.getTitle();
                        adCode = defaultPoiItem.getAdCode();
                        Latitude = defaultPoiItem.getLatLonPoint().getLatitude();
                        Longitude = defaultPoiItem.getLatLonPoint().getLongitude();

                        poiItems.add(m);
                    }
                    mAdapter.setDatas(poiItems);
                }
            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * Only the end of a move triggers a lookup, so dragging the map causes one reverse geocode per
     * gesture rather than one per frame.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        getAddress(cameraPosition.target);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        if (rCode == 1000) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                String addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                // The fallback uses id "-1" and the formatted address as both title and snippet,
                // and it is placed at point, the centre just geocoded.
                defaultPoiItem = new PoiItem("-1", point, addressName, addressName);
                defaultPoiItem.setAdCode(regeocodeResult.getRegeocodeAddress().getAdCode());
                // Chains into a new place search in the geocoded city around the same point.
                doSearchQuery(regeocodeResult.getRegeocodeAddress().getCity());
            } else {
                // Any failure or an empty address only shows a toast, and both defaultPoiItem and
                // the list stay as they were.
                ToastUtil.TextToast(mActivity, "网络错误");
            }
        } else {
            ToastUtil.TextToast(mActivity, "网络错误");
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }
}
