/*
 * Shows short or long toasts through the global context held by Utils, skipping null or empty
 * text.
 */
package com.torvolia.ketaishangmao.coremodel.util;

import android.widget.Toast;

/**
 * 使用全局上下文的吐司
 */
public class ToastUtils {

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        if (msg == null || msg.isEmpty()) return;
        // Throws NullPointerException if Utils.init has not run yet.
        Toast.makeText(Utils.getContext(), msg, duration).show();
    }
}
