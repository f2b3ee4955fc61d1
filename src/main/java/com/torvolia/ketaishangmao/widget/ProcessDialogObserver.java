/*
 * Shows one LoadingDialog, created from the given context, while the observed value is true and
 * hides it otherwise, so one observer owns one dialog.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;

import androidx.lifecycle.Observer;

/**
 * 观察viewmodel的processing：为true时显示加载框，为false时关闭
 */
public class ProcessDialogObserver implements Observer<Boolean> {

    private final LoadingDialog mLoadingDialog;

    public ProcessDialogObserver(Context context) {
        mLoadingDialog = new LoadingDialog(context);
    }

    @Override
    public void onChanged(Boolean processing) {
        // Boolean.TRUE.equals treats a null value like false, so null hides the dialog instead of
        // failing on unboxing.
        if (Boolean.TRUE.equals(processing)) {
            mLoadingDialog.showLoadingDialog();
        } else {
            mLoadingDialog.hideLoadingDialog();
        }
    }
}
