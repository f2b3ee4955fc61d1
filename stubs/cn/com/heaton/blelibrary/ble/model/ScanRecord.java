// Stand-in for Android-BLE's ScanRecord: a BLE advertisement parsed into its AD structures.
package cn.com.heaton.blelibrary.ble.model;

import android.util.SparseArray;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class ScanRecord {
    private final int advertiseFlags;
    private final List<UUID> serviceUuids;
    private final SparseArray<byte[]> manufacturerData;
    private final Map<UUID, byte[]> serviceData;
    private final int txPowerLevel;
    private final String deviceName;
    private final byte[] bytes;

    private ScanRecord(int flags, List<UUID> uuids, SparseArray<byte[]> mfr, Map<UUID, byte[]> svc, int tx, String name, byte[] bytes) {
        advertiseFlags = flags;
        serviceUuids = uuids;
        manufacturerData = mfr;
        serviceData = svc;
        txPowerLevel = tx;
        deviceName = name;
        this.bytes = bytes;
    }

    public int getAdvertiseFlags() { return advertiseFlags; }
    public List<UUID> getServiceUuids() { return serviceUuids; }
    public SparseArray<byte[]> getManufacturerSpecificData() { return manufacturerData; }
    /**
     * After a malformed record, manufacturerData is null, so this throws NullPointerException in
     * this stub, whereas Android's ScanRecord checks for a null map and returns null.
     */
    public byte[] getManufacturerSpecificData(int id) { return manufacturerData.get(id); }
    public Map<UUID, byte[]> getServiceData() { return serviceData; }
    public int getTxPowerLevel() { return txPowerLevel; }
    public String getDeviceName() { return deviceName; }
    public byte[] getBytes() { return bytes; }

    /** Reads length-type-value AD structures; null when the bytes are malformed. */
    public static ScanRecord parseFromBytes(byte[] b) {
        if (b == null) return null;
        int flags = -1, tx = Integer.MIN_VALUE;
        String name = null;
        List<UUID> uuids = new ArrayList<>();
        SparseArray<byte[]> mfr = new SparseArray<>();
        Map<UUID, byte[]> svc = new HashMap<>();
        try {
            int i = 0;
            while (i < b.length) {
                int len = b[i++] & 0xff;
                if (len == 0) break;
                int type = b[i] & 0xff, start = i + 1, dataLen = len - 1;
                switch (type) {
                    case 0x01: flags = b[start] & 0xff; break;
                    case 0x02: case 0x03: parseUuids(b, start, dataLen, 2, uuids); break;
                    case 0x04: case 0x05: parseUuids(b, start, dataLen, 4, uuids); break;
                    case 0x06: case 0x07: parseUuids(b, start, dataLen, 16, uuids); break;
                    case 0x08: case 0x09: name = new String(b, start, dataLen, StandardCharsets.UTF_8); break;
                    case 0x0A: tx = b[start]; break;
                    case 0x16: case 0x20: case 0x21: {
                        int n = type == 0x16 ? 2 : type == 0x20 ? 4 : 16;
                        svc.put(uuid(b, start, n), copy(b, start + n, dataLen - n));
                        break;
                    }
                    case 0xFF:
                        mfr.put(((b[start + 1] & 0xff) << 8) | (b[start] & 0xff), copy(b, start + 2, dataLen - 2));
                        break;
                    default:
                }
                i += len;
            }
            return new ScanRecord(flags, uuids.isEmpty() ? null : uuids, mfr, svc, tx, name, b);
        } catch (RuntimeException e) {
            return new ScanRecord(-1, null, null, null, Integer.MIN_VALUE, null, b);
        }
    }

    private static void parseUuids(byte[] b, int start, int len, int n, List<UUID> out) {
        for (int p = start; p + n <= start + len; p += n) out.add(uuid(b, p, n));
    }

    /** 16- and 32-bit ids are short forms of the Bluetooth base UUID; bytes are little-endian. */
    private static UUID uuid(byte[] b, int start, int n) {
        if (n == 16) {
            long lsb = 0, msb = 0;
            for (int k = 7; k >= 0; k--) lsb = (lsb << 8) | (b[start + k] & 0xff);
            for (int k = 15; k >= 8; k--) msb = (msb << 8) | (b[start + k] & 0xff);
            return new UUID(msb, lsb);
        }
        long v = 0;
        for (int k = n - 1; k >= 0; k--) v = (v << 8) | (b[start + k] & 0xff);
        return UUID.fromString(String.format(Locale.ROOT, "%08x-0000-1000-8000-00805f9b34fb", v));
    }

    private static byte[] copy(byte[] b, int start, int len) {
        byte[] r = new byte[len];
        System.arraycopy(b, start, r, 0, len);
        return r;
    }
}
