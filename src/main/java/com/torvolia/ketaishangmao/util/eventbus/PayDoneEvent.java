/*
 * Signal carrying only an optional message string, with no other payload.
 */
package com.torvolia.ketaishangmao.util.eventbus;

public class PayDoneEvent extends BaseEvent {
    public PayDoneEvent() {
        super();
    }

    public PayDoneEvent(String msg)
    {
        super(msg);
    }



}
