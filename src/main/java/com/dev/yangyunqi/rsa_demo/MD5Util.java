/*
 * Hex MD5 digest helper; a null text throws NullPointerException at getBytes.
 */
package com.dev.yangyunqi.rsa_demo;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5Util {

    /** MD5 of the UTF-8 bytes of text, as 32 lower-case hex digits. */
    public static String encrypt(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff stops sign extension and %02x pads to two digits: byte -1 gives "ff"
                // and byte 10 gives "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this only wraps a checked case that cannot
            // occur.
            throw new IllegalStateException(e);
        }
    }
}
