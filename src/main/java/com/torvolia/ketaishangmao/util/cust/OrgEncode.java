package com.torvolia.ketaishangmao.util.cust;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 敏感字段加密：encodeDes/decodeDes 为 DES/ECB/PKCS5Padding + Base64；
 * incode 为新商盟接口要求的 DES 十六进制 (大写) 形式。
 */
public class OrgEncode {

    private static final String DES_KEY = "YOUR_DES_KEY";

    private static byte[] des(int mode, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(DES_KEY.getBytes(StandardCharsets.UTF_8), 8), "DES"));
        return cipher.doFinal(data);
    }

    public static String encodeDes(String text) {
        if (text == null) return "";
        try {
            return Base64.encodeToString(des(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    public static String decodeDes(String text) {
        if (text == null || text.isEmpty()) return "";
        try {
            return new String(des(Cipher.DECRYPT_MODE, Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    public static String incode(String text) {
        if (text == null) return "";
        try {
            byte[] out = des(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : out) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
