// Stand-in for the Wildfire IM client SDK's ChatHelper: sums unread messages of all conversations.
package cn.wildfirechat.remote;

import java.util.Arrays;
import java.util.Collections;

import cn.wildfirechat.model.Conversation;

public class ChatHelper {
    public static int getAllUnreadCount() {
        return ChatManager.Instance().getUnreadCountEx(Arrays.asList(Conversation.ConversationType.values()), Collections.singletonList(0)).unread;
    }
}
