/*
 * Message 0x0004 body that carries raw correction bytes through unchanged.
 */
package cn.renrevan.api.location.device.protocol.downlink.device;

import cn.renrevan.api.location.device.protocol.PacketBody;
import cn.renrevan.api.location.device.protocol.downlink.DownlinkBody;

/**
 * 差分数据：平台下发的RTCM原样转给设备(每包最多2000字节)
 */
public class DifferenceParam extends PacketBody implements DownlinkBody {
    private byte[] data = new byte[0];

    public DifferenceParam() {
        id = 0x0004;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public byte[] write() {
        // Returns a copy, so changes made after write do not alter the held array. setData keeps
        // the caller's array itself, and a null array makes write throw.
        return data.clone();
    }
}
