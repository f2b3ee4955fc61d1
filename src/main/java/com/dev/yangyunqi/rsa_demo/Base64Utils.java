/*
 * Base64-encodes bytes into a single line, since NO_WRAP omits line breaks.
 */
package com.dev.yangyunqi.rsa_demo;

import android.util.Base64;

public final class Base64Utils {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
