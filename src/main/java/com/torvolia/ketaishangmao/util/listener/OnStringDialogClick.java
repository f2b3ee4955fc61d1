/*
 * Callback that returns a single string result to its caller.
 */
package com.torvolia.ketaishangmao.util.listener;

public interface OnStringDialogClick {

    void string(String result);
}
