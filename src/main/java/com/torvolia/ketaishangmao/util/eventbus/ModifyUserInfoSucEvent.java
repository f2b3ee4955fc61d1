/*
 * The message says which field changed, MODEFY_NAME or MODIFY_ICON, and mStr carries an extra
 * string.
 */
package com.torvolia.ketaishangmao.util.eventbus;

public class ModifyUserInfoSucEvent extends BaseEvent {
    public static final String MODEFY_NAME = "0";
    public static final String MODIFY_ICON = "1";

    /**
     * Null unless the two-argument constructor or setmStr sets it.
     */
    private String mStr;

    public ModifyUserInfoSucEvent(){
        super();
    }

    public ModifyUserInfoSucEvent(String msg) {
        super(msg);
    }

    public ModifyUserInfoSucEvent(String msg, String str) {
        super(msg);
        mStr = str;
    }

    public String getmStr() {
        return mStr;
    }

    public void setmStr(String mStr) {
        this.mStr = mStr;
    }
}
