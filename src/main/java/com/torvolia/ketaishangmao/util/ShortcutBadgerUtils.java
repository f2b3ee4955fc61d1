/*
 * Static badge helpers whose set and remove methods return without using the context or count.
 */
package com.torvolia.ketaishangmao.util;

import android.content.Context;

public class ShortcutBadgerUtils {

    public static void setShortcutBadger(Context context, int num) {
    }


    public static void removeShortcutBadger(Context context) {
    }
}
