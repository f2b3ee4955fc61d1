/*
 * Message 0x0007 body for one firmware chunk: a nine-byte prefix of type, total size, chunk number
 * and chunk length, followed by the chunk bytes.
 */
package cn.renrevan.api.location.device.protocol.downlink.device;

import cn.renrevan.api.location.device.protocol.PacketBody;
import cn.renrevan.api.location.device.protocol.downlink.DownlinkBody;
import cn.renrevan.api.location.device.utils.ByteUtils;

/**
 * 固件升级分包：类型(1) 文件总长(4) 包序号(2) 本包长度(2) 数据
 */
public class FirmwareUpgrade extends PacketBody implements DownlinkBody {
    private int type;
    private int total;
    private int no;
    private byte[] data = new byte[0];

    public FirmwareUpgrade() {
        id = 0x0007;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public byte[] write() {
        // The body size is 9 plus the chunk length. Example: a 512-byte chunk gives a 521-byte
        // body, with 512 written at offset 7 and the data starting at offset 9.
        byte[] buffer = new byte[9 + data.length];
        buffer[0] = (byte) type;
        ByteUtils.writeInt(total, buffer, 1);
        ByteUtils.writeShort((short) no, buffer, 5);
        // The length field is taken from the data itself, so it always matches the number of bytes
        // copied after it.
        ByteUtils.writeShort((short) data.length, buffer, 7);
        System.arraycopy(data, 0, buffer, 9, data.length);
        return buffer;
    }
}
