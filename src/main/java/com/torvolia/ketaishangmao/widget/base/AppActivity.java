/*
 * Base activity that registers itself in the shared activity stack and applies a transparent,
 * light status bar whenever a layout is set. Each activity owns one loading dialog and one error
 * dialog. Errors come in as throwables and are turned into a message and filtered. They are then
 * either routed to CgtHelper or shown as a single-button message dialog, with the loading dialog
 * hidden first. Both dialogs are dismissed in onDestroy, and runtime permission results are
 * forwarded to EasyPermissions, which calls back into the denied handler.
 */
package com.torvolia.ketaishangmao.widget.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.cgt.CgtHelper;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaishangmao.util.AppErrorParseUtil;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.StatusBarUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.widget.BaseLoadingView;
import com.torvolia.ketaishangmao.widget.LoadingDialog;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * APP基础Activity
 */
public class AppActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, BaseLoadingView {

    protected LoadingDialog mLoadingDialog;
    //错误提示框
    public Dialog errorDialog;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every subclass is pushed here, which is what lets ActivityStackManager find and finish
        // it later.
        ActivityStackManager.getScreenManager().pushActivity(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Runs after the layout is set, so a subclass that overrides configureStatusBar gets its
        // own status bar setup on every layout call.
        configureStatusBar();
    }


    /**
     * 设置状态栏为透明、浅色模式
     */
    protected void configureStatusBar() {
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLightMode(this);
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }


    public void getToastInfo(String info) {
        ToastUtil.TextToast(this, info);
    }


    @Override
    public LoadingDialog hideLoadingDialog() {
        // Any exception while hiding is swallowed; the return value is the current dialog, which
        // is null if none was ever created.
        try {
            if (mLoadingDialog != null) {
                mLoadingDialog.hideLoadingDialog();
            }
        } catch (Exception e) {

        }
        return mLoadingDialog;
    }

    @Override
    public LoadingDialog showLoadingDialog() {
        // Once the activity is finishing or destroyed this returns null without creating a dialog,
        // so none is attached to a dead window; otherwise the same dialog instance is reused
        // across calls.
        if (!isFinishing() && !isDestroyed()) {
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(this);
            }
            mLoadingDialog.showLoadingDialog();
            return mLoadingDialog;
        }
        return null;
    }

    public LoadingDialog getLoadingDialog() {
        try {
            // Creates the dialog if needed but does not show it.
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(this);
            }
        } catch (Exception e) {
            mLoadingDialog = new LoadingDialog(this);
        }
        return mLoadingDialog;
    }


    /**
     * 根据异常显示错误提示框
     *
     * @param throwable 异常
     */
    public void showErrorDialog(Throwable throwable) {
        String msg = AppErrorParseUtil.getAppThrowableMsg(throwable);
        // Empty messages and those containing these markers are dropped silently: no dialog is
        // shown and the loading dialog is left as it is.
        if (TextUtils.isEmpty(msg) || msg.contains("Token Expired") || msg.contains("40001") || msg.contains("Canceled")) {
            return;
        }
        // Error code 1012001 goes to CgtHelper, which receives the current error dialog and
        // returns the one to keep; this path skips the already-showing check in the string
        // overload.
        if (throwable instanceof ErrorResponseException &&"1012001".equals(((ErrorResponseException) throwable).getCode())) {
            errorDialog = CgtHelper.onCgtInvalidReceive(this, errorDialog, AppErrorParseUtil.getAppThrowableMsg(throwable));
            return;
        }
        showErrorDialog(AppErrorParseUtil.getAppThrowableMsg(throwable));
    }


    /**
     * 显示错误提示框
     *
     * @param msg 提示信息
     */
    public void showErrorDialog(String msg) {
        hideLoadingDialog();
        // Only one error dialog is shown at a time, so a new message that arrives while one is
        // visible is discarded.
        if (errorDialog != null && errorDialog.isShowing()) {
            return;
        }
        if (msg.contains("请重新授权")) {
            errorDialog = CgtHelper.onCgtInvalidReceive(this, errorDialog, msg);
            return;
        }
        errorDialog = DialogUtil.getInstance().showMessageOperateDialog(this, msg, "", "确定", v -> {
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }
        // Dismissing here keeps a showing dialog from outliving the activity's window.
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any denial, for any request code, opens the app settings dialog asking the user to grant
        // the permission there.
        new AppSettingsDialog.Builder(this)
                .setPositiveButton(R.string.authorize_msg)
                .setTitle(R.string.authorize_title_msg)
                .setRationale(R.string.modify_permission_msg)
                .build().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
