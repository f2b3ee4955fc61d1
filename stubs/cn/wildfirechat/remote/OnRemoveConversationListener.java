// Stand-in for the Wildfire IM client SDK's OnRemoveConversationListener: told when a conversation is removed.
package cn.wildfirechat.remote;

import cn.wildfirechat.model.Conversation;

public interface OnRemoveConversationListener {
    void onConversationRemove(Conversation conversation);
}
