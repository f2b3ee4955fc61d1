/*
 * Conversation actions for the chat screens that go through ChatManager. The silent setting and
 * the remote clear return a LiveData that callback() fills with an OperateResult once the IM
 * client answers. The local clear returns nothing.
 */
package com.torvolia.ketaishangmao.chat.kit.conversation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torvolia.ketaishangmao.chat.kit.OperateResult;

import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GeneralCallback;

/**
 * Conversation settings shared by the chat screens: mute and clearing the history.
 */
public class ConversationViewModel extends ViewModel {

    /**
     * Each call returns a new LiveData that gets its value only when the IM callback fires.
     */
    public MutableLiveData<OperateResult<Boolean>> setConversationSilent(Conversation conversation, boolean silent) {
        MutableLiveData<OperateResult<Boolean>> data = new MutableLiveData<>();
        ChatManager.Instance().setConversationSilent(conversation, silent, callback(data));
        return data;
    }

    public void clearConversationMessage(Conversation conversation) {
        // This clears messages only through the local call and reports no result.
        ChatManager.Instance().clearMessages(conversation);
    }

    public MutableLiveData<OperateResult<Boolean>> clearRemoteConversationMessage(Conversation conversation) {
        MutableLiveData<OperateResult<Boolean>> data = new MutableLiveData<>();
        ChatManager.Instance().clearRemoteConversationMessage(conversation, callback(data));
        return data;
    }

    /**
     * Success becomes (true, 0) and failure becomes (false, errorCode), so OperateResult.isSuccess
     * works from the code alone.
     */
    static GeneralCallback callback(MutableLiveData<OperateResult<Boolean>> data) {
        return new GeneralCallback() {
            @Override
            public void onSuccess() {
                data.setValue(new OperateResult<>(true, 0));
            }

            @Override
            public void onFail(int errorCode) {
                data.setValue(new OperateResult<>(false, errorCode));
            }
        };
    }
}
