// Stand-in for the Wildfire IM client SDK's GetMessageCallback: answer to getMessages, in batches until hasMore is false.
package cn.wildfirechat.remote;

import java.util.List;

import cn.wildfirechat.message.Message;

public interface GetMessageCallback {
    void onSuccess(List<Message> messages, boolean hasMore);

    void onFail(int errorCode);
}
