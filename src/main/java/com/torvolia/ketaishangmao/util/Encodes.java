/*
 * Converts between byte arrays or strings and their Hex or Base64 text forms, using Apache Commons
 * Codec for the encoding work. String input is turned into bytes as UTF-8 before Base64 encoding,
 * and decodeString reads the decoded bytes back as UTF-8. encodeHs Base64-encodes and then swaps
 * the case of every ASCII letter, so its output must be case-swapped again before decode can read
 * it.
 */
package com.torvolia.ketaishangmao.util;

import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;

/**
 * Encodes
 */
public class Encodes {

    /**
     * Charset name passed to getBytes and new String; Java requires UTF-8 support, so the
     * UnsupportedEncodingException branches below are not expected to run.
     */
    private static final String DEFAULT_URL_ENCODING = "UTF-8";

    /**
     * Hex编码.
     */
    public static String encodeHex(byte[] input) {
        return new String(Hex.encodeHex(input));
    }

    /**
     * Hex解码.
     */
    public static byte[] decodeHex(String input) {
        try {
            return Hex.decodeHex(input.toCharArray());
        } catch (DecoderException e) {
            // Input that is not valid hex, such as an odd number of characters, ends in an
            // unchecked RuntimeException instead of the checked DecoderException.
            throw new RuntimeException("");
        }
    }

    /**
     * Base64编码.
     */
    public static String encode(byte[] input) {
        return new String(Base64.encodeBase64(input));
    }

    /**
     * Base64编码.
     */
    public static String encode(String input) {
        try {
            return new String(Base64.encodeBase64(input.getBytes(DEFAULT_URL_ENCODING)));
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Base64编码,大小写互换.
     */
    public static String encodeHs(String secret) {
        try {
            // For example, "AB" (bytes 65, 66) Base64-encodes to "QUI=", which is returned as
            // "qui=".
            return upToLowToUp(new String(Base64.encodeBase64(secret.getBytes(DEFAULT_URL_ENCODING))));
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Swaps the case of ASCII letters.
     */
    private static String upToLowToUp(String string) {
        byte[] bytes = string.getBytes();
        int len = bytes.length;
        for (int i = 0; i < len; i++) {
            int bt = bytes[i];
            // Only ASCII letters change: 'A' (65) becomes 'a' (97) and 'a' (97) becomes 'A' (65);
            // digits, '+', '/' and '=' are kept as they are.
            if (bt >= 65 && bt <= 90) {
                bytes[i] = (byte) (bt + 32);
            } else if (bt >= 97 && bt <= 122) {
                bytes[i] = (byte) (bt - 32);
            }
        }
        return new String(bytes);
    }

    public static byte[] decode(String base64) {
        // The platform default charset is used, which is fine here because Base64 text is all
        // ASCII.
        return Base64.decodeBase64(base64.getBytes());
    }

    /**
     * Base64解码.
     */
    public static String decodeString(String input) {
        try {
            return new String(Base64.decodeBase64(input.getBytes()), DEFAULT_URL_ENCODING);
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }


}
