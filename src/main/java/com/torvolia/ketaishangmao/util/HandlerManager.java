/*
 * Process-wide singleton that maps int keys to Handlers, so one screen can post messages to
 * another by key. Every method is synchronized because SparseArray is not thread-safe. Adding a
 * key a second time replaces its handler.
 */
package com.torvolia.ketaishangmao.util;

import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;

/**
 * 按 key 登记的 Handler，页面间通过 key 发消息。
 */
public class HandlerManager {

    private static final HandlerManager INSTANCE = new HandlerManager();
    private final SparseArray<Handler> handlers = new SparseArray<>();

    public static HandlerManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addHandler(int key, Handler handler) {
        handlers.put(key, handler);
    }

    public synchronized void deleteHandler(int key) {
        handlers.remove(key);
    }

    /**
     * A message for an unregistered key is dropped silently, so the sender can't tell whether the
     * target exists.
     */
    public synchronized void sendMessage(int key, Message msg) {
        Handler handler = handlers.get(key);
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    public synchronized void sendEmptyMessage(int key, int what) {
        Handler handler = handlers.get(key);
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }

    public synchronized void release() {
        handlers.clear();
    }
}
