/*
 * WebView subclass whose three constructors all pass the context through getFixedContext before
 * reaching WebView.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BiWebView extends WebView {

    public BiWebView(Context context) {
        super(getFixedContext(context));
    }

    public BiWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public BiWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    /**
     * Returns the given context unchanged, so WebView receives the caller's context.
     */
    private static Context getFixedContext(Context context) {
        return context;
    }
}
