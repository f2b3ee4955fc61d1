package com.torvolia.ketaishangmao.ui.infomanage.bean;

/**
 * 采集信息变更事件: a retailer's collection moved from one state to another.
 */
public class InfoCollectEvent {
    private final int oldState;
    private final int newState;

    public InfoCollectEvent(int oldState, int newState) {
        this.oldState = oldState;
        this.newState = newState;
    }
}
