/*
 * Codec for the two-byte CRC trailer; setCrc keeps only the low 16 bits, so 0x12345 becomes
 * 0x2345.
 */
package cn.renrevan.api.location.device.protocol;

import cn.renrevan.api.location.device.utils.ByteUtils;

/**
 * 数据包结尾：CRC16(2字节，大端)
 */
public class PacketTail {
    private int crc;

    public int getCrc() {
        return crc;
    }

    public void setCrc(int crc) {
        this.crc = crc & 0xFFFF;
    }

    public static PacketTail read(byte[] src, int index) {
        PacketTail tail = new PacketTail();
        tail.crc = ByteUtils.readShort(src, index);
        return tail;
    }

    public void write(byte[] buffer, int index) {
        ByteUtils.writeShort((short) crc, buffer, index);
    }
}
