/*
 * Signal carrying only an optional message string, with no other payload.
 */
package com.torvolia.ketaishangmao.util.eventbus;

/**
 * 在快速添加货单列表有收到短信时
 */
public class SmsEvent extends BaseEvent {
    public SmsEvent()
    {
        super();
    }

    public SmsEvent(String msg) {
        super(msg);
    }
}
