/*
 * Signal carrying only an optional message string; nothing else is stored.
 */
package com.torvolia.ketaishangmao.util.eventbus;

/**
 * 接受通知事件
 */

public class DoneTaskEvent extends BaseEvent {
    public DoneTaskEvent(String msg)
    {
        super(msg);
    }
    public DoneTaskEvent(){
        super();
    }
}
