/*
 * Frames device protocol messages as a two-byte marker, an 8-byte head, a body of variable length
 * and a tail that holds a CRC-16. read skips the marker, parses the head, then passes the body
 * bytes to PacketBody.read using the head's id. It then reads the tail and computes its own CRC
 * over everything before the tail, so checkCrc can compare the two afterwards. write works only
 * for DownlinkBody bodies. It serializes the body first so the head can carry the correct body
 * length, then writes the marker 0xed 0x7e and the head, and appends the CRC.
 */
package cn.renrevan.api.location.device.protocol;

import cn.renrevan.api.location.device.protocol.downlink.DownlinkBody;
import cn.renrevan.api.location.device.utils.ByteUtils;
import cn.renrevan.api.location.device.utils.CRC16;

/**
 * 数据包
 */
public class Packet {
    /**
     * 数据包头
     */
    private PacketHead mPacketHead;
    /**
     * 数据包内容
     */
    private PacketBody mPacketBody;
    /**
     * 数据包结尾
     */
    private PacketTail mPacketTail;

    /**
     * CRC that read computes over the received bytes; checkCrc compares it with the value stored
     * in the tail. It stays 0 on packets built for sending.
     */
    private int mCrc;

    /**
     * 发送后需要等待回复
     */
    private int mSendWaiting = 50;

    public Packet() {
        // The tail exists from construction, so write can store the CRC on a packet that only had
        // its head and body assigned.
        mPacketTail = new PacketTail();
    }

    public PacketHead getPacketHead() {
        return mPacketHead;
    }

    public void setPacketHead(PacketHead packetHead) {
        mPacketHead = packetHead;
    }

    public PacketBody getPacketBody() {
        return mPacketBody;
    }

    public void setPacketBody(PacketBody packetBody) {
        mPacketBody = packetBody;
    }

    public PacketTail getPacketTail() {
        return mPacketTail;
    }

    /**
     * 读取数据
     */
    public static Packet read(byte[] src, int len) {
        Packet packet = new Packet();

        // The head starts right after the two marker bytes.
        int index = 2;
        //头
        packet.mPacketHead = PacketHead.read(src, index);

        // Rejects truncated input: a frame needs 10 bytes of marker and head, the body and 2 tail
        // bytes, so a body length of 5 needs len of at least 17.
        if (packet.mPacketHead == null || packet.mPacketHead.getBodyLen() + 10 + 2 > len) {
            return null;
        }

        //头长度8字节
        index += 8;

        //body
        byte[] bodyBuffer = ByteUtils.get(src, index, packet.mPacketHead.getBodyLen());

        // The body may be null for an unknown id or a failed parse; the packet is still returned.
        packet.mPacketBody = PacketBody.read(packet.mPacketHead.getId(), bodyBuffer, 0, packet.mPacketHead.getBodyLen());

        index += packet.mPacketHead.getBodyLen();

        packet.mPacketTail = PacketTail.read(src, index);

        // The CRC covers bytes 0 up to the start of the tail: marker, head and body.
        packet.mCrc = CRC16.get(src, 0, index);

        return packet;
    }

    /**
     * 写入数据
     */
    public byte[] write() {
        if (!(mPacketBody instanceof DownlinkBody)) {
            throw new RuntimeException("Not implements DownlinkBody:" + mPacketBody);
        }
        DownlinkBody downlinkBody = (DownlinkBody) mPacketBody;
        //只写实体
        byte[] body = downlinkBody.write();
        // The body length is set before the head is written so the serialized head matches the
        // body; mPacketHead must already be assigned.
        mPacketHead.setBodyLen(body.length);
        int length = 10 + body.length + 2;
        byte[] buffer = new byte[length];

        int index = 0;
        buffer[index++] = (byte) 0xed;
        buffer[index++] = 0x7e;

        mPacketHead.write(buffer, index);
        //头长度8字节
        index += 8;

        System.arraycopy(body, 0, buffer, index, body.length);
        index += body.length;

        // The CRC is computed over marker, head and body, then written as the last two bytes of
        // the buffer.
        int crc = CRC16.get(buffer, 0, index);
        mPacketTail.setCrc(crc);
        mPacketTail.write(buffer, index);

        return buffer;
    }

    public boolean checkCrc() {
        // Only meaningful on packets produced by read.
        return mCrc == mPacketTail.getCrc();
    }

    public int getLen() {
        // Frame size is 2 marker bytes, 8 head bytes, the body and 2 tail bytes.
        return mPacketHead.getBodyLen() + 10 + 2;
    }

    public int getSendWaiting() {
        return mSendWaiting;
    }

    public void setSendWaiting(int sendWaiting) {
        mSendWaiting = sendWaiting;
    }
}
