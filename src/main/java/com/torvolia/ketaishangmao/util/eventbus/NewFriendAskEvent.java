/*
 * Signal carrying only an optional message string, with no other payload.
 */
package com.torvolia.ketaishangmao.util.eventbus;

/**
 * 有新好友申请
 */
public class NewFriendAskEvent extends BaseEvent {
    public NewFriendAskEvent(){
        super();
    }
    public NewFriendAskEvent(String msg) {
        super(msg);
    }
}
