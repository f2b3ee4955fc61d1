/*
 * Contract for device-to-host bodies that parse len bytes starting at offset.
 */
package cn.renrevan.api.location.device.protocol.uplink;

/**
 * 上行(设备到主机)消息体
 */
public interface UplinkBody {
    void read(byte[] buffer, int offset, int len);
}
