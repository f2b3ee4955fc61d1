// Stand-in for the Wildfire IM client SDK's TextMessageContent: a plain text message.
package cn.wildfirechat.message;

import android.os.Parcel;

public class TextMessageContent extends MessageContent {
    private String content;

    public TextMessageContent() { }

    public TextMessageContent(String content) { this.content = content; }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    @Override public String digest(Message message) { return content; }

    @Override protected void writeFields(Parcel out) {
        super.writeFields(out);
        out.writeString(content);
    }

    @Override protected void readFields(Parcel in) {
        super.readFields(in);
        content = in.readString();
    }
}
