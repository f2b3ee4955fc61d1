/*
 * Codec for the eight-byte packet header: write lays out version, message id, sequence and body
 * length at a given offset, and read parses them back. Version starts from the static UsingVersion
 * when the object is built, and id and seq are masked to 16 bits.
 */
package cn.renrevan.api.location.device.protocol;

import cn.renrevan.api.location.device.utils.ByteUtils;

/**
 * 数据包头(8字节，大端)：版本(1) 消息ID(2) 流水号(2) 消息体长度(2) 保留(1)
 */
public class PacketHead {
    /**
     * 协议版本：2040 系列设备为 1，其他为 2
     */
    public static int UsingVersion = 2;

    /**
     * Takes UsingVersion at construction time, so a later change to the static does not affect
     * heads already made.
     */
    private int version = UsingVersion;
    private final int id;
    private final int seq;
    private int bodyLen;

    public PacketHead(int id, int seq) {
        this.id = id & 0xFFFF;
        this.seq = seq & 0xFFFF;
    }

    public int getId() {
        return id;
    }

    public int getSeq() {
        return seq;
    }

    public int getBodyLen() {
        return bodyLen;
    }

    public void setBodyLen(int bodyLen) {
        this.bodyLen = bodyLen;
    }

    /**
     * 从 index 读取包头，不足8字节时返回null
     */
    public static PacketHead read(byte[] src, int index) {
        // Needs eight bytes starting at index. Example: a 10-byte array with index 3 returns null
        // because 3 + 8 = 11 > 10.
        if (src == null || index + 8 > src.length) {
            return null;
        }
        PacketHead head = new PacketHead(ByteUtils.readShort(src, index + 1), ByteUtils.readShort(src, index + 3));
        // Replaces the constructor's default version with the byte read from the buffer.
        head.version = src[index] & 0xFF;
        head.bodyLen = ByteUtils.readShort(src, index + 5);
        return head;
    }

    public void write(byte[] buffer, int index) {
        buffer[index] = (byte) version;
        ByteUtils.writeShort((short) id, buffer, index + 1);
        ByteUtils.writeShort((short) seq, buffer, index + 3);
        // The short cast keeps only the low 16 bits, so a body length above 65535 is written
        // truncated.
        ByteUtils.writeShort((short) bodyLen, buffer, index + 5);
        // The reserved byte is always written as zero, and read ignores it.
        buffer[index + 7] = 0;
    }
}
