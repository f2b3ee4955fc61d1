/*
 * Message 0x8008 body that parses an upgrade result as two unsigned bytes, type then status.
 */
package cn.renrevan.api.location.device.protocol.uplink.device;

import cn.renrevan.api.location.device.protocol.PacketBody;
import cn.renrevan.api.location.device.protocol.uplink.UplinkBody;

/**
 * 升级结果：固件类型(1) 状态(1)
 */
public class FirmwareResponse extends PacketBody implements UplinkBody {
    private int type;
    private int status;

    public FirmwareResponse() {
        id = 0x8008;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public void read(byte[] buffer, int offset, int len) {
        type = buffer[offset] & 0xFF;
        status = buffer[offset + 1] & 0xFF;
    }
}
