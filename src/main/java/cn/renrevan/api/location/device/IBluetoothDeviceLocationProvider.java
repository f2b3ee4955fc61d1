/*
 * Contract for a location source backed by a Bluetooth positioning device. A caller passes a
 * Context to init and sets the differential platform address and credentials, the device filter,
 * auto-connect, the mode and the frequency. The caller then searches for a device, selects one,
 * and starts or stops location. getDeviceStatus and getPlatformStatus expose the current state,
 * and the two listener types carry device and platform events and position and Wi-Fi updates.
 */
package cn.renrevan.api.location.device;

import android.content.Context;

/**
 * 蓝牙北斗设备定位器
 */
public interface IBluetoothDeviceLocationProvider extends ILocationProvider {
    void init(Context context);

    void setOnceLocation(boolean once);

    boolean isOnceLocation();

    OnBluetoothDeviceListener getDeviceListener();

    void setDeviceListener(OnBluetoothDeviceListener deviceListener);

    /**
     * 差分平台地址
     */
    void configPlatform(String host, Integer port);

    /**
     * 差分平台挂载点、账号、密码
     */
    void configAuth(String userId, String user, String pwd);

    String getDeviceFilter();

    void setDeviceFilter(String deviceFilter);

    boolean isAutoConnect();

    void setAutoConnect(boolean isAutoConnect);

    Mode getMode();

    void setMode(Mode mode);

    long getFrequency();

    void setFrequency(long mls);

    DeviceStatus getDeviceStatus();

    PlatformStatus getPlatformStatus();

    boolean queryDeviceParam();

    BluetoothDeviceInfo getCurrentDevice();

    OnLocationUpdateListener getUpdateListener();

    void setUpdateListener(OnLocationUpdateListener updateListener);

    /**
     * 选择设备：BLE名称或MAC地址，为空则断开当前设备
     */
    void selectDevice(String bluetoothDeviceAddress);

    void searchDevice();

    void searchDevice(int searchSeconds);

    boolean startLocation();

    boolean stopLocation();
}
