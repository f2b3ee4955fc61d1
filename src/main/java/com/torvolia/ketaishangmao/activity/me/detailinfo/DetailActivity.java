/*
 * Shows the signed-in user's profile: name, mobile number, avatar, masked ID-card number, and
 * current city and district. The user data is read from AppManager each time the screen resumes.
 * Edits made on other screens arrive through EventBus as ModifyUserInfoSucEvent, which onCreate
 * registers for and onDestroy unregisters. The rows open the avatar and name editors, the member
 * QR screen and an ID-card dialog. Once location permission is granted, the map is given this
 * activity as its LocationSource; the map then calls activate, and the first good fix in
 * onLocationChanged stops the client and fills in the area text.
 */
package com.torvolia.ketaishangmao.activity.me.detailinfo;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.UnionPayApplication;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.mypage.MemberIdCodeActivity;
import com.torvolia.ketaishangmao.util.Common;
import com.torvolia.ketaishangmao.util.IdCardExpUtil;
import com.torvolia.ketaishangmao.util.PermissionUtils;
import com.torvolia.ketaishangmao.util.QrCodeGeneraterUtil;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.ModifyUserInfoSucEvent;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * As LocationSource, the map asks this activity for positions through activate and deactivate. As
 * AMapLocationListener, the location client reports fixes to onLocationChanged.
 */
public class DetailActivity extends BaseActivity implements LocationSource, AMapLocationListener {
    /**
     * These package-private view fields are filled by DetailActivity$$ViewBinder during
     * ButterKnife.bind in onCreate and are set back to null on unbind. They are null before bind
     * runs.
     */
    RelativeLayout icon_rl;
    RelativeLayout username_rl;
    RelativeLayout qrCode_rl;
    TextView location_tv;
    TextView mDetailinfoNameTv;
    TextView mDetailInfoNum;
    ImageView mIcon;
    TextView meDetailinfoIdentityTv;
    RelativeLayout meDetailinfoIdentityRl;
    /**
     * Created together in activate, and only while mlocationClient is null. deactivate destroys
     * the client and clears it, so a later activate builds a fresh one.
     */
    private AMapLocationClientOption mLocationOption;
    private AMapLocationClient mlocationClient;
    private AMap aMap;
    private ClientUser mUser;
    /**
     * Holds the request that may still be in flight. It is cancelled before a new request is sent,
     * so only one user-info request runs at a time.
     */
    private RequestHandle mUserInfoRequest;
    RelativeLayout rlCurrentArea;
    /**
     * Created on first use in onGpsPermissionRequest and reused on later taps, so PermissionUtils
     * receives the same state object on every call.
     */
    private PermissionDialogState permissionDialogState;//权限申请状态记录

    private View.OnClickListener iconOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Intent i = new Intent(DetailActivity.this,ModifyIconNewActivity.class);
            startActivity(i);
        }
    };
    private View.OnClickListener userNameOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent i = new Intent(DetailActivity.this,ModifyNameActivity.class);
            startActivity(i);
        }
    };
    private View.OnClickListener qrCodeOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // An empty or missing card id makes the row do nothing. This happens when the activity
            // was started without Common.EXTRA_ID.
            if (TextUtils.isEmpty(cardId)) return;
            startActivity(MemberIdCodeActivity.of(mActivity, cardId));
        }
    };
    /**
     * Read from the launching intent in onCreate. It is null when the intent carries no
     * Common.EXTRA_ID.
     */
    private String cardId;
    private View.OnClickListener identityOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlertDialog alertDialog = IdCardExpUtil.showIdCardDialog(mActivity);
            alertDialog.show();
            // The ID text is refreshed when the dialog is dismissed rather than right after show,
            // because the stored certificate number is read again only at that point. It falls
            // back to "未录入" when there is no user or no number.
            alertDialog.setOnDismissListener(dialog -> {
                ClientUser userInfo = AppManager.getUserInfo();
                meDetailinfoIdentityTv.setText(userInfo != null && !TextUtils.isEmpty(userInfo.getCertNo())
                        ? userInfo.getCertHintNo() : "未录入");
            });
        }
    };

    /**
     * Builds the intent that opens this screen, carrying the card id under Common.EXTRA_ID for the
     * QR row.
     */
    public static Intent of(Context context, String cardId) {
        return new Intent(context, DetailActivity.class).putExtra(Common.EXTRA_ID, cardId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailinfo);
        cardId = getIntent().getStringExtra(Common.EXTRA_ID);
        // Must come after setContentView, because the binder looks views up in the inflated
        // layout. It must also come before any of the view fields below are used.
        ButterKnife.bind(DetailActivity.this);
        // Pairs with unRegisterEvent in onDestroy. Without it, the edit screens'
        // ModifyUserInfoSucEvent would not reach onEventMainThread.
        EventBusInstance.getInstance().registerEvent(this);
        setToolBarTitle(getString(R.string.fuc_detailinfo_info));
        icon_rl.setOnClickListener(iconOnClick);
        username_rl.setOnClickListener(userNameOnClick);
        qrCode_rl.setOnClickListener(qrCodeOnClick);
        meDetailinfoIdentityRl.setOnClickListener(identityOnClick);
        ClientUser userInfo = AppManager.getUserInfo();
        meDetailinfoIdentityTv.setText(userInfo != null && !TextUtils.isEmpty(userInfo.getCertNo())
                ? userInfo.getCertHintNo() : "未录入");

        // Location is requested as soon as the screen opens. Tapping the area row asks again, for
        // example after a refusal.
        onGpsPermissionRequest();
        rlCurrentArea.setOnClickListener(v -> {
            onGpsPermissionRequest();
        });
    }

    private void onGpsPermissionRequest() {
        if (permissionDialogState == null) {
            permissionDialogState = new PermissionDialogState();
        }
        // rlCurrentArea is the view handed to PermissionUtils. requestCramerSuccess is the
        // callback for when fine-location access is granted.
        PermissionUtils.requestPermission(rlCurrentArea,
                Manifest.permission.ACCESS_FINE_LOCATION, "当前地区展示"
                , permissionDialogState, this::requestCramerSuccess);
    }

    /**
     * Shows qrString as a QR code in a plain dialog; a null or empty string shows nothing. The
     * code is square at 300dp, converted to pixels so its size is the same on every density: at
     * density 3 that is 900 by 900 pixels.
     */
    public void showQrCodeDialogForCgtCode(String qrString) {
        if (TextUtils.isEmpty(qrString))
            return;
        Dialog dialog = new Dialog(this);
        LinearLayout llRoot = new LinearLayout(this);
        int dip2px = ScreenUtils.dip2px(this, 300);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(dip2px, dip2px);
        ImageView marginImageView = new ImageView(this);
        QrCodeGeneraterUtil generaterUtil = new QrCodeGeneraterUtil();
        Bitmap bitmap = generaterUtil.createQRCode(qrString, null, dip2px);
        marginImageView.setImageBitmap(bitmap);
        marginImageView.setLayoutParams(layoutParams);
        llRoot.addView(marginImageView);
        dialog.setContentView(llRoot);
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloaded on every resume, so changes saved by the editors show on return even without an
        // event. A null user leaves the fields as they were.
        mUser = AppManager.getUserInfo();
        if (mUser == null) {
            return;
        }
        mDetailinfoNameTv.setText(mUser.getUserName());
        mDetailInfoNum.setText(mUser.getMobile());
        ImageOptions build = ImageOptions.create().picPath(mUser.getHeadUrl()).
                errorImage(R.mipmap.no_pic);
        ImageLoaderUtil.load(mIcon, build);
    }

    /**
     * Posts userId to the user-info endpoint. On success it parses the "data" object into a
     * ClientUser and stores it in AppManager, where the next onResume picks it up.
     */
    private void getUserInfoFromServer(String userId) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", userId);
        // Cancelling the previous handle first stops an older response from overwriting the stored
        // user after a newer request was sent.
        this.cancelHttpRequestHandle(mUserInfoRequest);
        this.mUserInfoRequest = AppHttpRequests.getInstance().sendUserRequestPost(
                "/qcy/clouderp-uc/api/user/getUserInfo", requestParams,
                new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        hideLoadingDialog();
                        // A response without "data" changes nothing. A malformed data object is
                        // printed and also leaves the stored user unchanged.
                        if (response.has("data")) {
                            try {
                                JSONObject data = response.getJSONObject("data");
                                ClientUser user = AppManager.getGson().fromJson(data.toString(), ClientUser.class);
                                if (user != null) {
                                    AppManager.putUserInfo(user);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(String errCode, String msg) {
                        hideLoadingDialog();
                        // Only error code "100" shows the server's message to the user; any other
                        // code is dropped without a toast.
                        if ("100".equals(errCode)) {
                            ToastUtil.TextToast(mActivity, msg);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                                          JSONObject errorResponse) {
                        hideLoadingDialog();
                        // Transport failures show a generic "try again later" message instead.
                        ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                    }
                });
    }

    /**
     * 定位权限申请成功
     */
    public void requestCramerSuccess() {
        // The MapView is built in code and never added to the layout; only its AMap is used.
        // Enabling the location layer below makes the map call activate on this activity.
        MapView detailinfo_mapView = new MapView(mActivity);
        aMap = detailinfo_mapView.getMap();
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(true); // 是否可触发定位并显示定位层
        aMap.setMyLocationType(1); // 定位一次，且将视角移动到地图中心点。
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client is stopped and destroyed before unbinding, so a late
        // onLocationChanged cannot write into a location_tv that has already been nulled.
        deactivate();
        ButterKnife.unbind(this);
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ModifyUserInfoSucEvent event) {
        if (event != null && "0".equals(event.getMsg()) && !TextUtils.isEmpty(event.getmStr())) {
            mDetailinfoNameTv.setText(event.getmStr());
        }
        if (event != null && "1".equals(event.getMsg()) && !TextUtils.isEmpty(event.getmStr())) {
            ImageOptions avatarOptions = ImageOptions.create().picPath(AppManager.getUserInfo().getHeadUrl()).
                    errorImage(R.mipmap.no_pic);
            ImageLoaderUtil.load(mIcon, avatarOptions);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location is ignored. A non-zero error code is only logged, and the client keeps
        // running because it is set to locate repeatedly.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                if (mlocationClient != null) {
                    // Stopping after the first good fix ends the repeated locating, so the area
                    // text keeps that first result.
                    mlocationClient.stopLocation();
                }
                double latitude = aMapLocation.getLatitude();//获取纬度
                double longitude = aMapLocation.getLongitude();//获取经度
                String city = aMapLocation.getCity();
                String district = aMapLocation.getDistrict();
                // City and district are joined with no separator between them.
                location_tv.setText(city + district);
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Only one client exists at a time; a second activate while it exists does nothing. If
        // construction throws, the exception is printed and nothing starts, and mlocationClient
        // stays null so a later activate tries again.
        if (mlocationClient == null) {
            try {
                mlocationClient = new AMapLocationClient(UnionPayApplication.getAppContext());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // Repeated, high-accuracy locating with address lookup is what fills getCity and
            // getDistrict. onLocationChanged stops it after the first success.
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置返回地址信息
            mLocationOption.setNeedAddress(true);
            //设置是否只定位一次,默认为false
            mLocationOption.setOnceLocation(false);
            //设置是否强制刷新WIFI，默认为强制刷新
            mLocationOption.setWifiActiveScan(true);
            //设置是否允许模拟位置,默认为false，不允许模拟位置
            mLocationOption.setMockEnable(false);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
            // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
            // 在定位结束后，在合适的生命周期调用onDestroy()方法
            // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
            mlocationClient.startLocation();//启动定位
        }
    }

    @Override
    public void deactivate() {
        // Does nothing harmful when no client exists, for example when permission was never
        // granted; onDestroy relies on this.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * Handler for the QR button wired in the view binder. Without a stored customer code it shows
     * a toast asking the user to authorize first and returns. Otherwise it renders that code
     * through showQrCodeDialogForCgtCode.
     */
    public void onClick() {
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        if (cgtCustInfo == null || TextUtils.isEmpty(cgtCustInfo.getCustCode())) {
            ToastUtil.TextToast(mActivity, "请先授权新商盟！");
            return;
        }
        showQrCodeDialogForCgtCode(cgtCustInfo.getCustCode());
    }
}
