package com.torvolia.ketaishangmao.util.apputils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * 签名校验: compares the installed package's signing certificate with the release certificate.
 */
public class SignCheckUtil {
    /**
     * Fingerprint of the release signing certificate (colon-separated hex). This source tree does
     * not hold it, so no build made here passes the check.
     */
    private static final String RELEASE_FINGERPRINT = null;

    private final Context context;
    private final String algorithm;

    /**
     * @param algorithm the digest of the certificate to compare, e.g. "SHA1"
     */
    public SignCheckUtil(Context context, String algorithm) {
        this.context = context;
        this.algorithm = algorithm;
    }

    /**
     * The installed certificate's fingerprint, or null when it can't be read.
     */
    private String getCertificateFingerprint() {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            byte[] digest = MessageDigest.getInstance(algorithm).digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public boolean check() {
        String fingerprint = getCertificateFingerprint();
        return fingerprint != null && fingerprint.equalsIgnoreCase(RELEASE_FINGERPRINT);
    }
}
