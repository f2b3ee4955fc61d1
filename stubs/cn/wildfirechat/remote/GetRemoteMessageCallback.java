// Stand-in for the Wildfire IM client SDK's GetRemoteMessageCallback: answer to getRemoteMessages.
package cn.wildfirechat.remote;

import java.util.List;

import cn.wildfirechat.message.Message;

public interface GetRemoteMessageCallback {
    void onSuccess(List<Message> messages);

    void onFail(int errorCode);
}
