/*
 * Toolbar subclass with no behavior of its own; its three constructors pass straight through to
 * androidx Toolbar, so it can be created in code or inflated from XML with or without a default
 * style attribute.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * 页面顶部的标题工具条（BaseHomeActivity的action bar）
 */
public class UnionPayToolBar extends Toolbar {

    public UnionPayToolBar(Context context) {
        super(context);
    }

    public UnionPayToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnionPayToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
