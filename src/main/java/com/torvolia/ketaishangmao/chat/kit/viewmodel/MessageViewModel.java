/*
 * Funnels messages into one LiveData. The instance registers itself as a receive listener with
 * ChatManager when built and removes itself in onCleared. Messages it sends itself are pushed the
 * same way. Each message becomes its own UiMessage value, so observers see them one at a time.
 */
package com.torvolia.ketaishangmao.chat.kit.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torvolia.ketaishangmao.chat.kit.conversation.message.model.UiMessage;

import java.util.List;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.OnReceiveMessageListener;

/**
 * Every message received or sent while alive, one by one.
 */
public class MessageViewModel extends ViewModel implements OnReceiveMessageListener {
    private final MutableLiveData<UiMessage> messageLiveData = new MutableLiveData<>();

    public MessageViewModel() {
        // Registration is tied to the ViewModel's life; onCleared undoes it so the client stops
        // calling a cleared instance.
        ChatManager.Instance().addOnReceiveMessageListener(this);
    }

    @Override
    protected void onCleared() {
        ChatManager.Instance().removeOnReceiveMessageListener(this);
    }

    public MutableLiveData<UiMessage> messageLiveData() {
        return messageLiveData;
    }

    @Override
    public void onReceiveMessage(List<Message> messages, boolean hasMore) {
        for (Message message : messages) {
            // setValue must run on the main thread, so this relies on the listener being called
            // there. LiveData keeps only its latest value, so an observer that is inactive during
            // a batch later sees just the last message.
            messageLiveData.setValue(new UiMessage(message));
        }
    }

    /** Sends content into the conversation and shows it like a received message. */
    public void sendMessage(Conversation conversation, MessageContent content) {
        // The message the client returns is pushed straight into messageLiveData, so the sender's
        // view shows it without waiting to receive it back.
        Message message = ChatManager.Instance().sendMessage(conversation, content, null, 0, null);
        messageLiveData.setValue(new UiMessage(message));
    }
}
