/*
 * Single-method callback, invoked once a permission request has succeeded.
 */
package com.torvolia.ketaishangmao.util.dialogbulder;

public interface PermissionCallback {

    void onPermissionSuc();
}
