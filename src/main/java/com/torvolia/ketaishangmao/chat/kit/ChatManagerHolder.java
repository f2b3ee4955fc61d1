/*
 * Keeps one static ChatManager reference for the process; it is null until assigned.
 */
package com.torvolia.ketaishangmao.chat.kit;

import cn.wildfirechat.remote.ChatManager;

public class ChatManagerHolder {
    public static ChatManager gChatManager = null;
}
