/*
 * Signal carrying only an optional message string, with no other payload.
 */
package com.torvolia.ketaishangmao.util.eventbus;

/**
 * 选择好友转发事件
 */
public class ForwardMsgEvent extends BaseEvent {
    public ForwardMsgEvent(String msg) {
        super(msg);
    }
    public ForwardMsgEvent(){
        super();
    }
}
