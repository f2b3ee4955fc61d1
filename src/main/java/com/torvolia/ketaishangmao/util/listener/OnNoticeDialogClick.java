/*
 * Callback that takes one flag telling whether the action was a cancel.
 */
package com.torvolia.ketaishangmao.util.listener;

public interface OnNoticeDialogClick {

    void operate(boolean isCancel);


}
