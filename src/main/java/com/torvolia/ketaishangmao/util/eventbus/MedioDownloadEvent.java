/*
 * Wraps a UiMessage. getMsg stays null unless setMsg is called, because only the no-argument super
 * runs.
 */
package com.torvolia.ketaishangmao.util.eventbus;

import com.torvolia.ketaishangmao.chat.kit.conversation.message.model.UiMessage;

/**
 * 附件下载成功事件
 */
public class MedioDownloadEvent extends BaseEvent {

    /**
     * Set only in the constructor, since no setter exists.
     */
    private UiMessage emMsg;

    public UiMessage getEmMsg() {
        return emMsg;
    }

    public MedioDownloadEvent(UiMessage msg) {
        super();
        emMsg = msg;
    }
}
