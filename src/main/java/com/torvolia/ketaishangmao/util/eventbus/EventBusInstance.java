package com.torvolia.ketaishangmao.util.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * 应用内事件总线：与 EventBus.getDefault() 是同一条总线。
 */
public class EventBusInstance {

    private static final EventBusInstance INSTANCE = new EventBusInstance();

    public static EventBusInstance getInstance() {
        return INSTANCE;
    }

    public void registerEvent(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unRegisterEvent(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
