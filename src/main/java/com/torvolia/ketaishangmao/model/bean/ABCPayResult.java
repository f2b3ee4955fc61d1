/*
 * Holds a payment result with a status code, message and token, and reports success only when the
 * status code is "0000".
 */
package com.torvolia.ketaishangmao.model.bean;

import android.text.TextUtils;

public class ABCPayResult {
    /**
     * 支付结果状态码
     */
    /**
     * 交易成功
     */
    private static final String RESULT_SUCCESS = "0000";
    private String STT;
    private String Msg;
    private String TokenID;

    public boolean isResultSuccess(){
        // A null or empty STT gives false, and so does any code other than "0000".
        return !TextUtils.isEmpty(STT) && RESULT_SUCCESS.equals(STT);
    }

    public String getSTT() {
        return STT;
    }

    public void setSTT(String STT) {
        this.STT = STT;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getTokenID() {
        return TokenID;
    }

    public void setTokenID(String tokenID) {
        TokenID = tokenID;
    }
}
