/*
 * Drives a test screen for a Bluetooth positioning device. On create it requests Bluetooth or
 * location permissions, depending on the SDK level, then checks BLE support, whether Bluetooth is
 * on and GPS, and builds a RenreVanLocationClient whose provider talks to the device. The scan
 * button searches for devices and connects the first result; when the device reports
 * DeviceStatus.Already, start() pushes the Ntrip server settings and begins locating. The location
 * listener keeps the preferred fix by source flag, and after eleven callbacks it stops, shows the
 * coordinates and reverse-geocodes them. A separate BLE scan callback collects nearby devices into
 * a list under the library's lock.
 */
package com.torvolia.ketaishangmao.ui.mypage;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.ButterKnife;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.callback.BleStatusCallback;
import cn.com.heaton.blelibrary.ble.model.ScanRecord;
import cn.com.heaton.blelibrary.ble.utils.Utils;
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

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.UnionPayApplication;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.talsavio.bd.ConfigUtil;
import com.talsavio.bd.Ntrip;
import com.sellelio.beidou.BleRssiDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class BeiDouTestActivity extends BaseActivity {


    /**
     * Passed with the location-settings intent when the user agrees to turn on GPS.
     */
    public static final int REQUEST_GPS = 4;
    /**
     * 启动北斗测试界面
     *
     * @param context
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, BeiDouTestActivity.class));
    }


    /**
     * Set in initLocation from the client's provider, and stays null until then or when the client
     * has no provider; discovery, selectDevice and stop check it, but configPlatform does not, so
     * configPlatform relies on being reached only through the provider's own ready callback.
     */
    private IBluetoothDeviceLocationProvider blueProvider;

    public static final int REQ_CODE = 0xc001;

    View llBlutoothAdapterTip;
    Button scanBtn;
    TextView contentText;

    /**
     * Built in initLocation, which destroys any earlier client first; while it is null the scan
     * button does nothing.
     */
    private RenreVanLocationClient locationClient;
    private RenreVanLocationClientOption locationOption;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beidou_test);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // The library is only asked to turn Bluetooth on; the status callback registered in
        // initBleStatus reacts when the state actually changes.
        if (!ble.isBleEnable()) {
            ble.turnOnBlueTooth(this);
        }

        scanBtn.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (locationClient != null) {
                    discovery();
                }
            }
        });
    }

    private void initData() {
        // The status callback is registered before permissions are requested, so a Bluetooth state
        // change during the permission dialog is still seen.
        initBleStatus();
        requestPermission();
    }

    /**
     * A scan starts only when none is running, so the device list is cleared only between scans.
     */
    private void rescan() {
        if (ble != null && !ble.isScanning()) {

            bleRssiDevices.clear();
            ble.startScan(scanCallback);
        }
    }

    /**
     * 初始化蓝牙广播
     */
    private void initBleStatus() {
        BleStatusCallback bleStatusCallback = new BleStatusCallback() {
            @Override
            public void onBluetoothStatusChanged(boolean isOn) {
                Log.e("lxx", "onBluetoothStatusOn: 蓝牙是否打开>>>>:" + isOn);
                // Bluetooth on hides the tip and goes on to the GPS check, which can build the
                // location client; Bluetooth off shows the tip and stops any running BLE scan.
                llBlutoothAdapterTip.setVisibility(isOn ? View.GONE : View.VISIBLE);
                if (isOn) {
                    checkGpsStatus();
                } else {
                    if (ble.isScanning()) {
                        ble.stopScan();
                    }
                }
            }
        };
        ble.setBleStatusCallback(bleStatusCallback);
    }

    private void checkGpsStatus() {
        // When GPS is off, either dialog button finishes this screen, the positive one after
        // opening the system location settings; when GPS is on, the location client is (re)built.
        if (!Utils.isGpsOpen(this)) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("为了更精确的扫描到蓝牙设备,请打开GPS定位")
                    .setPositiveButton("确定", (dialog, which) -> {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, REQUEST_GPS);
                        finish();
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .create()
                    .show();
        } else {
            initLocation(getContext());
        }
    }

    public void requestPermission() {
        List<String> permissionData = new ArrayList<>();
        // On Android 12 and later, BLE needs the three Bluetooth runtime permissions; older
        // versions need location permissions to scan.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionData.add(Manifest.permission.BLUETOOTH_SCAN);
            permissionData.add(Manifest.permission.BLUETOOTH_ADVERTISE);
            permissionData.add(Manifest.permission.BLUETOOTH_CONNECT);
        } else {
            permissionData.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissionData.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public void onActivityResult(Map<String, Boolean> result) { //处理返回结果
                // The grant map is not inspected, so the Bluetooth checks run whatever the user
                // answered.
                checkBlueStatus();

            }
        }).launch(permissionData.toArray(new String[0]));//启动申请
    }

    /**
     * 检查蓝牙状态
     */
    private void checkBlueStatus() {
        // Both this call and the status callback lead into checkGpsStatus, so initLocation can run
        // more than once; each run replaces the earlier client.
        if (!ble.isSupportBle(this)) {
            ToastUtil.TextToast(getContext(), "BLE 蓝牙不支持！");
            finish();
        }
        if (!ble.isBleEnable()) {
            llBlutoothAdapterTip.setVisibility(View.VISIBLE);
        } else {
            llBlutoothAdapterTip.setVisibility(View.GONE);
            checkGpsStatus();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 1, a canceled result closes the screen and an OK result starts a BLE
        // scan; every other code goes only to super.
        if (requestCode == 1 && resultCode == RESULT_CANCELED) {
            finish();
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            ble.startScan(scanCallback);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A field initializer, so the shared BLE instance exists before onCreate uses it in initView.
     */
    private final Ble<BleRssiDevice> ble = Ble.getInstance();

    /**
     * Read and written only while holding ble.getLocker() in the scan callback; rescan clears it
     * between scans.
     */
    private final List<BleRssiDevice> bleRssiDevices = new ArrayList<>();

    private final BleScanCallback<BleRssiDevice> scanCallback = new BleScanCallback<BleRssiDevice>() {
        @Override
        public void onLeScan(final BleRssiDevice device, int rssi, byte[] scanRecord) {


            // The same locker object is used by the library, so list updates do not interleave
            // with its own scan handling.
            synchronized (ble.getLocker()) {
                for (int i = 0; i < bleRssiDevices.size(); i++) {
                    BleRssiDevice rssiDevice = bleRssiDevices.get(i);
                    // Devices are matched by Bluetooth address, so a repeat advertisement updates
                    // the existing entry instead of adding a new one.
                    if (TextUtils.equals(rssiDevice.getBleAddress(), device.getBleAddress())) {
                        if (rssiDevice.getRssi() != rssi) {
                            // RSSI is refreshed at most once per second per device: with the last
                            // update at 5000 ms, a new reading at 5800 ms is dropped and one at
                            // 6100 ms is kept.
                            if (System.currentTimeMillis() - rssiDevice.getRssiUpdateTime() > 1000L) {
                                rssiDevice.setRssiUpdateTime(System.currentTimeMillis());
                                rssiDevice.setRssi(rssi);
                            }
                        }
                        // Returns for any known address, whether or not the RSSI changed, so only
                        // first sightings reach the add below.
                        return;
                    }
                }
                // A first sighting gets its advertisement bytes parsed and its RSSI set before it
                // joins the list.
                device.setScanRecord(ScanRecord.parseFromBytes(scanRecord));
                device.setRssi(rssi);
                bleRssiDevices.add(device);
            }

        }

        @Override
        public void onStart() {
            super.onStart();

        }

        @Override
        public void onStop() {
            super.onStop();

        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            Log.e(TAG, "onScanFailed: " + errorCode);
        }
    };

    /**
     * Best fix of the current run; start() resets it to null so the next first callback seeds it.
     * mCount counts callbacks in steps of 2.
     */
    private RenreVanLocation mLocation = null;
    private int mCount = 0;
    private void initLocation(Context context) {
        Log.d(TAG, "initLocation() ");

        // Stopping and destroying the previous client keeps only one client delivering to the
        // shared listener.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }

        locationClient = new RenreVanLocationClient(context); //创建定位客户端实例。
        locationOption = getDefaultOption(false); //创建定位客户端的默认Option设置。

        // 设置返回GCJ02坐标系类型
        locationClient.configLocationCoordType(RenreVanLocationClient.TYPE_GCJ02);

        Log.e(TAG, "==================initLocation: 坐标系设置为GCJ02");

        locationClient.setLocationOption(locationOption); //设置定位客户端option
        locationClient.setLocationListener(renreVanLocationListener); //设置定位监听器

        // The cast assumes the provider is a Bluetooth device provider; a null provider leaves the
        // device listener unset and only logs.
        blueProvider = (IBluetoothDeviceLocationProvider) locationClient.getLocationProvider();
        if (null != blueProvider) {
            // With auto-connect off, a device is used only after connect() selects it from a
            // search result.
            blueProvider.setAutoConnect(false);
            blueProvider.setDeviceListener(onBluetoothDeviceListener);
        } else {
            Log.i(TAG, "blueProvider is null ");
        }
    }

    //声明SGMapLocationListener监听器。定位SDK内置的具备定位能力的组件，将在获取到位置信息变化后，通过此监听器进行回调
    private final RenreVanLocationListener renreVanLocationListener = new RenreVanLocationListener() {
        @Override
        public void onLocationChanged(RenreVanLocation location) {
            Log.e(TAG, "onLocationChanged: " + ((JSONObject) JSONObject.toJSON(location)).toJSONString());
            // The first callback seeds the stored fix, so the switch below compares the new
            // location with itself.
            if (mLocation == null) {
                mLocation= location;
            }
            int lastFlag = mLocation.getFlag();
            int newFlag = location.getFlag();
            // 根据上一次与本次定位来源的标志决定是否替换保存的位置
            switch (lastFlag) {
                case 0:
                case 1: {
                    mLocation = location;
                    break;
                }
                case 2: {
                    if (newFlag == 4 || newFlag == 5) {
                        mLocation = location;
                    }
                    break;
                }
                case 5: {
                    if (newFlag == 4) {
                        mLocation = location;
                    }
                    break;
                }
                default:
                    break;
            }
            // The count goes 2, 4, …, 20 and passes 20 only on the eleventh callback (22), which
            // stops locating and resets the count for the next run.
            mCount = mCount + 2;
            if (mCount > 20) {
                mCount = 0;
                locationClient.stopLocation();
                // The stored preferred fix is shown, not necessarily the one just received.
                contentText.setText("经度：" + mLocation  .getLongitude() + "\n纬度：" + mLocation.getLatitude());
                Log.e(TAG, "经度：" + mLocation  .getLongitude() + "\n纬度：" + mLocation.getLatitude());

                // LatLng takes latitude first, matching the order getAddress passes on to
                // LatLonPoint.
                getAddress(new LatLng(mLocation.getLatitude(),mLocation.getLongitude()));
            }
        }
    };

    /**
     * The flag goes to setOnceLocation; every caller here passes false, so updates keep arriving
     * at the 2000 ms interval until stopLocation.
     */
    private RenreVanLocationClientOption getDefaultOption(boolean isStartLocationNow) {
        RenreVanLocationClientOption option = new RenreVanLocationClientOption();
        option.setExtLocationProviderEnable(true);
        option.setLocationMode(RenreVanLocationClientOption.RenreVanLocationMode.HIGHT_ACCURACY);
        option.setInterval(2000L);
        option.setNeedAddress(false);
        option.setOnceLocation(isStartLocationNow);
        return option;
    }

    /**
     * 选择指定蓝牙设备
     *
     * @param device
     */
    private void selectDevice(String device) {
        Log.i(TAG, "selectDevice() device = " + device);
        if (null != blueProvider) {
            blueProvider.selectDevice(device);//选择一个有效的蓝牙设备。必须是上面搜索接口返回的结果
        }
    }

    /**
     * 搜索蓝牙设备
     */
    public void discovery() {
        if (null != blueProvider) {
            // The option is reset before searching so a search always runs under the default
            // continuous settings.
            locationOption = getDefaultOption(false);
            locationClient.setLocationOption(locationOption); //设置定位客户端option
            blueProvider.searchDevice(5);
            blueProvider.searchDevice();
        }
    }


    /**
     * 连接蓝牙设备：会连接成功，也可能会连接失败（如：外设已经被连接）
     *
     * @param device
     */
    public void connect(String device) {
        // Ntrip.profile runs before the device is selected; start(), which fires once the device
        // is ready, then reads Ntrip.ip, port, mount, user and passwd in configPlatform.
        Ntrip.profile(device);    // 解析出Ntrip配置信息
        selectDevice(device);        // 选择干预设备
    }

    /**
     * 开始定位
     */
    public void start() {
        // The platform is configured before the option is set and location starts, so the device
        // has its server settings from the first fix.
        mLocation = null;
        configPlatform(); //设置平台
        locationOption = getDefaultOption(false);
        locationClient.setLocationOption(locationOption); //设置定位客户端option
        locationClient.startLocation();
    }

    /**
     * 停止定位
     */
    public void stop() {
        // The guard is on the provider, not the client, so a client that has no provider is never
        // stopped here.
        if (null != blueProvider) {
            locationClient.stopLocation();
        }
    }

    /**
     * 释放定位资源
     */
    public void release() {
        // Stopping comes before onDestroy. Stopping is skipped when no provider was obtained.
        stop();
        // The client is destroyed whenever it exists, even when stop() skipped stopping it.
        if (null != locationClient) {
            locationClient.onDestroy();
        }
    }

    /**
     * 解析通用参数阶段返回的结果
     *
     * @param result
     */
    private void resolveNtrip(JSONObject result) {
        try {
            // needConfig becomes true only when the "ntrip" object is present and every read
            // succeeds; a missing object or any exception sets it to false, though fields already
            // assigned before the exception keep their new values.
            JSONObject ntrip = result.getJSONObject("ntrip");
            if (null != ntrip) {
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
        Log.e(TAG,"resolveNtrip: Ntrip解析结果" + Ntrip.print());

    }


    /**
     * 设置平台
     */
    public void configPlatform() {
        blueProvider.configPlatform(Ntrip.ip, Ntrip.port);
        blueProvider.configAuth(Ntrip.mount, Ntrip.user, Ntrip.passwd);
    }

    //声明监听OnBluetoothDeviceListener给到blueProvider对象。
    private final OnBluetoothDeviceListener onBluetoothDeviceListener = new OnBluetoothDeviceListener() {
        @Override
        public void onPlatformReady(PlatformStatus status) {
            // Authentication results are only converted by ConfigUtil and logged; nothing here
            // waits on them.
            String platformStatus = ConfigUtil.getPlatformStatus(status);
            Log.e(TAG, "onPlatformReady: 鉴权结果" + platformStatus);
        }

        @Override
        public void onDeviceReady(DeviceStatus status) {
            ConfigUtil.getBluetoothStatus(status);
            // Only DeviceStatus.Already starts locating; every other status is only passed to
            // ConfigUtil and logged.
            if (status == DeviceStatus.Already) {
                BeiDouTestActivity.this.start();
            }
            Log.e(TAG, "蓝牙 外设已就绪 onDeviceReady " + status);
        }

        @Override
        public void onDeviceElectricity(float electricity) {
            Log.e(TAG, "蓝牙设备的电量发生变化:" + electricity);
        }

        /**
         * 查询蓝牙设备信息
         * @param param
         */
        @Override
        public void onQueryDeviceParam(DeviceParam param) {
        }

        @Override
        public void onSearchResult(List<BluetoothDeviceInfo> devices, String type) {
            Log.e(TAG, "搜索到的蓝牙设备onSearchResult: list=" + Arrays.toString(devices.toArray()));
            // Only the first device in the list is connected; an empty list only shows a toast.
            if (devices.size() > 0) {
                // 可以连接蓝牙设备
                BluetoothDeviceInfo info = devices.get(0);
                connect(info.getName());
                Log.e(TAG, "连接蓝牙设备：" + info.getName());
            } else {
                ToastUtil.TextToast(getContext(), "未搜索到北斗定位仪！");
            }
        }
    };

    /**
     * 通过经纬度信息获取具体地址
     */
    public void getAddress(final LatLng latLng) {
        final LatLonPoint point = new LatLonPoint(latLng.latitude, latLng.longitude);
        // Reverse-geocodes within a 200-meter radius, with the point tagged with the AMap
        // coordinate type to match the GCJ02 fixes configured in initLocation.
        RegeocodeQuery query = new RegeocodeQuery(point, 200.0f, "autonavi");
        try {
            GeocodeSearch geocoderSearch = new GeocodeSearch(UnionPayApplication.getAppContext());
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                    // Only code 1000 with a non-null address counts as found, and the address is
                    // only logged; other codes are shown to the user with their value.
                    if (rCode == 1000) {
                        if (result != null && result.getRegeocodeAddress() != null) {
                            RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
                            String formatAddress = regeocodeAddress.getFormatAddress();
                            Log.e(TAG, "-------------地址信息:" + formatAddress);
                        } else {
                            ToastUtil.TextToast(mActivity, "没有找到相应的地址信息");
                        }
                    } else {
                        ToastUtil.TextToast(mActivity, "逆地理编码查询失败，错误码: " + rCode);
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                }
            });

            geocoderSearch.getFromLocationAsyn(query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The location client is released before the BLE status callback is cleared and super
        // runs, so no callback reaches the views after destruction.
        release();
        ble.setBleStatusCallback(null);
        super.onDestroy();
    }


}
