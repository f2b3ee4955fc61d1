/*
 * The public int flag is the only payload, and getMsg stays null.
 */
package com.torvolia.ketaishangmao.util.eventbus;

/**
 * 页面跳转,根据flag参数判断跳转位置
 */
public class TabSwitchEvent extends BaseEvent {
    public int flag;
    public TabSwitchEvent(int flag) {
        super();
        this.flag=flag;
    }
}
