/*
 * Callback invoked with each complete Packet from the device; the handler returns an int result to
 * its caller.
 */
package cn.renrevan.api.location.device.blue;

import cn.renrevan.api.location.device.protocol.Packet;

public interface OnReceivePacketListener {
    /**
     * 收到设备上传的完整数据包(已校验CRC)
     */
    int onReceivePacket(Packet packet);
}
