/*
 * Permission helpers built around requestPermission, which runs a fixed chain of checks. It first
 * stops silently on a null state or an unlabelled permission. It then requires the device feature
 * (location provider or Bluetooth adapter) to be on, and calls the callback only if the permission
 * is already granted. Otherwise it either shows a hint Snackbar or opens a dialog, depending on
 * the PermissionDialogState the caller passes in. The dialog writes the user's choice back into
 * that same state object, so the caller must keep and reuse it across calls for the later branches
 * to apply.
 */
package com.torvolia.ketaishangmao.util;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.dialogbulder.PermissionBuilder;
import com.torvolia.ketaishangmao.util.dialogbulder.PermissionCallback;
import com.torvolia.ketaishangmao.util.dialogbulder.PermissionDialogCallback;
import com.torvolia.ketaishangmao.util.dialogbulder.PermissionDialogState;
import com.google.android.material.snackbar.Snackbar;

public class PermissionUtils {

    /**
     * 判断是否有所需权限
     */
    public static boolean checkHasPermission(Context context, String permission) {
        // Granted only when the result equals PERMISSION_GRANTED; denied or any other result gives
        // false.
        return ContextCompat.checkSelfPermission(context,permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 判断是否有所需权限
     */
    public static boolean checkHasPermission(Context context, String[] permissions) {
        // Returns false at the first permission not granted, so an empty array yields true.
        for (String permission : permissions){
            if (ContextCompat.checkSelfPermission(context,permission)
                    != PackageManager.PERMISSION_GRANTED){
                return false;
            }
        }
        return true;
    }

    /**
     * 打开当前APP-权限设置页面
     */
    public static void startAppPermissionSettings(Context context) {
        // Opens the system app-details screen for this package, where the user can toggle
        // permissions by hand.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + context.getPackageName());
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * 判断并弹出权限打开框
     */
    public static void requestPermission(View view, String permission, String content,
                                         final PermissionDialogState lastDialogState,
                                         final PermissionCallback callback) {
        // A null state ends the call with no Snackbar, dialog or callback.
        if (lastDialogState == null){
            return;
        }
        if(TextUtils.isEmpty(permission)){
            return;
        }
        // Only permissions with a label in getPermissionTag get past this point; any other
        // permission returns silently without calling the callback.
        String permissionTag = getPermissionTag(permission);
        if (TextUtils.isEmpty(permissionTag)){
            return;
        }
        // The device switch is checked before the grant. For location, the GPS or network provider
        // must be enabled; for BLUETOOTH, the adapter must be enabled. Otherwise a Snackbar names
        // the feature to turn on.
        if (!isPermissionFuncState(view.getContext(),permission)){
            Snackbar.make(view,String.format("当前需要%s，您需要先打开该功能"
                    ,getPermissionSysTag(permission)),Snackbar.LENGTH_LONG).show();
            return;
        }
        // This is the only path that calls onPermissionSuc; after the dialog or a settings visit,
        // the caller has to call requestPermission again to reach it.
        if (checkHasPermission(view.getContext(), permission)) {
            callback.onPermissionSuc();
            return;
        }
        // Ignore is tested before agree, so once the user has dismissed the dialog, later calls
        // only show a passive hint.
        if (lastDialogState.isIgnore()){
            Snackbar.make(view,String.format("当前需要%s，您可以到权限设置界面进行权限设置",permissionTag), Snackbar.LENGTH_LONG)
                    .show();
            return;
        }
        // After the user once chose to open settings, later calls skip the dialog and offer a
        // Snackbar action that opens the settings page again.
        if (lastDialogState.isAgree()){
            Snackbar.make(view,String.format("当前需要%s，点击跳转到权限设置界面",permissionTag)
                    ,Snackbar.LENGTH_LONG)
                    .setAction("确定", v -> startAppPermissionSettings(view.getContext()))
                    .show();
            return;
        }
        // First-time path: onSure marks the state as agreed and opens settings, and onIgnore marks
        // it as ignored, which selects one of the two Snackbar branches on the next call.
        PermissionBuilder builder = PermissionBuilder.getBuilder()
                .content(String.format("%s,\n需要您同意使用%s,\n是否同意？",content,permissionTag))
                .sure("开启权限")
                .callback(new PermissionDialogCallback() {
                    @Override
                    public void onSure() {
                        lastDialogState.setAgree(true);
                        startAppPermissionSettings(view.getContext());
                    }

                    @Override
                    public void onIgnore() {
                        lastDialogState.setIgnore(true);
                    }
                });

        // The dialog is shown through the DialogUtil singleton, using the view's context.
        DialogUtil.getInstance().showPermissionDialog(view.getContext(), builder);
    }

    /**
     * 判断并弹出权限打开框
     */
    public static void requestPermission(View view, String[] permissions, String content,
                                         final PermissionDialogState lastDialogState,
                                         final PermissionCallback callback) {

        // Same chain as the single-permission overload, but labels and switch checks are combined
        // over the whole array.
        if (lastDialogState == null){
            return;
        }
        // An empty array returns silently; a null array throws on length.
        if (permissions.length == 0){
            return;
        }
        // The array label list has no READ_EXTERNAL_STORAGE entry, so an array holding only that
        // permission returns here without any feedback.
        String permissionTag = getPermissionTag(permissions);
        if (TextUtils.isEmpty(permissionTag)){
            return;
        }
        // Every location or Bluetooth entry must have its switch on; the Snackbar lists only those
        // entries.
        if (!isPermissionFuncState(view.getContext(),permissions)){
            Snackbar.make(view,String.format("当前需要%s，您需要先打开该功能"
                    ,getPermissionSysTag(permissions)),Snackbar.LENGTH_LONG).show();
            return;
        }
        // Succeeds only when every entry is granted.
        if (checkHasPermission(view.getContext(), permissions)) {
            callback.onPermissionSuc();
            return;
        }
        if (lastDialogState.isIgnore()){
            Snackbar.make(view,String.format("当前需要%s，您可以到权限设置界面进行权限设置",permissionTag), Snackbar.LENGTH_LONG)
                    .show();
            return;
        }
        if (lastDialogState.isAgree()){
            Snackbar.make(view,String.format("当前需要%s，点击跳转到权限设置界面",permissionTag)
                    ,Snackbar.LENGTH_LONG)
                    .setAction("确定", v -> startAppPermissionSettings(view.getContext()))
                    .show();
            return;
        }
        PermissionBuilder builder = PermissionBuilder.getBuilder()
                .content(String.format("%s,\n需要您同意使用%s,\n是否同意？",content,permissionTag))
                .sure("开启权限")
                .callback(new PermissionDialogCallback() {
                    @Override
                    public void onSure() {
                        lastDialogState.setAgree(true);
                        startAppPermissionSettings(view.getContext());
                    }

                    @Override
                    public void onIgnore() {
                        lastDialogState.setIgnore(true);
                    }
                });

        DialogUtil.getInstance().showPermissionDialog(view.getContext(), builder);
    }

    /**
     * True if either the GPS or the network provider is enabled, so network-only location counts
     * as open.
     */
    public static boolean isGPSOpen(Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    /**
     * Only ACCESS_FINE_LOCATION and BLUETOOTH depend on a device switch; every other permission is
     * treated as available.
     */
    private static boolean isPermissionFuncState(Context context,String permission){
        switch (permission){
            case Manifest.permission.ACCESS_FINE_LOCATION :{
                return isGPSOpen(context);
            }
            case Manifest.permission.BLUETOOTH:{
                return isBLEOpen();
            }
        }
        return true;
    }

    /**
     * Stops at the first location or Bluetooth entry whose switch is off. Other permissions fall
     * through the switch unchecked.
     */
    private static boolean isPermissionFuncState(Context context,String[] permissions){
        for (String permission : permissions){
            switch (permission){
                case Manifest.permission.ACCESS_FINE_LOCATION :{
                    if (!isGPSOpen(context)){
                        return false;
                    }
                    break;
                }
                case Manifest.permission.BLUETOOTH:{
                    if (!isBLEOpen()){
                        return false;
                    }
                    break;
                }
            }
        }
        return true;
    }

    /**
     * A device with no Bluetooth adapter is treated the same as one with Bluetooth turned off.
     */
    private static boolean isBLEOpen(){
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null){
            return false;
        }else{
            return bluetoothAdapter.isEnabled();
        }
    }


    /**
     * The empty string returned for unlisted permissions is what makes requestPermission return
     * early.
     */
    private static String getPermissionTag(String permission){
        switch (permission){
            case Manifest.permission.ACCESS_FINE_LOCATION :{
                return "使用位置信息";
            }
            case Manifest.permission.BLUETOOTH:{
                return "使用蓝牙";
            }
            case Manifest.permission.READ_EXTERNAL_STORAGE:{
                return "读取文件";
            }
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:{
                return "存储文件";
            }
            case Manifest.permission.CAMERA:{
                return "使用相机";
            }
            case Manifest.permission.RECORD_AUDIO:{
                return "使用麦克风";
            }
        }
        return "";
    }

    /**
     * Appends a label plus a one-character separator for each recognised entry, then drops the
     * last character. For {CAMERA, RECORD_AUDIO} this gives the two labels joined by one
     * separator. Duplicate entries repeat their label, and unrecognised entries add nothing.
     */
    private static String getPermissionTag(String[] permissions){
        StringBuilder sb = new StringBuilder();
        for (String permission : permissions){
            switch (permission){
                case Manifest.permission.ACCESS_FINE_LOCATION :{
                    sb.append("位置信息权限、");
                    break;
                }
                case Manifest.permission.BLUETOOTH:{
                    sb.append("蓝牙功能、");
                    break;
                }
                case Manifest.permission.CAMERA:{
                    sb.append("相机功能、");
                    break;
                }
                case Manifest.permission.RECORD_AUDIO:{
                    sb.append("麦克风、");
                    break;
                }
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:{
                    sb.append("文件存储、");
                    break;
                }
            }
        }
        if (sb.length() > 0){
            return sb.toString().substring(0,sb.toString().length() - 1);
        }else{
            return "";
        }
    }

    /**
     * Same joining scheme, but only location and Bluetooth add a name. This text is built only
     * after isPermissionFuncState has failed on one of them.
     */
    private static String getPermissionSysTag(String[] permissions){
        StringBuilder sb = new StringBuilder();
        for (String permission : permissions){
            switch (permission){
                case Manifest.permission.ACCESS_FINE_LOCATION :{
                    sb.append("GPS、");
                    break;
                }
                case Manifest.permission.BLUETOOTH:{
                    sb.append("蓝牙、");
                    break;
                }
            }
        }
        if (sb.length() > 0){
            return sb.toString().substring(0,sb.toString().length() - 1);
        }else{
            return "";
        }
    }

    /**
     * Called only after isPermissionFuncState fails, which happens only for these two permissions,
     * so the empty default is not reached from requestPermission.
     */
    private static String getPermissionSysTag(String permission){
        switch (permission){
            case Manifest.permission.ACCESS_FINE_LOCATION :{
                return "GPS";
            }
            case Manifest.permission.BLUETOOTH:{
                return "蓝牙";
            }
        }
        return "";
    }

    /**
     * 当拒绝了权限申请，弹出弹框提示用户去开启权限
     * @param activity
     * @param permissionTag 提示内容
     */
    public static void showCannotRequestPermissionDialog(Activity activity,
                                                         String permissionTag) {
        // The positive button opens this app's settings page in a new task. The negative button
        // finishes the activity, so cancelling closes the screen that asked.
        new AlertDialog.Builder(activity)
                .setMessage(permissionTag)
                .setPositiveButton("去授权", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + activity.getPackageName());
                    intent.setData(uri);
                    activity.startActivity(intent
                            .addCategory(Intent.CATEGORY_DEFAULT)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> activity.finish()).create().show();
    }

}
