/*
 * Message 0x8001 body parsed from a device acknowledgement. It reads five bytes from offset and
 * ignores len.
 */
package cn.renrevan.api.location.device.protocol.uplink.device;

import cn.renrevan.api.location.device.protocol.PacketBody;
import cn.renrevan.api.location.device.protocol.uplink.UplinkBody;
import cn.renrevan.api.location.device.utils.ByteUtils;

/**
 * 设备通用应答：应答消息ID(2) 应答流水号(2) 结果(1)
 */
public class DeviceResponse extends PacketBody implements UplinkBody {
    private int reqId;
    private int seq;
    private int rlt;

    public DeviceResponse() {
        id = 0x8001;
    }

    @Override
    public void read(byte[] buffer, int offset, int len) {
        reqId = ByteUtils.readShort(buffer, offset);
        seq = ByteUtils.readShort(buffer, offset + 2);
        // The mask makes the result 0 to 255 instead of a signed byte.
        rlt = buffer[offset + 4] & 0xFF;
    }
}
