// Stand-in for the Wildfire IM client SDK's UserInfo: an IM user's id, names, portrait and phone.
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {
    public String uid;
    public String name;
    public String displayName;
    /** The name this user has inside a group, when asked for with a group id. */
    public String groupAlias;
    public String portrait;
    public String mobile;

    public UserInfo() { }

    public UserInfo(String uid) { this.uid = uid; }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeStringArray(new String[]{uid, name, displayName, groupAlias, portrait, mobile});
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override public UserInfo createFromParcel(Parcel in) {
            String[] v = in.createStringArray();
            UserInfo u = new UserInfo(v[0]);
            u.name = v[1];
            u.displayName = v[2];
            u.groupAlias = v[3];
            u.portrait = v[4];
            u.mobile = v[5];
            return u;
        }
        @Override public UserInfo[] newArray(int size) { return new UserInfo[size]; }
    };
}
