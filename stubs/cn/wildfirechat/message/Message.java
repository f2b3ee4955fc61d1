// Stand-in for the Wildfire IM client SDK's Message: one message of a conversation, as the client stores it.
package cn.wildfirechat.message;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.model.Conversation;

public class Message implements Parcelable {
    /** Local id in the client's store. */
    public long messageId;
    /** Id the server gave the message. */
    public long messageUid;
    /**
     * Only these fields exist in this stub, and only they are parcelled; the SDK's Message also
     * carries a direction and a status, which are not present here.
     */
    public Conversation conversation;
    public String sender;
    public MessageContent content;
    public long serverTime;

    public Message() { }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeLong(messageId);
        out.writeLong(messageUid);
        out.writeParcelable(conversation, flags);
        out.writeString(sender);
        out.writeLong(serverTime);
        out.writeString(content == null ? null : content.getClass().getName());
        if (content != null) content.writeFields(out);
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override public Message createFromParcel(Parcel in) {
            Message m = new Message();
            m.messageId = in.readLong();
            m.messageUid = in.readLong();
            m.conversation = in.readParcelable(Conversation.class.getClassLoader());
            m.sender = in.readString();
            m.serverTime = in.readLong();
            String type = in.readString();
            if (type != null) {
                try {
                    m.content = (MessageContent) Class.forName(type).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                m.content.readFields(in);
            }
            return m;
        }
        @Override public Message[] newArray(int size) { return new Message[size]; }
    };
}
