/*
 * Loads an RSA public key from PEM text and encrypts bytes with it; loadPublicKey yields the
 * PublicKey that encryptData takes.
 */
package com.dev.yangyunqi.rsa_demo;

import android.util.Base64;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class RSAUtils {

    /** Reads a PEM public key (the "-----" lines are skipped). */
    public static PublicKey loadPublicKey(InputStream in) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            // Lines starting with five dashes are the BEGIN and END markers; the other lines are
            // trimmed and joined into one Base64 body.
            if (!line.startsWith("-----")) {
                sb.append(line.trim());
            }
        }
        byte[] key = Base64.decode(sb.toString(), Base64.DEFAULT);
        // X509EncodedKeySpec expects a SubjectPublicKeyInfo structure, so a bare PKCS#1 key fails
        // with InvalidKeySpecException.
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(key));
    }

    /** RSA/ECB/PKCS1Padding encryption of data with the public key. */
    public static byte[] encryptData(byte[] data, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // PKCS#1 padding caps input at the key size minus 11 bytes, e.g. 256 - 11 = 245 for a
        // 2048-bit key; larger data makes doFinal throw.
        return cipher.doFinal(data);
    }
}
