package com.sellelio.beidou;

import android.content.Context;
import android.util.Log;

import cn.renrevan.api.location.RenreVanLocationClient;
import cn.renrevan.api.location.RenreVanLocationClientOption;
import cn.renrevan.api.location.device.IBluetoothDeviceLocationProvider;

public class BeiDouHelper {

    private RenreVanLocationClient locationClient;

    /**
     * Builds a location client in continuous mode with GCJ-02 coordinates, turns off
     * auto-connect on the Bluetooth provider and starts it. The client is kept until stopLocation,
     * which a new initLocation calls first.
     */
    public void initLocation(Context context) {
        stopLocation();

        locationClient = new RenreVanLocationClient(context);
        // false gives continuous updates every 2000 ms instead of a single fix.
        RenreVanLocationClientOption option = getDefaultOption(false);

        //配置坐标系为gcj02
        locationClient.configLocationCoordType(RenreVanLocationClient.TYPE_GCJ02);
        locationClient.setLocationOption(option);

        // The cast lets null through, but throws ClassCastException if the provider is of another
        // type.
        IBluetoothDeviceLocationProvider blueProvider = (IBluetoothDeviceLocationProvider) locationClient.getLocationProvider();

        if (blueProvider != null) {
            blueProvider.setAutoConnect(false);
        } else {
            Log.e("BeiDouHelper", "blueProvider is null ");
        }
        locationClient.startLocation();
    }

    /**
     * Stops the positioning that initLocation started and releases its client.
     */
    public void stopLocation() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * 定位参数配置
     * <p>
     * onceLocation = false连续定位,onceLocation = true 单点定位
     */
    private RenreVanLocationClientOption getDefaultOption(boolean onceLocation) {
        RenreVanLocationClientOption option = new RenreVanLocationClientOption();

        //设置是否开启多源定位模式
        option.setExtLocationProviderEnable(true);

        /**
         * 设置定位模式为高精度模式
         */
        option.setLocationMode(RenreVanLocationClientOption.RenreVanLocationMode.HIGHT_ACCURACY);

        /**
         * 设置定位间隔为2秒
         */
        option.setInterval(2000L);
        /**
         * 设置是否需要地址信息
         */
        option.setNeedAddress(false);
        /**
         * 设置是否单次定位
         */
        option.setOnceLocation(onceLocation);
        return option;
    }
}
