// Stand-in for the Wildfire IM client SDK's GetConversationListCallback: answer to getConversationListAsync.
package cn.wildfirechat.remote;

import java.util.List;

import cn.wildfirechat.model.ConversationInfo;

public interface GetConversationListCallback {
    void onSuccess(List<ConversationInfo> conversationInfos);

    void onFail(int errorCode);
}
