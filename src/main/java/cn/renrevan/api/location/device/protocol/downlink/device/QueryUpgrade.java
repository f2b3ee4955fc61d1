/*
 * Message 0x0008 body that asks for an upgrade result. It is a single byte holding the firmware
 * type, truncated to its low 8 bits.
 */
package cn.renrevan.api.location.device.protocol.downlink.device;

import cn.renrevan.api.location.device.protocol.PacketBody;
import cn.renrevan.api.location.device.protocol.downlink.DownlinkBody;

/**
 * 查询升级结果：固件类型(1)
 */
public class QueryUpgrade extends PacketBody implements DownlinkBody {
    private int type;

    public QueryUpgrade() {
        id = 0x0008;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public byte[] write() {
        return new byte[]{(byte) type};
    }
}
