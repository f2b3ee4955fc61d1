/*
 * Receives which of the two dialog choices the user made: ignore or sure.
 */
package com.torvolia.ketaishangmao.util.dialogbulder;

public interface PermissionDialogCallback {
    void onIgnore();
    void onSure();
}
