/*
 * Message 0x0001 body that acknowledges a device message: the 16-bit id and sequence of that
 * message, then a one-byte result.
 */
package cn.renrevan.api.location.device.protocol.downlink.device;

import cn.renrevan.api.location.device.protocol.PacketBody;
import cn.renrevan.api.location.device.protocol.downlink.DownlinkBody;
import cn.renrevan.api.location.device.utils.ByteUtils;

/**
 * 主机通用应答：应答消息ID(2) 应答流水号(2) 结果(1)
 */
public class HostResponse extends PacketBody implements DownlinkBody {
    private int reqId;
    private int seq;
    private int rlt;

    public HostResponse() {
        id = 0x0001;
    }

    public void setReqId(int reqId) {
        this.reqId = reqId;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setRlt(int rlt) {
        this.rlt = rlt;
    }

    @Override
    public byte[] write() {
        // Always five bytes. The short and byte casts keep only the low 16 or 8 bits, so a reqId
        // of 0x18002 is written as 0x8002.
        byte[] buffer = new byte[5];
        ByteUtils.writeShort((short) reqId, buffer, 0);
        ByteUtils.writeShort((short) seq, buffer, 2);
        buffer[4] = (byte) rlt;
        return buffer;
    }
}
