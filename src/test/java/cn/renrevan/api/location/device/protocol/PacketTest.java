/*
 * Exercises the device packet codec: CRC16 under both of its seeds, framing a downlink query,
 * encoding a host acknowledgement, and parsing device uplinks back into typed bodies. deviceFrame
 * builds uplink frames by hand in the layout the codec reads, so the parsing tests do not depend
 * on the writer, and the Bluetooth test reuses it. CRC16.CrcSeed and PacketHead.UsingVersion are
 * static and shared by all tests, so resetSeed restores them after each one; a seed of 0xFFFF left
 * behind would change every later checksum.
 */
package cn.renrevan.api.location.device.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.renrevan.api.location.device.protocol.downlink.device.HostResponse;
import cn.renrevan.api.location.device.protocol.downlink.device.QueryParam;
import cn.renrevan.api.location.device.protocol.uplink.device.QueryResponse;
import cn.renrevan.api.location.device.protocol.uplink.device.UploadData;
import cn.renrevan.api.location.device.utils.CRC16;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

/** Device packet frames: ED 7E, 8-byte head, body, CRC16 over everything before it. */
@RunWith(RobolectricTestRunner.class)
public class PacketTest {

    @After
    public void resetSeed() {
        CRC16.CrcSeed = 0;
        PacketHead.UsingVersion = 2;
    }

    /** An uplink frame as a device sends it: version 1, id, seq, body length, reserved, body, CRC. */
    public static byte[] deviceFrame(int id, int seq, byte[] body) {
        // Twelve bytes of overhead: two marker bytes, an eight-byte head and a two-byte CRC, so a
        // 3-byte body gives a 15-byte frame.
        byte[] f = new byte[12 + body.length];
        f[0] = (byte) 0xED; f[1] = 0x7E; f[2] = 1;
        f[3] = (byte) (id >> 8); f[4] = (byte) id;
        f[5] = (byte) (seq >> 8); f[6] = (byte) seq;
        // Body length is written big-endian in two bytes, so bodies up to 65535 bytes can be
        // stated; byte 9 is left zero as the reserved byte.
        f[7] = (byte) (body.length >> 8); f[8] = (byte) body.length;
        System.arraycopy(body, 0, f, 10, body.length);
        // The CRC covers markers, head and body (bytes 0 up to 10 plus the body length) under
        // whatever seed CRC16.CrcSeed holds at call time, and is stored high byte first.
        int crc = CRC16.get(f, 0, 10 + body.length);
        f[10 + body.length] = (byte) (crc >> 8);
        f[11 + body.length] = (byte) crc;
        return f;
    }

    @Test
    public void crcMatchesTheCcittCheckValuesForBothSeeds() {
        byte[] check = "123456789".getBytes(StandardCharsets.US_ASCII);
        // 0x29B1 and 0x31C3 are the standard check values of "123456789" for CRC-16/CCITT with
        // seed 0xFFFF and seed 0 respectively.
        CRC16.CrcSeed = 0xFFFF;
        assertEquals(0x29B1, CRC16.get(check, 0, check.length));
        CRC16.CrcSeed = 0;
        assertEquals(0x31C3, CRC16.get(check, 0, check.length));
        // The offset form reads only the 9 bytes starting at index 2, so the leading "xx" has no
        // effect on the result.
        assertEquals(0x31C3, CRC16.get(("xx" + "123456789").getBytes(StandardCharsets.US_ASCII), 2, 9));
    }

    @Test
    public void downlinkPacketIsFramedWithHeadBodyAndCrc() {
        Packet packet = new Packet();
        packet.setPacketHead(new PacketHead(2, 0x1234));
        QueryParam query = new QueryParam();
        query.getItems().add(7);
        query.getItems().add(9);
        packet.setPacketBody(query);

        byte[] bytes = packet.write();

        // Expected bytes: markers, version 2 taken from UsingVersion, id 00 02, seq 12 34, body
        // length 00 03, reserved 0, then the body, which is an item count of 2 followed by items 7
        // and 9.
        assertArrayEquals(new byte[]{(byte) 0xED, 0x7E, 2, 0, 2, 0x12, 0x34, 0, 3, 0, 2, 7, 9}, java.util.Arrays.copyOf(bytes, 13));
        assertEquals(15, bytes.length);
        int crc = CRC16.get(bytes, 0, 13);
        assertEquals(crc, ((bytes[13] & 0xFF) << 8) | (bytes[14] & 0xFF));
        PacketHead head = PacketHead.read(bytes, 2);
        assertEquals(2, head.getId());
        assertEquals(0x1234, head.getSeq());
        assertEquals(3, head.getBodyLen());
    }

    @Test
    public void hostResponseEchoesTheAcknowledgedIdAndSeq() {
        HostResponse response = new HostResponse();
        response.setReqId(0x8005);
        response.setSeq(0xFFFE);
        response.setRlt(0);
        // The body is the acknowledged id and seq, each big-endian in two bytes, followed by the
        // one-byte result.
        assertArrayEquals(new byte[]{(byte) 0x80, 0x05, (byte) 0xFF, (byte) 0xFE, 0}, response.write());
    }

    @Test
    public void uplinkQueryResponseDecodesItemsAndChecksCrc() {
        CRC16.CrcSeed = 0xFFFF;
        // Item count 3, then each item as type, length and characters: item 1 is "204", item 7 is
        // "RTCM33", and item 6 is "85".
        byte[] body = {3, 1, 3, '2', '0', '4', 7, 6, 'R', 'T', 'C', 'M', '3', '3', 6, 2, '8', '5'};
        byte[] frame = deviceFrame(0x8002, 7, body);

        Packet packet = Packet.read(frame, frame.length);

        assertTrue(packet.checkCrc());
        assertEquals(0x8002, packet.getPacketHead().getId());
        assertEquals(frame.length, packet.getLen());
        QueryResponse response = (QueryResponse) packet.getPacketBody();
        assertEquals("204", response.getItems().get(1));
        assertEquals("RTCM33", response.getItems().get(7));
        assertEquals("85", response.getItems().get(6));

        // Byte 12 lies inside the body, so flipping one bit still yields a packet, but one whose
        // CRC no longer matches.
        frame[12] ^= 0x01;
        assertFalse(Packet.read(frame, frame.length).checkCrc());
        // When the buffer is one byte short of the length the head declares, read returns null
        // rather than a partial packet.
        assertNull("a short buffer is not a packet yet", Packet.read(frame, frame.length - 1));
    }

    @Test
    public void uplinkRmcUploadDecodesPositionSpeedAndMode() {
        // NMEA ddmm.mmmm: 39 + 54.1234/60 = 39.902057 and 116 + 23.5/60 = 116.391667; a speed of
        // 10.0 knots times 1.852 gives 18.52; mode R is expected to map to flag 4.
        byte[] rmc = "$GNRMC,085149.000,A,3954.1234,N,11623.5000,E,10.0,90.0,151226,,,R*6B".getBytes(StandardCharsets.US_ASCII);
        byte[] body = new byte[rmc.length + 1];
        body[0] = 3;
        System.arraycopy(rmc, 0, body, 1, rmc.length);
        byte[] frame = deviceFrame(0x8005, 1, body);

        UploadData data = (UploadData) Packet.read(frame, frame.length).getPacketBody();

        UploadData.RmcData fix = data.getRmcData();
        assertEquals(39.902057, fix.getLatitude(), 1e-6);
        assertEquals(116.391667, fix.getLongitude(), 1e-6);
        assertEquals(18.52f, fix.getSpeed(), 1e-3);
        assertEquals(4, fix.getFlag());
    }
}
