// Stand-in for the Wildfire IM client SDK's MessageContent: the body of a message, with its extra text.
package cn.wildfirechat.message;

import android.os.Parcel;

public abstract class MessageContent {
    public String extra;

    /** Short text shown for the message in a conversation list. */
    public abstract String digest(Message message);

    /** Writes the fields a message keeps when it is parcelled; subclasses add theirs. */
    protected void writeFields(Parcel out) { out.writeString(extra); }

    protected void readFields(Parcel in) { extra = in.readString(); }
}
