// Stand-in for the Wildfire IM client SDK's Conversation (the IM server is not rebuilt): a chat's type, target and line.
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Conversation implements Parcelable {
    public enum ConversationType { Single, Group, ChatRoom, Channel, SecretChat }

    public ConversationType type;
    public String target;
    public int line;

    public Conversation(ConversationType type, String target, int line) {
        this.type = type;
        this.target = target;
        this.line = line;
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof Conversation)) return false;
        Conversation c = (Conversation) o;
        return c.type == type && c.line == line && Objects.equals(c.target, target);
    }

    @Override public int hashCode() { return Objects.hash(type, target, line); }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeInt(type.ordinal());
        out.writeString(target);
        out.writeInt(line);
    }

    public static final Creator<Conversation> CREATOR = new Creator<Conversation>() {
        @Override public Conversation createFromParcel(Parcel in) {
            return new Conversation(ConversationType.values()[in.readInt()], in.readString(), in.readInt());
        }
        @Override public Conversation[] newArray(int size) { return new Conversation[size]; }
    };
}
