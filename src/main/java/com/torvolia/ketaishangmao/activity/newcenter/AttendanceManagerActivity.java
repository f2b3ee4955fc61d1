/*
 * Screen with sign-in and sign-out buttons that records an attendance check at the device's
 * current location. A click stores which action was chosen in isSignIn, then goes through the
 * EasyPermissions location-permission flow. Once permission is held, it fetches one AMap location
 * and posts coordinates, address, shop id, user id and type to the server, showing a toast for the
 * outcome. The permission result can arrive later through onRequestPermissionsResult, which is why
 * the chosen action is kept in a field rather than passed along.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.AMapUtils;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.PermissionUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class AttendanceManagerActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    LinearLayout llSignIn;
    LinearLayout llSignOut;
    TextView tvBack;
    LinearLayout llLeft;

    /**
     * Request code that ties requestPermissions to its callbacks, and both callbacks ignore any
     * other code.
     */
    private static final int RC_LOCATION = 10001;
    /**
     * Written by the button handlers and read in onPermissionsGranted, possibly after the system
     * permission dialog has closed.
     */
    private boolean isSignIn;
    /**
     * Handle of the latest submission, so it can be cancelled before a new one is sent.
     */
    private RequestHandle signInOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_manager);
        // Must run after setContentView, because the binder looks the views up in the layout just
        // inflated. Every listener below depends on those fields.
        ButterKnife.bind(this);

        tvBack.setText("考勤管理");

        llLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        llSignIn.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Set before the permission check because both the already-granted path and the
                // later callback read it.
                isSignIn = true;
                startSignWithPermission();
            }
        });

        llSignOut.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                isSignIn = false;
                startSignWithPermission();
            }
        });
    }

    /**
     * The parameter shadows the field and is captured by the callbacks below, so the toast text
     * matches the action that started this request even if another button is tapped meanwhile.
     */
    private void signInOut(boolean isSignIn) {
        AMapUtils.getLoc(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null location is ignored with no message. A non-zero AMap error code means the
                // fix failed, so nothing is sent.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        double latitude = aMapLocation.getLatitude();
                        double longitude = aMapLocation.getLongitude();
                        String address = aMapLocation.getAddress();
                        showLoadingDialog();
                        // Cancelling any earlier submission keeps a second tap from producing two
                        // overlapping requests.
                        cancelHttpRequestHandle(signInOut);
                        RequestParams params = new RequestParams();
                        params.put("shopId", PreferenceManager.getInstance().getUserShopId());//此用户所属店铺id
                        // Without logged-in user info an empty userId is sent instead of throwing.
                        params.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
                        // For example, tapping the sign-out row gives isSignIn false, so type is
                        // 2.
                        params.put("type", isSignIn ? 1 : 2);//1：签到 2:签退
                        params.put("longitude", longitude);//经度
                        params.put("latitude", latitude);//纬度
                        params.put("locationAddress", address);//详细地址
                        signInOut = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/saveDutySignIn", params, new AppHttpCallBack() {
                            @Override
                            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                                // Each outcome stops location updates and hides the loading
                                // dialog, so a new sign attempt starts from a clean state.
                                ToastUtil.TextToast(mActivity, isSignIn ? "签到成功" : "签退成功");
                                AMapUtils.stopLocation();
                                hideLoadingDialog();
                            }

                            @Override
                            public void onError(String errorCode, String msg) {
                                ToastUtil.TextToast(mActivity, "" + msg);
                                AMapUtils.stopLocation();
                                hideLoadingDialog();
                            }

                            @Override
                            public void onFailure(int statusCode, Header[] headers, Throwable exception, JSONObject response) {
                                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                                AMapUtils.stopLocation();
                                hideLoadingDialog();
                            }
                        });
                    } else {
                        ToastUtil.TextToast(mActivity, "位置信息获取失败，请授权应用位置信息后重试");
                    }
                }
            }
        }, true);
    }

    /**
     * After RC_LOCATION is granted, EasyPermissions calls onPermissionsGranted, which signs.
     */
    public void startSignWithPermission() {
        // Fine location is the only permission checked.
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Calling the granted callback directly lets both the already-held and newly-granted
            // cases follow the same path into signInOut.
            onPermissionsGranted(RC_LOCATION, Arrays.asList(perms));
        } else {
            // Shows the rationale, then the system dialog. Its answer comes back through
            // onRequestPermissionsResult below.
            EasyPermissions.requestPermissions(this, "请允许使用定位权限，以便获取您的位置进行签到/签退功能", RC_LOCATION, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == RC_LOCATION) {
            signInOut(isSignIn);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == RC_LOCATION) {
            // Only a true result from the dialog opens this app's permission settings. Otherwise
            // nothing further happens, and the user must tap again to retry.
            DialogUtil.getInstance().showMessageMustOperateDialog(this, "您的应用需要使用定位功能，请前往设置->应用->黔彩家手动开启定位权限", "取消", "申请权限", aBoolean -> {
                if (aBoolean) {
                    PermissionUtils.startAppPermissionSettings(this);
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what makes it call onPermissionsGranted or
        // onPermissionsDenied, and without this line neither runs after the system dialog.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
