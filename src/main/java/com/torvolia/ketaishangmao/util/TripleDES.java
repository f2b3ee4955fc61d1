package com.torvolia.ketaishangmao.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 3DES (DESede/ECB/PKCS5Padding)，密文为 Base64。密钥取 UTF-8 字节，不足 24 字节补 0、超出截断。
 */
public class TripleDES {

    /** 畅购通 (烟草) 账号密码的本地/传输加密密钥 */
    private static final String CGT_PWD_KEY = "YOUR_CGT_PWD_KEY";

    private static Cipher cipher(int mode, String key) throws Exception {
        byte[] k = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 24);
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(k, "DESede"));
        return cipher;
    }

    public static String encode(String key, String data) throws Exception {
        byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decode(String key, String data) throws Exception {
        byte[] out = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(data, Base64.NO_WRAP));
        return new String(out, StandardCharsets.UTF_8);
    }

    /** 加密畅购通密码；空或失败为 "" */
    public static String encodeCgtPwd(String pwd) {
        if (pwd == null || pwd.isEmpty()) return "";
        try {
            return encode(CGT_PWD_KEY, pwd);
        } catch (Exception e) {
            return "";
        }
    }

    /** 解密畅购通密码；空或失败为 "" */
    public static String decodeCgtPwd(String pwd) {
        if (pwd == null || pwd.isEmpty()) return "";
        try {
            return decode(CGT_PWD_KEY, pwd);
        } catch (Exception e) {
            return "";
        }
    }
}
