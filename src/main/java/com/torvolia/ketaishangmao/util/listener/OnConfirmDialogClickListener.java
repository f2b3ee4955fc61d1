/*
 * Callback with one method for going on and one for cancelling, each given the clicked View.
 */
package com.torvolia.ketaishangmao.util.listener;

import android.view.View;

public interface OnConfirmDialogClickListener {

    void onNextStep(View view);

    void onCancel(View view);
}
