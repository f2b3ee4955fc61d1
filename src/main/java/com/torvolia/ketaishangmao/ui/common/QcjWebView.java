/*
 * A WebView whose settings are applied in the two-argument constructor; the one-argument
 * constructor delegates there, so views made in code or from a layout get the same settings.
 */
package com.torvolia.ketaishangmao.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 应用内网页控件：开启脚本与本地存储，不允许访问本地文件。
 */
public class QcjWebView extends WebView {

    public QcjWebView(Context context) {
        this(context, null);
    }

    public QcjWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setAllowFileAccess(false);
    }
}
