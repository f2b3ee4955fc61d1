// Stand-in for the Wildfire IM client SDK's ImageMessageContent: a picture message holding the local file path.
package cn.wildfirechat.message;

import android.os.Parcel;

public class ImageMessageContent extends MessageContent {
    public String localPath;

    public ImageMessageContent() { }

    public ImageMessageContent(String localPath) { this.localPath = localPath; }

    @Override public String digest(Message message) { return "[图片]"; }

    @Override protected void writeFields(Parcel out) {
        super.writeFields(out);
        out.writeString(localPath);
    }

    @Override protected void readFields(Parcel in) {
        super.readFields(in);
        localPath = in.readString();
    }
}
