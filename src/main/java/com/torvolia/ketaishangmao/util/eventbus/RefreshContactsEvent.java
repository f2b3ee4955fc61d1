/*
 * Signal carrying only an optional message string, with no other payload.
 */
package com.torvolia.ketaishangmao.util.eventbus;

/**
 * 从选择通讯录页面选取到需要刷新的人
 */

public class RefreshContactsEvent extends BaseEvent {
    public RefreshContactsEvent(){
        super();
    }

    public RefreshContactsEvent(String msg) {
        super(msg);
    }
}
