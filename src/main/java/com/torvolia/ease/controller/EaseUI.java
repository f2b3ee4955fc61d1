/*
 * A lazily created singleton for the whole process that keeps the application context from its
 * first init call.
 */
package com.torvolia.ease.controller;

import android.content.Context;

/**
 * IM 界面层的初始化入口：只初始化一次，应用上下文保存在此。
 */
public class EaseUI {

    private static EaseUI instance;
    private Context appContext;

    public synchronized static EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    /** 首次初始化返回 true，重复调用返回 false */
    public synchronized boolean init(Context context) {
        if (appContext != null) {
            return false;
        }
        // Uses the given context when it has no application context; later calls keep the first
        // stored value.
        appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        return true;
    }
}
