/*
 * Wrappers around private-mode SharedPreferences taken from the application context. The edit
 * variants hand an Editor to a consumer and then apply all its changes at once. The with variants
 * pass the preferences object itself for reading. Overloads without a name use one fixed default
 * file.
 */
package com.torvolia.ketaishangmao.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.annimon.stream.function.Consumer;
import com.torvolia.ketaishangmao.UnionPayApplication;

public class PrefUtils {

    private static final String PRE_DEFAULT_NAME = "ketaiyeston";

    /**
     * apply() runs only after the consumer returns. If the consumer throws, none of its edits are
     * applied.
     */
    public static void edit(Consumer<SharedPreferences.Editor> consumer) {
        SharedPreferences.Editor editor = getPreference(PRE_DEFAULT_NAME).edit();
        consumer.accept(editor);
        editor.apply();
    }

    public static void edit(String name, Consumer<SharedPreferences.Editor> consumer) {
        SharedPreferences.Editor editor = getPreference(name).edit();
        consumer.accept(editor);
        editor.apply();
    }

    public static void with(String name, Consumer<SharedPreferences> consumer) {
        consumer.accept(getPreference(name));
    }

    public static void with(Consumer<SharedPreferences> consumer) {
        consumer.accept(getPreference(PRE_DEFAULT_NAME));
    }

    /**
     * Depends on UnionPayApplication.getAppContext() already holding the application context.
     */
    public static SharedPreferences getPreference(String name) {
        return UnionPayApplication.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
