package com.torvolia.ketaishangmao.chat.kit.conversation.message.model;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.model.BurnMessageInfo;

/**
 * A message as the chat screens show it; a secret-chat message carries its burn details.
 */
public class UiMessage {
    public Message message;
    public BurnMessageInfo burnMessageInfo;

    public UiMessage(Message message) {
        this.message = message;
    }

    public UiMessage(Message message, BurnMessageInfo burnMessageInfo) {
        this.message = message;
        this.burnMessageInfo = burnMessageInfo;
    }
}
