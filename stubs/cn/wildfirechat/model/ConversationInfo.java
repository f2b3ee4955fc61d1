// Stand-in for the Wildfire IM client SDK's ConversationInfo: a conversation with its last message, draft and state.
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.message.Message;

public class ConversationInfo implements Parcelable {
    public Conversation conversation;
    public Message lastMessage;
    public long timestamp;
    public String draft;
    public UnreadCount unreadCount = new UnreadCount();
    public boolean isTop;
    public boolean isSilent;

    public ConversationInfo() { }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(conversation, flags);
        out.writeParcelable(lastMessage, flags);
        out.writeLong(timestamp);
        out.writeString(draft);
        out.writeIntArray(new int[]{unreadCount.unread, unreadCount.unreadMention, unreadCount.unreadMentionAll, isTop ? 1 : 0, isSilent ? 1 : 0});
    }

    public static final Creator<ConversationInfo> CREATOR = new Creator<ConversationInfo>() {
        @Override public ConversationInfo createFromParcel(Parcel in) {
            ConversationInfo c = new ConversationInfo();
            c.conversation = in.readParcelable(Conversation.class.getClassLoader());
            c.lastMessage = in.readParcelable(Message.class.getClassLoader());
            c.timestamp = in.readLong();
            c.draft = in.readString();
            int[] v = in.createIntArray();
            c.unreadCount.unread = v[0];
            c.unreadCount.unreadMention = v[1];
            c.unreadCount.unreadMentionAll = v[2];
            c.isTop = v[3] == 1;
            c.isSilent = v[4] == 1;
            return c;
        }
        @Override public ConversationInfo[] newArray(int size) { return new ConversationInfo[size]; }
    };
}
