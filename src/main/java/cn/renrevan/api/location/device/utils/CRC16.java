/*
 * Computes a bitwise CRC over a byte range, starting from the static CrcSeed.
 */
package cn.renrevan.api.location.device.utils;

/**
 * CRC16-CCITT(多项式 0x1021，高位在先)。初值 0xFFFF 用于 2040 系列设备，其他设备初值为 0
 */
public class CRC16 {
    public static int CrcSeed = 0;

    public static int get(byte[] buffer, int offset, int len) {
        int crc = CrcSeed;
        for (int i = offset; i < offset + len; i++) {
            crc ^= (buffer[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        // The mask drops the bits shifted past 16 in the loop. Because CrcSeed is static, changing
        // it affects every later checksum from any caller.
        return crc & 0xFFFF;
    }
}
