/*
 * Signal carrying only an optional message string, with no other payload.
 */
package com.torvolia.ketaishangmao.util.eventbus;

/**
 * 取消编辑采购车中商品事件
 */
public class CleanCgtEditEvent extends BaseEvent {
    public CleanCgtEditEvent(String msg) {
        super(msg);
    }
    public CleanCgtEditEvent(){
        super();
    }
}
