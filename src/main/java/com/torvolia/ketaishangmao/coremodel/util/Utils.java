/*
 * Keeps one static context that init must set before getContext or getString are used. Also offers
 * a null check and unchecked findViewById casts for views and dialogs.
 */
package com.torvolia.ketaishangmao.coremodel.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * 全局上下文与常用小工具，应用启动时 init。
 */
public class Utils {

    private static Context context;

    public static void init(Context context) {
        // Stores the application context when one is available, so a passed Activity is not held
        // in the static field.
        Utils.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static Context getContext() {
        if (context != null) return context;
        // Fails at once with NullPointerException instead of returning null when init was skipped.
        throw new NullPointerException("u should init first");
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(int id, View view) {
        // The cast is unchecked, so a wrong target type fails with ClassCastException where the
        // result is assigned, not here.
        return (T) view.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(int id, Dialog dialog) {
        return (T) dialog.findViewById(id);
    }
}
