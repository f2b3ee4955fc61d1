/*
 * Holds one app-wide SharedPreferences named renrevan_sdk; get returns null until init runs with a
 * non-null context.
 */
package cn.renrevan.commons.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SDK自己的配置存储
 */
public class SharedPreferencesUtil {
    private static SharedPreferences sPreferences;

    public static void init(Context context) {
        if (context != null) {
            // Using the application context means the static reference keeps no activity alive.
            sPreferences = context.getApplicationContext().getSharedPreferences("renrevan_sdk", Context.MODE_PRIVATE);
        }
    }

    public static SharedPreferences get() {
        return sPreferences;
    }
}
