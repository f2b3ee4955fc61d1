/*
 * Holds two strings, attach and txnTime, with plain accessors; txnTime is kept as text and never
 * parsed.
 */
package com.torvolia.ketaishangmao.model.bean;

public class BankVerifyCodeResult {

    private String attach;
    private String txnTime;//时间

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public String getTxnTime() {
        return txnTime;
    }

    public void setTxnTime(String txnTime) {
        this.txnTime = txnTime;
    }
}
