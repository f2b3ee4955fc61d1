/*
 * Gives two buttons that exercise EasyPermissions: one checks storage permission for installing an
 * update, the other checks camera permission. Each entry method either requests the permission or,
 * when it is already held, calls onPermissionsGranted directly, which shows a dialog naming the
 * feature. The AfterPermissionGranted annotations let EasyPermissions call the same method again
 * once the user grants the request. When a request is denied, onPermissionsDenied offers to open
 * the app's permission settings. On Android 11 (API 30) and above, storage is checked as all-files
 * access instead of runtime permissions.
 */
package com.torvolia.ketaishangmao.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.PermissionUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.AppActivity;
import com.hdl.elog.ELog;

import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class TestActivity extends AppActivity  implements  EasyPermissions.PermissionCallbacks{

    //下载安装包
    public static final int RC_WRITE_AND_READ_EXTERNAL_STORAGE = 300;
    //拍照权限
    public static final int RC_CAMERA = 301;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        findViewById(R.id.btn_insert).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                installApkWithFilePermission();
            }
        });

        findViewById(R.id.btn_get).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startCameraWithPermission();
            }
        });

    }


    /**
     * 打开系统相机需要权限
     * desc: 打开相机注解
     */
    @AfterPermissionGranted(RC_CAMERA)
    public void startCameraWithPermission() {
        String[] perms = {Manifest.permission.CAMERA};
        // When the camera is already allowed, the grant callback is invoked by hand, so the
        // granted path is the same whether or not a request was needed.
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Have permission, start camera
          onPermissionsGranted(RC_CAMERA, Arrays.asList(perms));
        } else {
            // Request one permission
            EasyPermissions.requestPermissions(this,
                    "请允许使用相机权限，以便进行扫一扫",
                    RC_CAMERA, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Some permissions have been granted
        ELog.e("权限允许......requestCode="+requestCode);
        // A request code outside these two constants does nothing.
        if (RC_WRITE_AND_READ_EXTERNAL_STORAGE == requestCode) {
                showErrorDialog("应用更新");

        } else if (RC_CAMERA == requestCode) {
            showErrorDialog("拍照");
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A storage denial shows a dialog the user must act on: "申请权限" opens app settings, and
        // "退出" finishes this activity.
        if (RC_WRITE_AND_READ_EXTERNAL_STORAGE == requestCode) {
            //没有权限 显示提示框
            DialogUtil.getInstance().showMessageMustOperateDialog(this, "您的应用需要进行更新，请前往设置->应用->黔彩家手动开启存储权限",
                    "退出", "申请权限", isAssign -> {
                        // isAssign is true when the settings button was chosen.
                        if (isAssign) {
                            PermissionUtils.startAppPermissionSettings(TestActivity.this);
                        } else {
                            finish();
                        }
                    });

        }else if (RC_CAMERA == requestCode) {
            // A camera denial can only be dismissed or sent to settings; unlike the storage case,
            // it never finishes the activity.
            DialogUtil.getInstance().showMessageMustOperateDialog(this, "您的应用需要使用拍照功能，请前往设置->应用->黔彩家手动开启相机权限", "取消", "申请权限", isAssign -> {
                if (isAssign) {
                    PermissionUtils.startAppPermissionSettings(TestActivity.this);
                }
            });

        }
    }

    /**
     * 安装应用需要读写权限
     * <p>
     * EasyPermissions.hasPermissions(this, perms)这个参数可判断是否拥有了这两个权限
     * EasyPermissions.requestPermissions(this, "请求读写内存权限", 300, perms)第二个参数是向用户说明你申请这个权限的原因 300是requestCode
     */
    @AfterPermissionGranted(RC_WRITE_AND_READ_EXTERNAL_STORAGE)
    public void installApkWithFilePermission() {
        //版本小于30以下
        //需要先申请读写权限，才能读取手机内存中的文件，解析
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

        //版本大于30，需要申请文件访问权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            // On API 30+, the READ/WRITE pair in perms is not requested at all; all-files access
            // is checked instead, and it can only be granted from system settings.
            if (!Environment.isExternalStorageManager()) {

                DialogUtil.getInstance().showMessageOperateDialog(this, "请开启文件访问权限，否则将无法正常使用当前功能！", "退出", "申请权限",
                        isAssign -> {
                            if (isAssign) {
                                // The user has to return here and tap again, because granting this
                                // access in settings does not trigger the AfterPermissionGranted
                                // callback.
                                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                                startActivity(intent);
                            } else {
                                finish();
                            }
                        });
            } else {
                // The perms list is passed only for the callback's signature; on this branch it
                // was never requested.
                onPermissionsGranted(RC_WRITE_AND_READ_EXTERNAL_STORAGE, Arrays.asList(perms));
            }
        } else {
            // Below API 30, the two external storage runtime permissions are requested together
            // under RC_WRITE_AND_READ_EXTERNAL_STORAGE.
            if (!EasyPermissions.hasPermissions(this, perms)) {
                // Request read and write permissions
                EasyPermissions.requestPermissions(this,
                        "请允许使用文件权限，以便下载安装包进行更新",
                        RC_WRITE_AND_READ_EXTERNAL_STORAGE, perms);
            } else {
                onPermissionsGranted(RC_WRITE_AND_READ_EXTERNAL_STORAGE, Arrays.asList(perms));
            }
        }

    }


}
