/*
 * The only constructor needs both strings: msg is one of the four code constants and str carries
 * the extra value.
 */
package com.torvolia.ketaishangmao.util.eventbus;

public class SendQRCodeEvent extends BaseEvent {

    //多种用法： 0.生成二维码转账  1.客户取消付款请求 2.客户发出付款请求   3.超市已收款
    public static final String CANCLE_RECEIVE_MONEY = "1";
    public static final String SEND_QECODE = "0";
    public static final String SEND_MONEY = "2";
    public static final String RECEIVE_MONEY_SUC = "3";

    /**
     * Held apart from the message; setmStr replaces it after construction.
     */
    private String mStr;

    public SendQRCodeEvent(String msg, String str) {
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
