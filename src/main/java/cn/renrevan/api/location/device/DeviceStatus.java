/*
 * Stages of the peripheral connection, returned by getDeviceStatus and passed to onDeviceReady.
 */
package cn.renrevan.api.location.device;

/**
 * 蓝牙外设状态：未选择、已找到、已连接(GATT)、未就绪(已改MTU)、已就绪(已订阅通知)、已断开、其他
 */
public enum DeviceStatus {
    None, Found, Connected, NotReady, Already, Disconnected, Other
}
