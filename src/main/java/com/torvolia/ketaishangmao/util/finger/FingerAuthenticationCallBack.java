/*
 * Result callback for FingerUtils.authenticate: one success, or a failure with a message.
 */
package com.torvolia.ketaishangmao.util.finger;

public interface FingerAuthenticationCallBack {
    void success();
    void onFail(String message);
}
