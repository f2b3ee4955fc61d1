/*
 * Converts between Java primitives, hex text, BCD text and big-endian byte arrays, and slices,
 * pads and joins byte arrays. Every integer writer puts the most significant byte first, and every
 * reader rebuilds the value in that same order. A value written at an index therefore reads back
 * unchanged from that index. The index-taking writers fill the caller's array in place and return
 * that same array, while the others allocate a new one. Bounds are enforced only by ordinary array
 * access.
 */
package cn.renrevan.api.location.device.utils;

/**
 * byte 操作工具类
 */
public class ByteUtils {

    /**
     * byte 最大值
     */
    public static final int BYTE_MAX = 255;

    /**
     * 空byte[]
     */
    public static final byte[] EMPTY_BYTES = new byte[]{};

    /**
     * 判斷一個byte數組是否為空
     */
    public static boolean isEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    /**
     * Big-endian: byte i takes the bits starting at (3 - i) * 8, so 0x12345678 becomes {0x12,
     * 0x34, 0x56, 0x78}.
     */
    public static byte[] writeInt(int value) {
        int len = 4;
        byte[] b = new byte[len];
        for (int i = 0; i < 4; i++) {
            int offset = (b.length - 1 - i) * 8;
            b[i] = (byte) ((value >>> offset) & 0xff);
        }
        return b;
    }

    /**
     * Uses the same layout over eight bytes, so -1L gives eight 0xFF bytes.
     */
    public static byte[] writeLong(long value) {
        int len = 8;
        byte[] b = new byte[len];
        for (int i = 0; i < 8; i++) {
            int offset = (b.length - 1 - i) * 8;
            b[i] = (byte) ((value >>> offset) & 0xff);
        }
        return b;
    }

    /**
     * Writes two bytes at index and index + 1, high byte first, so the array needs at least index
     * + 2 elements.
     */
    public static byte[] writeShort(short value, byte[] bytes, int index) {
        bytes[index] = ((byte) ((value >>> 8) & 0xff));
        bytes[index + 1] = ((byte) (value & 0xff));
        return bytes;
    }

    /**
     * Fills bytes[index] to bytes[index + 3], so readInt(bytes, index) returns value unchanged.
     */
    public static byte[] writeInt(int value, byte[] bytes, int index) {
        for (int i = 0; i < 4; i++) {
            int offset = (3 - i) * 8;
            bytes[i + index] = (byte) ((value >>> offset) & 0xff);
        }
        return bytes;
    }

    public static byte[] writeLong(long value, byte[] bytes, int index) {
        long var = value;
        for (int i = 0; i < 8; i++) {
            int offset = (7 - i) * 8;
            bytes[i + index] = (byte) ((var >>> offset) & 0xff);
        }
        return bytes;
    }

    /**
     * Parses two hex characters per byte into bytes starting at index. The count is length / 2, so
     * an odd trailing character is dropped: "0aff1" writes {0x0A, 0xFF}.
     */
    public static byte[] writeHexString(String hexString, byte[] bytes, int index) {
        hexString = hexString.toLowerCase();
        final byte[] byteArray = new byte[hexString.length() / 2];
        int k = 0;
        for (int i = 0; i < byteArray.length; i++) {//因为是16进制，最多只会占用4位，转换成字节需要两个16进制的字符，高位在先
            byte high = (byte) (Character.digit(hexString.charAt(k), 16) & 0xff);
            byte low = (byte) (Character.digit(hexString.charAt(k + 1), 16) & 0xff);
            bytes[index + i] = (byte) (high << 4 | low);
            k += 2;
        }
        return bytes;
    }

    /**
     * Unlike the pair-wise parsers, an odd last character becomes a byte of its own, so "abc"
     * gives {0xAB, 0x0C}. Non-hex text makes Integer.parseInt throw NumberFormatException.
     */
    public static byte[] writeString(final String hexString) {
        int len = hexString.length();
        byte[] bytes = new byte[(len + 1) / 2];


        for (int i = 0; i < len; i += 2) {
            String two = hexString.substring(i, i + Math.min(2, len - i));
            bytes[i / 2] = (byte) (Integer.parseInt(two, 16) & 0xFF);
        }
        return bytes;
    }

    /**
     * The result is unsigned because the & 0xFF masks stop sign extension, so {0xFF, 0xFF} yields
     * 65535, not -1.
     */
    public static int readShort(byte[] bytes) {
        int n = 0;
        n |= (bytes[0] & 0xFF);
        n <<= 8;
        n |= (bytes[1] & 0xFF);
        return n;
    }

    /**
     * All 32 bits fill the int, so a first byte of 0x80 or more gives a negative result.
     */
    public static int readInt(byte[] bytes) {
        int n = 0;
        n |= (bytes[0] & 0xFF);
        n <<= 8;
        n |= (bytes[1] & 0xFF);
        n <<= 8;
        n |= (bytes[2] & 0xFF);
        n <<= 8;
        n |= (bytes[3] & 0xFF);
        return n;
    }

    /**
     * Each masked byte is an int from 0 to 255 that is widened to long before the OR, so it only
     * sets bits in the low eight positions before they are shifted up.
     */
    public static long readLong(byte[] bytes) {
        long n = 0;
        n |= (bytes[0] & 0xFF);
        n <<= 8L;
        n |= (bytes[1] & 0xFF);
        n <<= 8L;
        n |= (bytes[2] & 0xFF);
        n <<= 8L;
        n |= (bytes[3] & 0xFF);
        n <<= 8L;
        n |= (bytes[4] & 0xFF);
        n <<= 8L;
        n |= (bytes[5] & 0xFF);
        n <<= 8L;
        n |= (bytes[6] & 0xFF);
        n <<= 8L;
        n |= (bytes[7] & 0xFF);
        return n;
    }


    public static int readShort(byte[] bytes, int index) {
        int n = 0;
        n |= (bytes[index] & 0xFF);
        n <<= 8;
        n |= (bytes[index + 1] & 0xFF);
        return n;
    }

    public static int readInt(byte[] bytes, int index) {
        int n = 0;
        n |= (bytes[index] & 0xFF);
        n <<= 8;
        n |= (bytes[index + 1] & 0xFF);
        n <<= 8;
        n |= (bytes[index + 2] & 0xFF);
        n <<= 8;
        n |= (bytes[index + 3] & 0xFF);
        return n;
    }

    public static long readLong(byte[] bytes, int index) {
        long n = 0;
        n |= (bytes[index + 0] & 0xFF);
        n <<= 8L;
        n |= (bytes[index + 1] & 0xFF);
        n <<= 8L;
        n |= (bytes[index + 2] & 0xFF);
        n <<= 8L;
        n |= (bytes[index + 3] & 0xFF);
        n <<= 8L;
        n |= (bytes[index + 4] & 0xFF);
        n <<= 8L;
        n |= (bytes[index + 5] & 0xFF);
        n <<= 8L;
        n |= (bytes[index + 6] & 0xFF);
        n <<= 8L;
        n |= (bytes[index + 7] & 0xFF);
        return n;
    }

    /**
     * 根据Bcd编码读取byte数组，转换成字符串
     */
    public static String readBcd(byte[] data) {
        // Each byte yields two nibbles, and each nibble is appended as its decimal value, so
        // {0x01, 0x23} builds "0123".
        StringBuffer sf = new StringBuffer(data.length * 2);
        for (int i = 0; i < data.length; i++) {
            int value = (data[i] & 0xf0) >>> 4;//高四位
            sf.append((byte) value);
            value = data[i] & 0xf;//低四位
            sf.append((byte) value);
        }
        // Drops one leading zero, which undoes the pad that writeBcd adds to odd-length text:
        // "0123" returns "123".
        if (sf.length() > 0 && sf.toString().substring(0, 1).equalsIgnoreCase("0")) {
            return sf.toString().substring(1);
        }
        return sf.toString();
    }

    /**
     * Packs two characters per byte, with the first in the high nibble. "123" is padded to "0123"
     * and becomes {0x01, 0x23}, and an empty string gives an empty array.
     */
    public static byte[] writeBcd(String txt) {
        int len = txt.length();
        if (len % 2 != 0) {
            txt = "0" + txt;
            len = txt.length();
        }
        byte[] bts;
        if (len >= 2) {
            len = len / 2;
        }

        bts = new byte[len];
        byte[] src = txt.getBytes();

        for (int i = 0; i < txt.length() / 2; i++) {
            int j = i * 2;
            int h, l;
            // Digits map to 0-9 and lowercase letters to (c - 'a') + 10. Any other character is
            // handled as uppercase, giving (c - 'A') + 10.
            if (src[j] >= 48 && src[j] <= 57) {
                h = src[j] - 48;
            } else if (src[j] >= 97 && src[j] <= 122) {
                h = src[j] - 97 + 10;
            } else {
                h = src[j] - 65 + 10;
            }
            h = (0xFF & h);
            if (src[j + 1] >= 48 && src[j + 1] <= 57) {
                l = src[j + 1] - 48;
            } else if (src[j + 1] >= 97 && src[j + 1] <= 122) {
                l = src[j + 1] - 97 + 10;
            } else {
                l = src[j + 1] - 65 + 10;
            }
            l = (0xFF & l);
            int tmp = h << 4;
            tmp = (0xFF & tmp);
            int result = tmp + l;
            bts[i] = (byte) result;
        }
        return bts;
    }

    public static byte[] writeShort(short s) {
        return new byte[]{(byte) ((s >>> 8) & 0xff), (byte) (s & 0xff)};
    }

    /**
     * Left-pads to fullLen with fillByte, so {0x01, 0x02} with fullLen 4 and fill 0 gives {0, 0,
     * 1, 2}. A null input counts as length 0, so every slot gets fillByte.
     */
    public static byte[] fillBeforeBytes(byte[] bytes, int fullLen, byte fillByte) {
        int len = bytes != null ? bytes.length : 0;
        byte[] newBytes = bytes;
        if (len < fullLen) {
            newBytes = new byte[fullLen];
            for (int i = fullLen - 1, j = len - 1; i >= 0; i--, j--) {
                if (j >= 0) {
                    newBytes[i] = bytes[j];
                } else {
                    newBytes[i] = fillByte;
                }
            }
        }
        // When the input already has fullLen or more bytes, that same array is returned, neither
        // copied nor truncated.
        return newBytes;
    }

    /**
     * Convert {@code byte[]} to a hex string.
     */
    public static String toHexString(byte[] bArray) {
        StringBuilder sb = new StringBuilder();
        if (!isEmpty(bArray)) {
            for (int i = 0; i < bArray.length; i++) {
                // %02X formats a negative byte as its unsigned value, so -1 prints "FF". A null or
                // empty input returns "".
                sb.append(String.format("%02X", bArray[i]));
            }
        }
        return sb.toString();
    }

    /**
     * Convert {@code byte[]} to a hex string.
     *
     * @param index    start converting from this index
     * @param byteSize how many bytes start from index
     */
    public static String toHexString(byte[] bArray, int index, int byteSize) {
        StringBuilder sb = new StringBuilder();
        if (!isEmpty(bArray)) {
            // Covers index through index + byteSize - 1, and that range is not checked against the
            // array length.
            for (int i = index; i < index + byteSize; i++) {
                sb.append(String.format("%02X", bArray[i]));
            }
        }
        return sb.toString();
    }

    /**
     * Parses the same way as writeHexString, but into a new array of length / 2 bytes.
     */
    public static byte[] fromHexString(String hexString) {
        hexString = hexString.toLowerCase();
        final byte[] byteArray = new byte[hexString.length() / 2];
        int k = 0;
        for (int i = 0; i < byteArray.length; i++) {//因为是16进制，最多只会占用4位，转换成字节需要两个16进制的字符，高位在先
            byte high = (byte) (Character.digit(hexString.charAt(k), 16) & 0xff);
            byte low = (byte) (Character.digit(hexString.charAt(k + 1), 16) & 0xff);
            byteArray[i] = (byte) (high << 4 | low);
            k += 2;
        }
        return byteArray;
    }

    /**
     * Copies everything from offset to the end of the array.
     */
    public static byte[] get(byte[] bytes, int offset) {
        return get(bytes, offset, bytes.length - offset);
    }

    public static byte[] get(byte[] bytes, int offset, int len) {
        byte[] id = new byte[len];
        System.arraycopy(bytes, offset, id, 0, len);
        return id;
    }

    /**
     * Returns a new array holding value followed by len bytes of var, taken starting at off. A
     * null value counts as empty, and when len <= 0 the method returns value itself without
     * copying.
     */
    public static byte[] add(byte[] value, byte[] var, int off, int len) {
        if (len <= 0) {
            return value;
        }
        byte[] t = new byte[value != null ? value.length + len : len];
        int vlen = 0;
        if (value != null && value.length > 0) {
            vlen = value.length;
            System.arraycopy(value, 0, t, 0, vlen);
        }
        System.arraycopy(var, off, t, vlen, len);
        return t;
    }
}
