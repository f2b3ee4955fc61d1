/*
 * Bank card event whose message is BING_BANKCARD or UNBING_BANKCARD, with a second string
 * alongside.
 */
package com.torvolia.ketaishangmao.util.eventbus;

public class BindBankCardEvent extends BaseEvent{

    public static final String BING_BANKCARD = "0";

    public static final String UNBING_BANKCARD = "1";

    /**
     * Hides BaseEvent's mMsg, so getMsg returns the constructor's first argument and getmMsg
     * returns the second.
     */
    private String mMsg;

    public BindBankCardEvent() {
        super();
    }

    public BindBankCardEvent(String msg) {
        super(msg);
    }

    public BindBankCardEvent(String msg, String str) {
        super(msg);
        mMsg = str;
    }

    public String getmMsg() {
        return mMsg;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }

}
