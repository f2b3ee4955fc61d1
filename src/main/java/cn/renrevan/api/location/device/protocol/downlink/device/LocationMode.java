/*
 * Message 0x0003 body that sets the positioning mode and its upload interval.
 */
package cn.renrevan.api.location.device.protocol.downlink.device;

import cn.renrevan.api.location.device.protocol.PacketBody;
import cn.renrevan.api.location.device.protocol.downlink.DownlinkBody;
import cn.renrevan.api.location.device.utils.ByteUtils;

/**
 * 定位模式：模式(1，0关闭 1GNSS 2WIFI 3GNSS+WIFI) 参数1(2，上传间隔，单位100ms，0为设备默认)
 */
public class LocationMode extends PacketBody implements DownlinkBody {
    private int mode;
    private short par1;

    public LocationMode() {
        id = 0x0003;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setPar1(short par1) {
        this.par1 = par1;
    }

    @Override
    public byte[] write() {
        // Three bytes: mode at offset 0 and interval at offset 1. Example: mode 3 with par1 10
        // asks for GNSS plus WiFi every 1000 ms.
        byte[] buffer = new byte[3];
        buffer[0] = (byte) mode;
        ByteUtils.writeShort(par1, buffer, 1);
        return buffer;
    }
}
