/*
 * Callback that passes a key and its new string value back to the caller.
 */
package com.torvolia.ketaishangmao.util.listener;

public interface OnPackageDialogClick {
    void updateInfo(String key, String newValue);
}
