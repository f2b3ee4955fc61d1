/*
 * Event carrying a state string in addition to the message handed to the BaseEvent constructor.
 */
package com.torvolia.ketaishangmao.util.eventbus.cust;

import com.torvolia.ketaishangmao.util.eventbus.BaseEvent;

public class CgtAuthInfoEvent extends BaseEvent {

    public CgtAuthInfoEvent(String state,String message) {
        super(message);
        this.state = state;
    }

    /**
     * Leaves state null and uses BaseEvent's no-argument constructor.
     */
    public CgtAuthInfoEvent() {
    }

    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
