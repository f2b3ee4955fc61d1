// Stand-in for the Wildfire IM client SDK's ChatManager. The IM server is not rebuilt: this client keeps users,
// groups, conversations and messages in memory, answers the app's queries from them and calls the app's
// listeners. The server* methods at the end are what the IM server would push to this client.
package cn.wildfirechat.remote;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.model.BurnMessageInfo;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.model.ModifyGroupInfoType;
import cn.wildfirechat.model.ModifyMyInfoEntry;
import cn.wildfirechat.model.ReadEntry;
import cn.wildfirechat.model.UnreadCount;
import cn.wildfirechat.model.UserInfo;

public class ChatManager {
    public static final int STATUS_UNCONNECTED = -1, STATUS_CONNECTING = 0, STATUS_CONNECTED = 1;
    private static ChatManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Handler workHandler;
    private String userId;
    private volatile int connectionStatus = STATUS_UNCONNECTED;
    private long lastMessageId, lastMessageUid;
    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, GroupInfo> groups = new HashMap<>();
    private final Map<String, Map<String, GroupMember>> groupMembers = new HashMap<>();
    private final Map<Conversation, ConversationInfo> conversations = new LinkedHashMap<>();
    private final TreeMap<Long, Message> messages = new TreeMap<>();

    private final List<OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<OnMessageReadListener> readListeners = new CopyOnWriteArrayList<>();
    private final List<OnRemoveConversationListener> removeListeners = new CopyOnWriteArrayList<>();
    private final List<OnConnectionStatusChangeListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final List<OnFriendUpdateListener> friendListeners = new CopyOnWriteArrayList<>();

    public static synchronized ChatManager Instance() {
        if (instance == null) instance = new ChatManager();
        return instance;
    }

    public Handler getMainHandler() { return mainHandler; }

    public synchronized Handler getWorkHandler() {
        if (workHandler == null) {
            HandlerThread t = new HandlerThread("wfc-work");
            t.start();
            workHandler = new Handler(t.getLooper());
        }
        return workHandler;
    }

    // ---- connection

    /** Logs in as userId; without a server to check the token, any non-empty token is taken. */
    public void connect(String userId, String token) {
        synchronized (this) { this.userId = userId; }
        setStatus(STATUS_CONNECTING);
        setStatus(TextUtils.isEmpty(token) ? -5 : STATUS_CONNECTED);
    }

    /** Leaves the server; with clearSession the local store is wiped too. */
    public void disconnect(boolean disablePush, boolean clearSession) {
        if (clearSession) {
            synchronized (this) {
                conversations.clear();
                messages.clear();
                users.clear();
                groups.clear();
                groupMembers.clear();
            }
        }
        setStatus(STATUS_UNCONNECTED);
    }

    public int getConnectionStatus() { return connectionStatus; }

    public synchronized String getUserId() { return userId; }

    private void setStatus(int status) {
        connectionStatus = status;
        mainHandler.post(() -> { for (OnConnectionStatusChangeListener l : connectionListeners) l.onConnectionStatusChange(status); });
    }

    // ---- listeners

    public void addOnReceiveMessageListener(OnReceiveMessageListener l) { receiveListeners.add(l); }
    public void removeOnReceiveMessageListener(OnReceiveMessageListener l) { receiveListeners.remove(l); }
    public void addMessageReadListener(OnMessageReadListener l) { readListeners.add(l); }
    public void removeMessageReadListener(OnMessageReadListener l) { readListeners.remove(l); }
    public void addRemoveConversationListener(OnRemoveConversationListener l) { removeListeners.add(l); }
    public void removeRemoveConversationListener(OnRemoveConversationListener l) { removeListeners.remove(l); }
    public void addConnectionChangeListener(OnConnectionStatusChangeListener l) { connectionListeners.add(l); }
    public void removeConnectionChangeListener(OnConnectionStatusChangeListener l) { connectionListeners.remove(l); }
    public void addFriendUpdateListener(OnFriendUpdateListener l) { friendListeners.add(l); }
    public void removeFriendUpdateListener(OnFriendUpdateListener l) { friendListeners.remove(l); }

    // ---- conversations

    /** Conversations of the given types and lines, pinned first, then newest first. */
    public synchronized List<ConversationInfo> getConversationList(List<Conversation.ConversationType> types, List<Integer> lines) {
        List<ConversationInfo> list = new ArrayList<>();
        for (ConversationInfo c : conversations.values()) {
            if (types.contains(c.conversation.type) && lines.contains(c.conversation.line)) list.add(c);
        }
        list.sort((a, b) -> a.isTop != b.isTop ? (a.isTop ? -1 : 1) : Long.compare(b.timestamp, a.timestamp));
        return list;
    }

    /** Answers on the main thread. */
    public void getConversationListAsync(List<Conversation.ConversationType> types, List<Integer> lines, GetConversationListCallback callback) {
        List<ConversationInfo> list = getConversationList(types, lines);
        mainHandler.post(() -> callback.onSuccess(list));
    }

    /** Null when there is no such conversation. */
    public synchronized ConversationInfo getConversation(Conversation conversation) {
        return conversations.get(conversation);
    }

    public synchronized void clearUnreadStatus(Conversation conversation) {
        ConversationInfo c = conversations.get(conversation);
        if (c != null) c.unreadCount = new UnreadCount();
    }

    public synchronized UnreadCount getUnreadCountEx(List<Conversation.ConversationType> types, List<Integer> lines) {
        UnreadCount sum = new UnreadCount();
        for (ConversationInfo c : getConversationList(types, lines)) {
            sum.unread += c.unreadCount.unread;
            sum.unreadMention += c.unreadCount.unreadMention;
            sum.unreadMentionAll += c.unreadCount.unreadMentionAll;
        }
        return sum;
    }

    public synchronized void setConversationSilent(Conversation conversation, boolean silent, GeneralCallback callback) {
        conversationInfo(conversation).isSilent = silent;
        if (callback != null) mainHandler.post(callback::onSuccess);
    }

    /** Removes the conversation (and its messages when clearMsg) and tells the remove listeners. */
    public void removeConversation(Conversation conversation, boolean clearMsg) {
        synchronized (this) {
            conversations.remove(conversation);
            if (clearMsg) messages.values().removeIf(m -> conversation.equals(m.conversation));
        }
        mainHandler.post(() -> { for (OnRemoveConversationListener l : removeListeners) l.onConversationRemove(conversation); });
    }

    /** Deletes the conversation's local messages. */
    public synchronized void clearMessages(Conversation conversation) {
        messages.values().removeIf(m -> conversation.equals(m.conversation));
        ConversationInfo c = conversations.get(conversation);
        if (c != null) {
            c.lastMessage = null;
            c.unreadCount = new UnreadCount();
        }
    }

    /** Deletes the conversation's history on the server, which is this same store here. */
    public void clearRemoteConversationMessage(Conversation conversation, GeneralCallback callback) {
        clearMessages(conversation);
        if (callback != null) mainHandler.post(callback::onSuccess);
    }

    private ConversationInfo conversationInfo(Conversation conversation) {
        ConversationInfo c = conversations.get(conversation);
        if (c == null) {
            c = new ConversationInfo();
            c.conversation = conversation;
            conversations.put(conversation, c);
        }
        return c;
    }

    // ---- messages

    public synchronized Message getMessage(long messageId) { return messages.get(messageId); }

    /**
     * Up to count local messages of the conversation before (or after) fromIndex, oldest first; fromIndex 0 with
     * before means from the newest. withUser, when set, keeps only messages between me and that user.
     */
    public synchronized List<Message> getMessages(Conversation conversation, long fromIndex, boolean before, int count, String withUser) {
        List<Message> all = new ArrayList<>();
        for (Message m : messages.values()) {
            if (!conversation.equals(m.conversation)) continue;
            if (withUser != null && !withUser.equals(m.sender) && !java.util.Objects.equals(m.sender, userId)) continue;
            if (before ? (fromIndex == 0 || m.messageId < fromIndex) : m.messageId > fromIndex) all.add(m);
        }
        return before ? new ArrayList<>(all.subList(Math.max(0, all.size() - count), all.size()))
                : new ArrayList<>(all.subList(0, Math.min(count, all.size())));
    }

    /** Same as above, answered in one batch on the main thread. */
    public void getMessages(Conversation conversation, long fromIndex, boolean before, int count, String withUser, GetMessageCallback callback) {
        List<Message> list = getMessages(conversation, fromIndex, before, count, withUser);
        mainHandler.post(() -> callback.onSuccess(list, false));
    }

    /** The server's history before beforeMessageUid (0 = newest), oldest first, optionally of some content classes. */
    public void getRemoteMessages(Conversation conversation, List<Class<? extends MessageContent>> contentTypes, long beforeMessageUid, int count, GetRemoteMessageCallback callback) {
        List<Message> all = new ArrayList<>();
        synchronized (this) {
            for (Message m : messages.values()) {
                if (conversation.equals(m.conversation) && (beforeMessageUid == 0 || m.messageUid < beforeMessageUid)
                        && (contentTypes == null || contentTypes.contains(m.content.getClass()))) all.add(m);
            }
        }
        List<Message> list = new ArrayList<>(all.subList(Math.max(0, all.size() - count), all.size()));
        mainHandler.post(() -> callback.onSuccess(list));
    }

    /** Replaces a stored message's content; false when there is no such message. */
    public synchronized boolean updateMessage(long messageId, MessageContent content) {
        Message m = messages.get(messageId);
        if (m == null) return false;
        m.content = content;
        return true;
    }

    /** Burn details of a secret-chat message; null for any other message. */
    public synchronized BurnMessageInfo getBurnMessageInfo(long messageId) {
        Message m = messages.get(messageId);
        if (m == null || m.conversation.type != Conversation.ConversationType.SecretChat) return null;
        BurnMessageInfo b = new BurnMessageInfo();
        b.messageId = m.messageId;
        b.messageUid = m.messageUid;
        b.targetId = m.conversation.target;
        b.direction = userId != null && userId.equals(m.sender) ? 0 : 1;
        b.messageDt = m.serverTime;
        return b;
    }

    /** Sends a message from me; the server here accepts it at once and stores it. */
    public Message sendMessage(Conversation conversation, MessageContent content, String[] toUsers, int expireDuration, SendMessageCallback callback) {
        Message m = new Message();
        m.conversation = conversation;
        m.content = content;
        synchronized (this) { m.sender = userId; }
        store(m, false);
        if (callback != null) mainHandler.post(() -> callback.onSuccess(m.messageUid, m.serverTime));
        return m;
    }

    private synchronized void store(Message m, boolean received) {
        m.messageId = ++lastMessageId;
        if (m.messageUid == 0) m.messageUid = ++lastMessageUid;
        else lastMessageUid = Math.max(lastMessageUid, m.messageUid);
        if (m.serverTime == 0) m.serverTime = System.currentTimeMillis();
        messages.put(m.messageId, m);
        ConversationInfo c = conversationInfo(m.conversation);
        c.lastMessage = m;
        c.timestamp = m.serverTime;
        if (received && !java.util.Objects.equals(m.sender, userId)) c.unreadCount.unread++;
    }

    // ---- users and groups

    /** My profile or another user's, as the server last gave it; null when unknown. */
    public synchronized UserInfo getUserInfo(String uid, boolean refresh) { return users.get(uid); }

    /** The user with its alias in the group filled in. */
    public synchronized UserInfo getUserInfo(String uid, String groupId, boolean refresh) {
        UserInfo u = users.get(uid);
        Map<String, GroupMember> members = groupId == null ? null : groupMembers.get(groupId);
        GroupMember g = members == null ? null : members.get(uid);
        if (u == null || g == null) return u;
        UserInfo copy = new UserInfo(u.uid);
        copy.name = u.name;
        copy.displayName = u.displayName;
        copy.portrait = u.portrait;
        copy.mobile = u.mobile;
        copy.groupAlias = g.alias;
        return copy;
    }

    /** Each user asked for; unknown ids give a UserInfo holding only the id. */
    public synchronized List<UserInfo> getUserInfos(List<String> uids, String groupId) {
        List<UserInfo> list = new ArrayList<>();
        for (String uid : uids) {
            UserInfo u = getUserInfo(uid, groupId, false);
            list.add(u != null ? u : new UserInfo(uid));
        }
        return list;
    }

    public void modifyMyInfo(List<ModifyMyInfoEntry> entries, GeneralCallback callback) {
        synchronized (this) {
            UserInfo me = users.get(userId);
            if (me == null) users.put(userId, me = new UserInfo(userId));
            for (ModifyMyInfoEntry e : entries) {
                switch (e.type) {
                    case Modify_DisplayName: me.displayName = e.value; break;
                    case Modify_Portrait: me.portrait = e.value; break;
                    case Modify_Mobile: me.mobile = e.value; break;
                }
            }
        }
        if (callback != null) mainHandler.post(callback::onSuccess);
    }

    public synchronized GroupInfo getGroupInfo(String groupId, boolean refresh) { return groups.get(groupId); }

    /** Members of the group, removed ones left out. */
    public synchronized List<GroupMember> getGroupMembers(String groupId, boolean refresh) {
        List<GroupMember> list = new ArrayList<>();
        Map<String, GroupMember> members = groupMembers.get(groupId);
        if (members != null) for (GroupMember m : members.values()) if (m.type != GroupMember.GroupMemberType.Removed) list.add(m);
        return list;
    }

    public synchronized GroupMember getGroupMember(String groupId, String memberId) {
        Map<String, GroupMember> members = groupMembers.get(groupId);
        return members == null ? null : members.get(memberId);
    }

    /** Creates a group owned by me with me and memberIds in it; answers the group id. */
    public void createGroup(String groupId, String name, String portrait, List<String> memberIds, GeneralCallback2 callback) {
        GroupInfo g = new GroupInfo();
        g.target = TextUtils.isEmpty(groupId) ? UUID.randomUUID().toString() : groupId;
        g.name = name;
        g.portrait = portrait;
        synchronized (this) { g.owner = userId; }
        List<String> ids = new ArrayList<>(memberIds);
        if (!ids.contains(g.owner)) ids.add(0, g.owner);
        serverPutGroup(g, ids);
        if (callback != null) mainHandler.post(() -> callback.onSuccess(g.target));
    }

    public void modifyGroupInfo(String groupId, ModifyGroupInfoType type, String newValue, List<Integer> lines, MessageContent notifyContent, GeneralCallback callback) {
        boolean ok;
        synchronized (this) {
            GroupInfo g = groups.get(groupId);
            ok = g != null;
            if (ok && type == ModifyGroupInfoType.Modify_Group_Name) g.name = newValue;
            else if (ok) g.portrait = newValue;
        }
        if (callback != null) mainHandler.post(() -> { if (ok) callback.onSuccess(); else callback.onFail(-1); });
    }

    // ---- what the IM server pushes to this client

    /** The server sends a user's profile. */
    public synchronized void serverPutUser(UserInfo user) { users.put(user.uid, user); }

    /**
     * The server sends a group and its members (the owner gets the Owner role); a new group's conversation
     * appears, as the server's group-created notice makes it.
     */
    public synchronized void serverPutGroup(GroupInfo group, List<String> memberIds) {
        if (!groups.containsKey(group.target)) conversationInfo(new Conversation(Conversation.ConversationType.Group, group.target, 0)).timestamp = System.currentTimeMillis();
        Map<String, GroupMember> members = new LinkedHashMap<>();
        for (String id : memberIds) {
            GroupMember m = new GroupMember();
            m.groupId = group.target;
            m.memberId = id;
            m.type = id.equals(group.owner) ? GroupMember.GroupMemberType.Owner : GroupMember.GroupMemberType.Normal;
            members.put(id, m);
        }
        group.memberCount = members.size();
        groups.put(group.target, group);
        groupMembers.put(group.target, members);
    }

    /** The server tells that the group was dissolved: it and its members are gone. */
    public synchronized void serverDismissGroup(String groupId) {
        groups.remove(groupId);
        groupMembers.remove(groupId);
    }

    /** The server delivers a message: it is stored, counted unread unless mine, and the receive listeners are told. */
    public void serverDeliver(Message message) {
        store(message, true);
        List<Message> list = Collections.singletonList(message);
        mainHandler.post(() -> { for (OnReceiveMessageListener l : receiveListeners) l.onReceiveMessage(list, false); });
    }

    /** The server reports that peers have read conversations. */
    public void serverMessageRead(List<ReadEntry> entries) {
        mainHandler.post(() -> { for (OnMessageReadListener l : readListeners) l.onMessageRead(entries); });
    }

    /** The server reports changed friends. */
    public void serverFriendListUpdate(List<String> friendIds) {
        mainHandler.post(() -> { for (OnFriendUpdateListener l : friendListeners) l.onFriendListUpdate(friendIds); });
    }

    /** The server changes the connection status (e.g. -7 kicked off, -5 conflict, -3 removed). */
    public void serverConnectionStatus(int status) { setStatus(status); }
}
