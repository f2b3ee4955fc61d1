/*
 * Contract for views that can show and hide a LoadingDialog.
 */
package com.torvolia.ketaishangmao.widget;

public interface BaseLoadingView {
    LoadingDialog showLoadingDialog();

    LoadingDialog hideLoadingDialog();
}
