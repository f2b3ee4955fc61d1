/*
 * Lets uni-app JavaScript drive a RenreVan location client and the Bluetooth device provider it
 * returns, and relays the SDK's listener events back to JavaScript. request must be called first
 * because initLocation creates locationClient and blueProvider; discovery, start, stop and
 * selectDevice make SDK calls only when blueProvider exists. connect loads the NTRIP settings for
 * the chosen serial into the static Ntrip fields, and start later pushes them to the provider
 * through configPlatform. Results return through three stored callbacks: one for discovery
 * results, one for device and platform events, and one for location results, the last two kept
 * alive so the SDK can report many times.
 */
package com.talsavio.bd;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import cn.renrevan.api.location.RenreVanLocation;
import cn.renrevan.api.location.RenreVanLocationClient;
import cn.renrevan.api.location.RenreVanLocationClientOption;
import cn.renrevan.api.location.RenreVanLocationListener;
import cn.renrevan.api.location.device.BluetoothDeviceInfo;
import cn.renrevan.api.location.device.DeviceParam;
import cn.renrevan.api.location.device.DeviceStatus;
import cn.renrevan.api.location.device.IBluetoothDeviceLocationProvider;
import cn.renrevan.api.location.device.OnBluetoothDeviceListener;
import cn.renrevan.api.location.device.PlatformStatus;
import cn.renrevan.commons.auth.RenreVanAuthManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.WXSDKInstance;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.Arrays;
import java.util.List;

/**
 * Bridges uni-app JS calls to the RenreVan location client and its Bluetooth device provider.
 * request() must run first, because it creates locationClient and blueProvider. Callbacks are kept
 * in fields so that later SDK events can reach JS.
 */
public class BeidouModule extends UniModule implements RenreVanLocationListener, OnBluetoothDeviceListener {

    public static final String TAG = "console BeidouModule";

    /**
     * Null until initLocation runs, and stays null when the client returns no provider; discovery,
     * start, stop and selectDevice check it before using the SDK.
     */
    private IBluetoothDeviceLocationProvider blueProvider;
    private RenreVanLocationClientOption locationOption;
    private String mId = null;
    /**
     * Set by discovery and invoked once, with the bare device array, from onSearchResult.
     */
    private UniJSCallback mDiscoveryCallback;
    /**
     * Set by connect and reused for every device, platform, parameter and voltage event;
     * onPlatformReady, onQueryDeviceParam and onDeviceElectricity call it without a null check, so
     * connect must come before those events.
     */
    private UniJSCallback mDeviceCallback;
    /**
     * Set by start; receives the best fix once every eleven location callbacks.
     */
    private UniJSCallback mLocationCallback;
    private RenreVanLocationClient locationClient;
    /**
     * Refreshed from the Weex instance in connect, request and onSearchResult, and null whenever
     * that context is not an Activity.
     */
    private Context ctx;
    private boolean DEBUG = false;

    /**
     * Passed with the permission request in request; onRequestPermissionsResult only forwards to
     * super and does not inspect it.
     */
    public static final int REQ_CODE = 49153;
    private String[] permissions = {
            "android.permission.BLUETOOTH_ADMIN",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
    };

    /**
     * Returns the instance context only when it is an Activity, since
     * ActivityCompat.requestPermissions needs one; otherwise returns null.
     */
    private Activity ActivityOrNull(WXSDKInstance instance) {
        Context context = instance.getContext();
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return null;
    }

    @UniJSMethod
    public void connect(JSONObject options, UniJSCallback callback) {
        // The callback is stored before the device is selected so that status events caused by the
        // selection can reach it.
        mDeviceCallback = callback;
        ctx = ActivityOrNull(mWXSDKInstance);
        mId = options.getString("deviceId");
        // A serial with no matching account leaves Ntrip.needConfig false and user and passwd
        // null, and configPlatform still sends those values when start runs.
        Ntrip.profile(mId);

        selectDevice(mId);
    }

    @UniJSMethod
    public void debug(JSONObject options, UniJSCallback callback) {
        // Initialises the auth manager with whatever context request, connect or onSearchResult
        // last stored; the callback is not invoked.
        RenreVanAuthManager manger = RenreVanAuthManager.getInstance(ctx);
        manger.initialize(null);
    }

    @UniJSMethod
    public void discovery(JSONObject options, UniJSCallback callback) {
        mDiscoveryCallback = callback;
        // Values of 0 or less and 60 or more fall back to 10, so 0 or 90 becomes 10 while 30 is
        // kept.
        int time = options.getInteger("time");
        if (time <= 0 || time >= 60) {
            time = 10;
        }
        if (blueProvider != null) {
            // The option is rebuilt in continuous mode before searching, replacing any option set
            // by an earlier call.
            locationOption = getDefaultOption(false);
            locationClient.setLocationOption(locationOption);
            //time是搜索的时间 默认是10秒
            blueProvider.searchDevice(time);
            blueProvider.searchDevice();
        }
    }

    @UniJSMethod
    public void start(JSONObject options, UniJSCallback callback) {
        // Clearing mLocation makes the next fix the starting best result for onLocationChanged.
        mLocationCallback = callback;
        mLocation = null;
        // Without a provider the callback is stored but never called.
        if (blueProvider == null) {
            return;
        }
        // The NTRIP host and credentials must reach the provider before location starts; they are
        // the Ntrip values the last connect loaded.
        configPlatform();
        locationOption = getDefaultOption(false);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    @UniJSMethod
    public void stop(JSONObject options, UniJSCallback callback) {
        // Reports false when request never produced a provider, otherwise the SDK's stopLocation
        // result.
        boolean ret = false;
        if (blueProvider != null)
            ret = locationClient.stopLocation();
        callback.invoke(ret);
    }

    @UniJSMethod
    public void request(JSONObject options, UniJSCallback callback) {
        Activity activity = ActivityOrNull(mWXSDKInstance);
        ctx = activity;

        if (activity != null) {
            // The permission prompt is asynchronous; initLocation below runs straight away and
            // does not wait for the user's answer.
            ActivityCompat.requestPermissions(activity, permissions, REQ_CODE);
        }

        try {
            initLocation(ctx);
        } catch (Exception e) {
            // A failure while creating the client is only shown as a toast; the callback is not
            // invoked and blueProvider keeps its previous value.
            Toast.makeText(mWXSDKInstance.getContext(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the optional ntrip object into the static Ntrip fields; a missing object or any parse
     * error, such as a non-numeric port, clears needConfig, though fields written before the error
     * keep their new values.
     */
    private void resolveNtrip(JSONObject obj) {
        try {
            JSONObject ntrip = obj.getJSONObject("ntrip");
            if (ntrip != null) {
                Ntrip.ip = ntrip.getString("ip");
                Ntrip.port = ntrip.getInteger("port");
                Ntrip.mount = ntrip.getString("mount");
                Ntrip.user = ntrip.getString("user");
                Ntrip.passwd = ntrip.getString("passwd");
                Ntrip.needConfig = true;
            } else {
                Ntrip.needConfig = false;
            }
        } catch (Exception e) {
            Ntrip.needConfig = false;
        }
        // print masks the password, so the log shows asterisks in its place.
        Log.e(TAG, "resolveNtrip: Ntrip解析结果" + Ntrip.print());
    }

    /**
     * Runs off the UI thread and synchronously returns the static flag that
     * BluetoothStateBroadcastReceive updates on ACL connect and disconnect broadcasts; the
     * callback is not invoked.
     */
    @UniJSMethod(uiThread = false)
    public boolean blueStatus(JSONObject options, UniJSCallback callback) {
        boolean for_status = BluetoothStateBroadcastReceive.DEVICE_CONNECTED;
        Log.i(TAG, "blueStatus: 蓝牙状态" + for_status);
        return for_status;
    }

    private void initLocation(Context context) {
        Log.d(TAG, "initLocation() ");

        locationClient = new RenreVanLocationClient(context);
        //默认配置参数
        locationOption = getDefaultOption(false);
        // Positions are reported in the GCJ02 coordinate system.
        locationClient.configLocationCoordType(RenreVanLocationClient.TYPE_GCJ02);
        Log.e(TAG, "==================initLocation: 坐标系设置为GCJ02");
        //配置参数
        locationClient.setLocationOption(locationOption);
        // 设置定位回调监听
        locationClient.setLocationListener(this);

        // The cast assumes that the provider, when present, is a Bluetooth device provider.
        blueProvider = (IBluetoothDeviceLocationProvider) locationClient.getLocationProvider();
        if (blueProvider != null) {
            // With auto-connect off, a device is connected only when connect passes its id to
            // selectDevice.
            blueProvider.setAutoConnect(false);
            // Device events then arrive in this module's listener methods, which forward them to
            // the callbacks stored by the JS methods.
            blueProvider.setDeviceListener(this);
        } else {
            Log.i(TAG, "blueProvider is null ");
        }
    }


    /**
     * 默认的定位参数
     */
    private RenreVanLocationClientOption getDefaultOption(boolean once) {
        // Every caller in this file passes false, so updates are continuous every 2000 ms, with
        // the external provider enabled and no address lookup.
        RenreVanLocationClientOption mOption = new RenreVanLocationClientOption();
        mOption.setExtLocationProviderEnable(true);                     // 启用外部定位提供者
        mOption.setLocationMode(RenreVanLocationClientOption.RenreVanLocationMode.HIGHT_ACCURACY);    // 设置定位模式为高精度
        mOption.setInterval(2000);                                       // 设置定位间隔为2秒
        mOption.setNeedAddress(false);                                   // 不需要地址解析
        mOption.setOnceLocation(once);                                  // 是否单次定位
        return mOption;
    }

    private void selectDevice(String device) {
        Log.i(TAG, "selectDevice() device = " + device);

        //从搜索到的蓝牙设备列表中手动指定设备连接
        if (blueProvider != null) {
            // Asks the provider to connect to the device with this id from the search results;
            // nothing happens before request has created a provider.
            blueProvider.selectDevice(device);
        }
    }

    /**
     * Requires a non-null blueProvider, which start checks before calling; the values are whatever
     * profile or resolveNtrip last wrote to Ntrip.
     */
    public void configPlatform() {
        //设置ntrip服务器的地址、端口
        blueProvider.configPlatform(Ntrip.ip, Ntrip.port);
        //配置mount点及账号、密码
        blueProvider.configAuth(Ntrip.mount, Ntrip.user, Ntrip.passwd);
    }

    public BeidouModule() {
    }

    /**
     * Counts location callbacks in steps of 2 until a result is sent.
     */
    private int mCount = 0;
    /**
     * Best fix seen since start or since the last report.
     */
    private RenreVanLocation mLocation = null;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 定位回调函数
     */
    @Override
    public void onLocationChanged(RenreVanLocation location) {
        Log.e(TAG, "onLocationChanged: " + ((JSONObject) JSONObject.toJSON(location)).toJSONString());
        // The first fix after start becomes the baseline, so the switch then compares it with
        // itself and keeps it.
        if (mLocation == null)
            mLocation = location;

        int mDataFlag = mLocation.getFlag();
        int nDataFlag = location.getFlag();

        //保留定位质量较好的结果：RTK固定解(4)优于RTK浮点解(5)，二者优于差分(2)
        switch (mDataFlag) {
            case 0:
            case 1: {
                mLocation = location;
                break;
            }
            case 2: {
                if (nDataFlag == 4 || nDataFlag == 5)
                    mLocation = location;
                break;
            }
            case 5: {
                if (nDataFlag == 4)
                    mLocation = location;
                break;
            }
        }

        //回调累计到一定次数后返回结果
        mCount += 2;
        if (mCount > 20) {
            //终止定位服务
            mCount = 0;
            // Location is stopped before the result is sent, so start must be called again for
            // more fixes.
            locationClient.stopLocation();
            JSONObject reVal = (JSONObject) JSONObject.toJSON(mLocation);
            // Sends the best fix rather than the latest one and keeps the callback alive;
            // mLocation is not cleared here.
            mLocationCallback.invokeAndKeepAlive(reVal);
        }
    }

    @Override
    public void onPlatformReady(PlatformStatus status) {
        //Ntrip服务平台状态回调
        String sStatus = ConfigUtil.getPlatformStatus(status);
        // The event reaches JS as a platformStatus entry holding the label from
        // ConfigUtil.getPlatformStatus.
        JSONObject ret = new JSONObject();
        ret.put("platformStatus", sStatus);

        Toast.makeText(ctx, "鉴权结果: " + sStatus, Toast.LENGTH_SHORT).show();
        Log.e(TAG, "onPlatformReady: 鉴权结果" + sStatus);
        mDeviceCallback.invokeAndKeepAlive(ret);
    }

    @Override
    public void onDeviceReady(DeviceStatus status) {
        //此回调在蓝牙连接状态改变时回调
        String sStatus = ConfigUtil.getBluetoothStatus(status);
        // Sent as a bluetoothStatus entry; unlike the other device handlers, this one only logs
        // when the callback is missing.
        JSONObject ret = new JSONObject();
        ret.put("bluetoothStatus", sStatus);

        DeviceStatus con = DeviceStatus.Already;
        Log.i("2222", "onDeviceReady " + status);
        if (mDeviceCallback == null) {
            Log.e(TAG, "onDeviceReady: mDeviceCallback is null");
        } else {
            mDeviceCallback.invokeAndKeepAlive(ret);
        }
    }

    @Override
    public void onSearchResult(List<BluetoothDeviceInfo> list, String status) {
        //此回调为蓝牙搜索结果回调
        JSONObject ret = new JSONObject();
        // The discovery callback gets the bare array once, while the device callback gets it
        // wrapped under list and stays alive.
        JSONArray arr = new JSONArray();
        arr.addAll(list);
        ret.put("list", arr);
        if (mDiscoveryCallback != null)
            mDiscoveryCallback.invoke(arr);
        if (mDeviceCallback != null)
            mDeviceCallback.invokeAndKeepAlive(ret);
        Log.e(TAG, "onSearchResult: list=" + Arrays.toString(list.toArray()));
        // ctx is refreshed here so that later toasts, such as the one in onPlatformReady, use the
        // current Activity.
        ctx = ActivityOrNull(mWXSDKInstance);
    }

    @Override
    public void onQueryDeviceParam(DeviceParam param) {
        //设备参数回调
        JSONObject ret = new JSONObject();
        // The parameter object's JSON properties are copied flat into the reply, so their keys
        // reach JS at the top level.
        JSONObject json = (JSONObject) JSONObject.toJSON(param);
        ret.putAll(json);
        mDeviceCallback.invokeAndKeepAlive(ret);
    }

    @Override
    public void onDeviceElectricity(float electricity) {
        //电压回调
        JSONObject ret = new JSONObject();
        // The voltage value is sent under the ele_float key.
        ret.put("ele_float", electricity);
        mDeviceCallback.invokeAndKeepAlive(ret);
    }
}
