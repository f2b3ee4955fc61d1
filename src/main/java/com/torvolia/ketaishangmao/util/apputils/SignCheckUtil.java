package com.torvolia.ketaishangmao.util.apputils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * 校验安装包签名证书的指纹 (SHA1 / MD5 / SHA256，形如 AA:BB:...) 是否为发布证书。
 */
public class SignCheckUtil {

    /** 发布证书指纹 (由发布方提供) */
    private static final String RELEASE_FINGERPRINT = "YOUR_RELEASE_CERT_FINGERPRINT";

    private final Context context;
    private final String algorithm;

    public SignCheckUtil(Context context, String algorithm) {
        this.context = context;
        this.algorithm = algorithm;
    }

    /** 当前安装包的证书指纹，取不到为 null */
    private String getCertificateFingerprint() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) return null;
            byte[] digest = MessageDigest.getInstance(algorithm).digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                if (sb.length() > 0) sb.append(':');
                sb.append(String.format("%02X", b));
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
