/*
 * Wraps a wildfirechat Message that is fixed at construction. getMsg stays null unless setMsg is
 * called.
 */
package com.torvolia.ketaishangmao.util.eventbus;

import cn.wildfirechat.message.Message;

public class MsgRecivedEvent extends BaseEvent {
    private Message emMsg;
    public MsgRecivedEvent(Message msg) {
        super();
        emMsg = msg;
    }

    public Message getEmMsg() {
        return emMsg;
    }
}
