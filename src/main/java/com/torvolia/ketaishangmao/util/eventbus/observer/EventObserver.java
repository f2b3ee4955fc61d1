/*
 * Callback that EventBus invokes with the data passed to notifyObservers, or null.
 */
package com.torvolia.ketaishangmao.util.eventbus.observer;

/****
 * 观察者接口类
 * *****/
public interface EventObserver {
    void update(Object data);
}
