/*
 * Contract for host-to-device message bodies that serialize themselves to bytes.
 */
package cn.renrevan.api.location.device.protocol.downlink;

/**
 * 下行(主机到设备)消息体
 */
public interface DownlinkBody {
    byte[] write();
}
