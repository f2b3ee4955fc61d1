// Stand-in for the Wildfire IM client SDK's OnReceiveMessageListener: told of messages the IM server delivers.
package cn.wildfirechat.remote;

import java.util.List;

import cn.wildfirechat.message.Message;

public interface OnReceiveMessageListener {
    void onReceiveMessage(List<Message> messages, boolean hasMore);
}
