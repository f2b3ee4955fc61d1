/*
 * Returns the MD5 digest, hex-encoded, of a string's UTF-8 bytes or of a byte array. A null string
 * is hashed as the empty string.
 */
package com.torvolia.ketaishangmao.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要，结果为 32 位小写十六进制
 */
public class MD5 {

    public static String md5(String text) {
        return getMessageDigest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
    }

    public static String getMessageDigest(byte[] buffer) {
        try {
            byte[] md = MessageDigest.getInstance("MD5").digest(buffer);
            StringBuilder sb = new StringBuilder(md.length * 2);
            for (byte b : md) {
                // Masking each nibble with 0xf avoids sign extension, so byte 0xA3 gives "a3".
                // forDigit returns lowercase letters.
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
