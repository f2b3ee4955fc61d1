/*
 * Serializable holder of six string values: custCode, userId, coNum, ordQtySum, ordAmtSum and
 * txnTerms. Even the sum and term values are kept as strings, so nothing here parses or validates
 * them. The no-argument constructor leaves every field null, for filling through the setters.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;

public class LFQPayBean implements Serializable{

    private String custCode;
    private String userId;

    private String coNum;
    private String ordQtySum;
    private String ordAmtSum;
    private String txnTerms;

    public LFQPayBean() {
    }

    /**
     * All six parameters are positional Strings, so swapping two of them, such as ordQtySum and
     * ordAmtSum, still compiles; the order must stay custCode, userId, coNum, ordQtySum,
     * ordAmtSum, txnTerms.
     */
    public LFQPayBean(String custCode, String userId, String coNum, String ordQtySum, String ordAmtSum, String txnTerms) {
        this.custCode = custCode;
        this.userId = userId;
        this.coNum = coNum;
        this.ordQtySum = ordQtySum;
        this.ordAmtSum = ordAmtSum;
        this.txnTerms = txnTerms;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCoNum() {
        return coNum;
    }

    public void setCoNum(String coNum) {
        this.coNum = coNum;
    }

    public String getOrdQtySum() {
        return ordQtySum;
    }

    public void setOrdQtySum(String ordQtySum) {
        this.ordQtySum = ordQtySum;
    }

    public String getOrdAmtSum() {
        return ordAmtSum;
    }

    public void setOrdAmtSum(String ordAmtSum) {
        this.ordAmtSum = ordAmtSum;
    }

    public String getTxnTerms() {
        return txnTerms;
    }

    public void setTxnTerms(String txnTerms) {
        this.txnTerms = txnTerms;
    }
}
