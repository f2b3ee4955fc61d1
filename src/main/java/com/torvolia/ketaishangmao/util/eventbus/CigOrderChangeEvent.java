/*
 * Message-less signal with no payload; getMsg stays null unless set.
 */
package com.torvolia.ketaishangmao.util.eventbus;

public class CigOrderChangeEvent extends BaseEvent {
    public CigOrderChangeEvent() {
        super();
    }
}
