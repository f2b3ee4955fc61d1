package com.torvolia.ketaishangmao.ui.message;

import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.model.BurnMessageInfo;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.ReadEntry;
import cn.wildfirechat.model.UnreadCount;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GetConversationListCallback;
import cn.wildfirechat.remote.GetMessageCallback;
import cn.wildfirechat.remote.GetRemoteMessageCallback;
import cn.wildfirechat.remote.OnConnectionStatusChangeListener;
import cn.wildfirechat.remote.OnMessageReadListener;
import cn.wildfirechat.remote.OnReceiveMessageListener;
import cn.wildfirechat.remote.OnRemoveConversationListener;

import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.chat.kit.conversation.message.model.UiMessage;
import com.torvolia.ketaishangmao.model.data.GroupNews;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.SelfDisciplineTeamService;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.util.rx.Completables;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.base.ViewModel;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang3.StringUtils;

/**
 * Receives ChatManager events while alive. Listeners are added in the constructor and removed in
 * onCleared.
 */
public class MessageViewModel extends ViewModel
        implements OnReceiveMessageListener, OnMessageReadListener,
        OnRemoveConversationListener, OnConnectionStatusChangeListener {
    private DMutableLiveData<List<GroupNews>> groupNews = new DMutableLiveData<>(new ArrayList<>());
    private DMutableLiveData<List<ConversationInfo>> conversations = new DMutableLiveData<>(new ArrayList<>());
    private DMutableLiveData<Boolean> loading = new DMutableLiveData<>(false);
    private MutableLiveData<Throwable> error = new MutableLiveData<>();
    private DMutableLiveData<Integer> hornUnreadNum = new DMutableLiveData<>(0);
    private DMutableLiveData<Integer> storeAssistantUnreadNum = new DMutableLiveData<>(0);
    private DMutableLiveData<Boolean> hasSelfDisciplineGroup = new DMutableLiveData<>(false);
    private MutableLiveData<UnreadCount> unreadCountLiveData;
    private MutableLiveData<Integer> connectionStatusLiveData = new MutableLiveData<>();
    private MutableLiveData<List<ReadEntry>> messageReadLiveData = new MutableLiveData<>();
    private List<Conversation.ConversationType> types;
    private List<Integer> lines;
    /**
     * Number of conversation list fetches still pending. Non-forced reloads are dropped while it
     * is above zero.
     */
    private AtomicInteger loadingCount = new AtomicInteger(0);


    public MessageViewModel(List<Conversation.ConversationType> types, List<Integer> lines) {
        this.types = types;
        this.lines = lines;
        // ChatManager holds this instance until onCleared removes it again.
        ChatManager.Instance().addOnReceiveMessageListener(this);
        ChatManager.Instance().addConnectionChangeListener(this);
        ChatManager.Instance().addMessageReadListener(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        ChatManager.Instance().removeOnReceiveMessageListener(this);
        ChatManager.Instance().removeConnectionChangeListener(this);
        ChatManager.Instance().removeRemoveConversationListener(this);
        ChatManager.Instance().removeMessageReadListener(this);
    }

    public MutableLiveData<List<ReadEntry>> messageReadLiveData() {
        return this.messageReadLiveData;
    }

    public void start() {
        reloadConversationList(true);
    }

    @Override
    public void onMessageRead(List<ReadEntry> list) {
        if (messageReadLiveData != null) {
            // postValue, so this may be called off the main thread.
            messageReadLiveData.postValue(list);
        }
    }

    public void refresh() {
        // With no customer info or a blank org code, group news is skipped and loading is cleared.
        // Conversations are still refreshed below.
        if (AppManager.getCgtCustInfo() == null || TextUtils.isEmpty(AppManager.getCgtCustInfo().getOrgCode())) {
            loading.setValue(false);
        } else {
            SelfDisciplineTeamService.getGroupNewsGroups(AppManager.getCgtCustInfo().getOrgCode(),
                    1, 1)
                    .doOnError(error::setValue)
                    .compose(Singles.status(loading))
                    .compose(Singles.dispose(disposables))
                    .subscribe(groups -> {
                        // Only the first group's news is used. An empty result keeps the previous
                        // news.
                        if (!groups.isEmpty()) {
                            groupNews.setValue(groups.get(0).getNews());
                        }
                    }, LogUtil::i);
        }
        // Runs as soon as the news request starts, not after it completes.
        refreshConversations();
    }

    void refreshConversations() {
        Log.d("MessageViewModel:", "refreshConversations: ");
        // setValue, so refresh must be called on the main thread.
        conversations.setValue(fetchConversations());
    }

    private List<ConversationInfo> fetchConversations() {
        // conversationListLiveData returns its current value at once and starts a new fetch, so
        // this sorts the previous list. Only conversations with a non-blank draft are kept,
        // ordered newest key first.
        return Stream.of(conversationListLiveData().getValue())
                .filter(info -> StringUtils.isNotBlank(info.draft))
                .map(info -> StringUtils.isNotBlank(info.draft) ?
                        new Pair<>(System.currentTimeMillis(), info) :
                        new Pair<>(info.lastMessage.serverTime, info))
                .sorted((pair, pair1) -> pair1.first.compareTo(pair.first))
                .map(pair -> pair.second)
                .toList();
    }

    /**
     * true always fetches. false is skipped while another fetch is pending.
     */
    public void reloadConversationList(boolean isReload) {
        if (conversations == null) {
            return;
        }
        if (!isReload && loadingCount.get() > 0) {
            return;
        }
        // Incremented before posting, so a call arriving before the fetch runs already sees it.
        loadingCount.incrementAndGet();
        ChatManager.Instance().getWorkHandler().post(() -> ChatManager.Instance().getConversationListAsync(types, lines, new GetConversationListCallback() {
            @Override
            public void onSuccess(List<ConversationInfo> conversationInfos) {
                conversations.postValue(conversationInfos);
                loadingCount.decrementAndGet();
            }

            @Override
            public void onFail(int i) {
                // Decremented on failure too, so a failed fetch does not block later non-forced
                // reloads.
                loadingCount.decrementAndGet();
            }
        }));
    }

    /**
     * Each call starts a new fetch and returns the same instance. The callback uses setValue, so
     * it has to arrive on the main thread.
     */
    public DMutableLiveData<List<ConversationInfo>> conversationListLiveData() {
        if (conversations == null) {
            conversations = new DMutableLiveData<>();
        }

        ChatManager.Instance().getWorkHandler().post(() -> ChatManager.Instance().getConversationListAsync(types, lines, new GetConversationListCallback() {
            @Override
            public void onSuccess(List<ConversationInfo> conversationInfos) {
                conversations.setValue(conversationInfos);
            }

            @Override
            public void onFail(int i) {

            }
        }));

        return conversations;
    }

    /**
     * Local messages come first. Only when none exist and the chat is not secret does it fall back
     * to the server, starting at fromUid. An empty result or a failure still posts an empty list,
     * so observers always get one value.
     */
    public MutableLiveData<List<UiMessage>> loadOldMessages(Conversation conversation, String withUser, long fromIndex, long fromUid, int count) {
        MutableLiveData<List<UiMessage>> result = new MutableLiveData<>();

        ChatManager.Instance().getWorkHandler().post(() -> ChatManager.Instance().getMessages(conversation, fromIndex, true, count, withUser, new GetMessageCallback() {
            @Override
            public void onSuccess(List<Message> data, boolean hasMore) {
                if (data != null && !data.isEmpty()) {
                    List<UiMessage> uiMessages = new ArrayList<>();
                    for (Message message : data) {
                        // Secret chat messages are wrapped together with their burn info. The same
                        // rule is applied in loadAroundMessages and loadNewMessages.
                        if (conversation.type == Conversation.ConversationType.SecretChat) {

                            BurnMessageInfo burnMessageInfo = ChatManager.Instance().getBurnMessageInfo(message.messageId);
                            uiMessages.add(new UiMessage(message, burnMessageInfo));
                        } else {
                            uiMessages.add(new UiMessage(message));
                        }
                    }
                    result.setValue(uiMessages);
                } else if (conversation.type != Conversation.ConversationType.SecretChat) {
                    ChatManager.Instance().getRemoteMessages(conversation, null, fromUid, count, new GetRemoteMessageCallback() {
                        @Override
                        public void onSuccess(List<Message> messages) {
                            if (messages != null && !messages.isEmpty()) {
                                List<UiMessage> uiMessages = new ArrayList<>();
                                for (Message message : messages) {
                                    uiMessages.add(new UiMessage(message));
                                }
                                result.postValue(uiMessages);
                            } else {
                                result.postValue(new ArrayList<>());
                            }
                        }

                        @Override
                        public void onFail(int i) {
                            result.postValue(new ArrayList<>());
                        }
                    });
                } else {
                    result.postValue(new ArrayList<>());
                }
            }

            @Override
            public void onFail(int i) {
                result.postValue(new ArrayList<>());
            }
        }));

        return result;
    }

    /**
     * Server only. A failure yields an empty list rather than no value.
     */
    public LiveData<List<Message>> loadRemoteHistoryMessage(Conversation conversation, long beforeUid, int count) {
        MutableLiveData<List<Message>> liveData = new MutableLiveData<>();
        ChatManager.Instance().getWorkHandler().post(() -> ChatManager.Instance().getRemoteMessages(conversation, null, beforeUid, count, new GetRemoteMessageCallback() {
            @Override
            public void onSuccess(List<Message> messages) {
                liveData.setValue(messages);
            }

            @Override
            public void onFail(int i) {
                liveData.setValue(new ArrayList<>());
            }
        }));
        return liveData;
    }

    /**
     * Blocking reads on the work handler. The result is ordered before-messages, then the focus
     * message, then after-messages. With count 20 that is at most 20 + 1 + 20 = 41 items.
     */
    public MutableLiveData<List<UiMessage>> loadAroundMessages(Conversation conversation, String withUser, long focusIndex, int count) {
        MutableLiveData<List<UiMessage>> result = new MutableLiveData<>();

        ChatManager.Instance().getWorkHandler().post(() -> {

            List<Message> messagesBefore = ChatManager.Instance().getMessages(conversation, focusIndex, true, count, withUser);
            List<UiMessage> uiMessagesBefore = new ArrayList<>();
            if (messagesBefore != null) {
                for (Message message : messagesBefore) {
                    if (conversation.type == Conversation.ConversationType.SecretChat) {

                        BurnMessageInfo burnMessageInfo = ChatManager.Instance().getBurnMessageInfo(message.messageId);
                        uiMessagesBefore.add(new UiMessage(message, burnMessageInfo));
                    } else {
                        uiMessagesBefore.add(new UiMessage(message));
                    }
                }
            }

            Message focusMessage = ChatManager.Instance().getMessage(focusIndex);

            List<Message> messagesAfter = ChatManager.Instance().getMessages(conversation, focusIndex, false, count, withUser);
            List<UiMessage> uiMessagesAfter = new ArrayList<>();
            if (messagesAfter != null) {
                for (Message message : messagesAfter) {
                    if (conversation.type == Conversation.ConversationType.SecretChat) {

                        BurnMessageInfo burnMessageInfo = ChatManager.Instance().getBurnMessageInfo(message.messageId);
                        uiMessagesAfter.add(new UiMessage(message, burnMessageInfo));
                    } else {
                        uiMessagesAfter.add(new UiMessage(message));
                    }
                }
            }

            List<UiMessage> uiMessages = new ArrayList<>();
            uiMessages.addAll(uiMessagesBefore);
            // Left out when no message exists at focusIndex.
            if (focusMessage != null)
                uiMessages.add(new UiMessage(focusMessage));
            uiMessages.addAll(uiMessagesAfter);

            result.postValue(uiMessages);
        });

        return result;
    }

    /**
     * The result is set only when the callback reports no more messages. Null data or a failure
     * leave it unset.
     */
    public MutableLiveData<List<UiMessage>> loadNewMessages(Conversation conversation, String withUser, long fromIndex, int count) {
        MutableLiveData<List<UiMessage>> result = new MutableLiveData<>();

        ChatManager.Instance().getWorkHandler().post(() -> {
            List<UiMessage> uiMessages = new ArrayList<>();
            ChatManager.Instance().getMessages(conversation, fromIndex, false, count, withUser, new GetMessageCallback() {
                @Override
                public void onSuccess(List<Message> data, boolean hasMore) {

                    List<UiMessage> nmsgs = new ArrayList<>();
                    if (data != null) {
                        for (Message message : data) {
                            if (conversation.type == Conversation.ConversationType.SecretChat) {

                                BurnMessageInfo burnMessageInfo = ChatManager.Instance().getBurnMessageInfo(message.messageId);
                                nmsgs.add(new UiMessage(message, burnMessageInfo));
                            } else {
                                nmsgs.add(new UiMessage(message));
                            }
                        }
                        // Each batch is inserted ahead of the ones already collected.
                        uiMessages.addAll(0, nmsgs);
                        if (!hasMore) {
                            result.setValue(uiMessages);
                        }
                    }
                }

                @Override
                public void onFail(int i) {

                }
            });
        });

        return result;
    }

    /**
     * Fire and forget. Errors are only logged, and the call is disposed together with this view
     * model.
     */
    void postRead(String id) {
        SelfDisciplineTeamService.postUserReadNews(id)
                .compose(Completables.dispose(disposables))
                .subscribe(Functions.EMPTY_ACTION, LogUtil::i);
    }

    public DMutableLiveData<List<GroupNews>> getGroupNews() {
        return groupNews;
    }

    public DMutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Throwable> getError() {
        return error;
    }

    public DMutableLiveData<List<ConversationInfo>> getConversations() {
        return conversations;
    }

    public MutableLiveData<Integer> getHornUnreadNum() {
        return hornUnreadNum;
    }

    public DMutableLiveData<Integer> getStoreAssistantUnreadNum() {
        return storeAssistantUnreadNum;
    }

    DMutableLiveData<Boolean> getHasSelfDisciplineGroup() {
        return hasSelfDisciplineGroup;
    }

    @Override
    public void onReceiveMessage(List<Message> messages, boolean b) {
        // Every incoming batch forces a reload and bypasses the pending-fetch check.
        reloadConversationList(true);
        reloadConversationUnreadStatus();
    }

    public void reloadConversationUnreadStatus() {
        List<Conversation.ConversationType> types = Arrays.asList(Conversation.ConversationType.Single, Conversation.ConversationType.Group, Conversation.ConversationType.Channel);
        List<Integer> lines = Collections.singletonList(0);

        UnreadCount unreadCount = ChatManager.Instance().getUnreadCountEx(types, lines);


        // The count is still queried, but it is only delivered after unreadCountLiveData() has
        // been called once.
        if (unreadCountLiveData == null) {
            return;
        }

        unreadCountLiveData.postValue(unreadCount);
    }

    public MutableLiveData<UnreadCount> unreadCountLiveData() {
        // Created on first request. The current count is then pushed right away.
        if (unreadCountLiveData == null) {
            this.unreadCountLiveData = new MutableLiveData<>();
        }
        reloadConversationUnreadStatus();
        return unreadCountLiveData;
    }

    @Override
    public void onConversationRemove(Conversation conversation) {
        reloadConversationList(true);
        reloadConversationUnreadStatus();
    }

    public MutableLiveData<Integer> connectionStatusLiveData() {
        return connectionStatusLiveData;
    }

    @Override
    public void onConnectionStatusChange(int connectionStatus) {
        // postValue, so connection callbacks may arrive on any thread.
        connectionStatusLiveData.postValue(connectionStatus);
    }
}
