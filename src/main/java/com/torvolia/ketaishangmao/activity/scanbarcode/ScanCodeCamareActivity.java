/*
 * Camera scan screen that checks the camera permission on every onStart and builds its layout and
 * ScanCodeCamarePresenterImpl only once that permission is granted. Resume, pause and destroy are
 * passed to the presenter only after that setup. The presenter reports decoded text through
 * returnResult. A non-empty text is returned to the caller as RESULT_OK under the "data" extra, an
 * empty one shows a failure toast, and the screen then finishes in both cases.
 */
package com.torvolia.ketaishangmao.activity.scanbarcode;

import android.content.Intent;
import android.view.SurfaceView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.PermissionUtils;
import com.torvolia.ketaishangmao.util.StatusBarUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.zxing.camera.CameraManager;
import com.torvolia.ketaishangmao.util.zxing.view.ViewfinderView;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.hdl.elog.ELog;

import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 扫描二维码
 */
public class ScanCodeCamareActivity extends BaseActivity implements ScanCodeCamareView, EasyPermissions.PermissionCallbacks {

    private static final String PERM_CAMERA = android.Manifest.permission.CAMERA;
    private static final int REQUEST_CODE_CAMERA = 1;
    /**
     * RC_CAMERA is 1 + 30000 = 30001; it is the code passed to EasyPermissions and the only code
     * the granted and denied callbacks act on.
     */
    private static final int RC_CAMERA = REQUEST_CODE_CAMERA+30000;
    private ViewfinderView viewfinderView;
    private ScanCodeCamarePresenter scanCodePresenter;
    // 是否Start开始扫描
    private boolean scanning = false;

    public ScanCodeCamareActivity() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Because the check runs on every start, a permission granted later in settings takes
        // effect the next time the screen starts.
        startCameraWithPermission();
    }

    private void start(){
        // The guard makes a second onStart, or a second granted callback, return early, so the
        // layout and presenter are built once and the first presenter keeps its camera and handler
        // state.
        if (scanning) {
            return;
        }
        // CameraManager is initialised before the presenter exists, because the presenter opens
        // the camera through CameraManager.get().
        setContentView(R.layout.scancode_layout);
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLightMode(this);
        // 初始化 CameraManager
        CameraManager.init(getApplication());
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        scanCodePresenter = new ScanCodeCamarePresenterImpl(this);
        findViewById(R.id.btn_manual).setOnClickListener((view -> scanCodePresenter.camareLightState()));
        scanning = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Until start() has run, scanning is false and scanCodePresenter is null, so each
        // lifecycle forwarder checks the flag first.
        if (scanning) {
            scanCodePresenter.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (scanning) {
            // The preview view exists only after start() has set the layout, which the scanning
            // flag guarantees here.
            SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
            scanCodePresenter.onResume(surfaceView);
        }
    }

    @Override
    protected void onDestroy() {
        if (scanning) {
            scanCodePresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void returnResult(String result) {
        LogUtil.error("returnResult", result + "");
        // On an empty result no setResult call is made, so the caller gets the default
        // RESULT_CANCELED.
        if (result.equals("")) {
            ToastUtil.TextToast(this, "Scan Faild");
        } else {
            Intent startintent = new Intent();
            startintent.putExtra("data", result);
            setResult(RESULT_OK, startintent);
        }
        finish();
    }

    /**
     * viewfinderView stays null until start() has run.
     */
    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();

    }

    /**
     * 带权限申请
     */
    @AfterPermissionGranted(RC_CAMERA)
    public void startCameraWithPermission(){
        String [] perms = {PERM_CAMERA};
        if(EasyPermissions.hasPermissions(this,perms)){
            // If the permission is already held, the granted callback is called directly with
            // RC_CAMERA, so both ways in reach start() through the same path.
            onPermissionsGranted(RC_CAMERA,Arrays.asList(perms));
        }else{
            // Otherwise the system dialog is shown with the rationale text, and the answer returns
            // through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this,"请允许使用相机权限，以便进行扫一扫",RC_CAMERA,perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        ELog.e("权限允许......requestCode=" + requestCode);
        if(requestCode == RC_CAMERA){
            start();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if(requestCode == RC_CAMERA){
            // On denial a dialog offers to open the app's permission settings; confirming only
            // opens settings, and scanning stays false until a later onStart finds the permission
            // granted.
            DialogUtil.getInstance().showMessageMustOperateDialog(this, "您的应用需要使用拍照功能，请前往设置->应用->示例应用手动开启相机权限", "取消", "申请权限", isConfirm -> {
                if(isConfirm){
                    PermissionUtils.startAppPermissionSettings(ScanCodeCamareActivity.this);
                }
            });
        }
    }
}
