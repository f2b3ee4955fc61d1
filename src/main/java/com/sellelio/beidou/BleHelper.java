/*
 * Configures and starts the BLE library in one chained call: logging, exception throwing, scan and
 * connect timing, connection limits, and a main service plus write, read and notify
 * characteristics built from 16-bit short UUIDs. Devices it finds are created by a factory as
 * BleRssiDevice, and library events go to a MyBleWrapperCallback. The result of initialisation is
 * only logged.
 */
package com.sellelio.beidou;

import android.content.Context;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.BleLog;
import cn.com.heaton.blelibrary.ble.model.BleFactory;
import cn.com.heaton.blelibrary.ble.utils.UuidUtils;

import java.util.UUID;

public class BleHelper {

    public static void initBle(Context context) {
        // Every option must be set on the builder before create, which applies them for the given
        // context and reports back through the InitCallback.
        Ble.options()
                .setLogBleEnable(true)//设置是否输出打印蓝牙日志
                .setThrowBleException(true)//设置是否抛出蓝牙异常
                .setLogTAG("AndroidBLE")//设置全局蓝牙操作日志TAG
                .setAutoConnect(false)//设置是否自动连接
                .setIgnoreRepeat(false)//设置是否过滤扫描到的设备(已扫描到的不会再次扫描)
                .setConnectFailedRetryCount(3)//连接异常时（如蓝牙协议栈错误）,重新连接次数
                .setConnectTimeout(10 * 1000)//设置连接超时时长
                .setScanPeriod(12 * 1000)//设置扫描时长
                .setMaxConnectNum(7)//最大连接数量
                .setUuidService(UUID.fromString(UuidUtils.uuid16To128("fd00")))//设置主服务的uuid
                .setUuidWriteCha(UUID.fromString(UuidUtils.uuid16To128("fd01")))//设置可写特征的uuid
                .setUuidReadCha(UUID.fromString(UuidUtils.uuid16To128("fd02")))//设置可读特征的uuid
                .setUuidNotifyCha(UUID.fromString(UuidUtils.uuid16To128("fd03")))//设置可通知特征的uuid
                .setFactory(new BleFactory<BleRssiDevice>() {//设置自定义的Ble设备,BleRssiDevice是带信号强度的设备
                    @Override
                    public BleRssiDevice create(String address, String name) {
                        // Called once per discovered device with its address and advertised name.
                        return new BleRssiDevice(address, name);
                    }
                })
                .setBleWrapperCallback(new MyBleWrapperCallback())//MyBleWrapperCallback是自定义回调类
                .create(context, new Ble.InitCallback() {
                    @Override
                    public void success() {
                        //蓝牙初始化成功
                        BleLog.e("MainApplication", "初始化成功");
                    }

                    // A failure is only logged with its code, and nothing here retries
                    // initialisation.
                    @Override
                    public void failed(int failedCode) {
                        //蓝牙初始化失败
                        BleLog.e("MainApplication", "初始化失败：" + failedCode);
                    }
                });
    }

}
