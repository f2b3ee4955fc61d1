package com.sellelio.beidou;

import android.content.Context;
import android.util.Log;

import cn.renrevan.api.location.RenreVanLocationClient;
import cn.renrevan.api.location.RenreVanLocationClientOption;
import cn.renrevan.api.location.device.IBluetoothDeviceLocationProvider;

public class BeiDouHelper {

    /**
     * Builds a location client in continuous mode with GCJ-02 coordinates and turns off
     * auto-connect on the Bluetooth provider. The client is only held in a local variable.
     */
    public void initLocation(Context context) {

        RenreVanLocationClient locationClient = new RenreVanLocationClient(context);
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
