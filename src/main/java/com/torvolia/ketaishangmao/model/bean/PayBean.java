/*
 * Carries the data for one payment request: customer, order number or joined order numbers, chosen
 * card, SMS code, item count and amount, plus transaction sub-type, bank type, merchant id and
 * time. Besides the no-argument constructor, four constructors fill growing prefixes of these
 * fields (six, seven, eight and ten values). Any field a constructor does not take stays null or 0
 * until its setter is called. txnTime is set only by setTxnTime, never by a constructor.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;

/**
 * 支付model
 */

public class PayBean implements Serializable{
    private String custCode;//客户代码
    private String coNum;//订单编号
    private String bindId;//选中的银行的卡号
    private String smsCode;//短信验证码
    private int ordQtySum;//需要支付的订单数量
    private double ordAmtSum;//需要支付的订单金额
    private String uniquePayId;//由一个或多个coNum 拼接而成
    private String tradeSubType;
    private String txnTime;//交易时间

    public String getTxnTime() {
        return txnTime;
    }

    public void setTxnTime(String txnTime) {
        this.txnTime = txnTime;
    }

    public String getTradeSubType() {
        return tradeSubType;
    }

    public void setTradeSubType(String tradeSubType) {
        this.tradeSubType = tradeSubType;
    }

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    private String bankType;

    public String getMerId() {
        return merId;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }

    private String merId;

    /**
     * Leaves every field null or 0, so the fields must then be filled through setters.
     */
    public PayBean() {
    }

    /**
     * Sets the six base fields, while uniquePayId, tradeSubType, bankType, merId and txnTime stay
     * null. bindId and smsCode are adjacent String parameters, so swapping them at a call site
     * compiles without any warning.
     */
    public PayBean(String custCode, String coNum, String bindId, String smsCode, int ordQtySum, double ordAmtSum) {
        this.custCode = custCode;
        this.coNum = coNum;
        this.bindId = bindId;
        this.smsCode = smsCode;
        this.ordQtySum = ordQtySum;
        this.ordAmtSum = ordAmtSum;
    }

    /**
     * Adds uniquePayId and tradeSubType to the six base fields. Both are Strings, so only their
     * position tells them apart and a swapped call still compiles.
     */
    public PayBean(String custCode, String coNum, String bindId, String smsCode, int ordQtySum, double ordAmtSum, String uniquePayId,String tradeSubType) {
        this.custCode = custCode;
        this.coNum = coNum;
        this.bindId = bindId;
        this.smsCode = smsCode;
        this.ordQtySum = ordQtySum;
        this.ordAmtSum = ordAmtSum;
        this.uniquePayId = uniquePayId;
        this.tradeSubType=tradeSubType;
    }

    /**
     * Fills every field except txnTime.
     */
    public PayBean(String custCode, String coNum, String bindId, String smsCode, int ordQtySum, double ordAmtSum, String uniquePayId,String tradeSubType,String bankType,String merId) {
        this.custCode = custCode;
        this.coNum = coNum;
        this.bindId = bindId;
        this.smsCode = smsCode;
        this.ordQtySum = ordQtySum;
        this.ordAmtSum = ordAmtSum;
        this.uniquePayId = uniquePayId;
        this.tradeSubType=tradeSubType;
        this.bankType=bankType;
        this.merId=merId;
    }

    /**
     * Differs from the eight-argument form only in leaving tradeSubType null.
     */
    public PayBean(String custCode, String coNum, String bindId, String smsCode, int ordQtySum, double ordAmtSum, String uniquePayId) {
        this.custCode = custCode;
        this.coNum = coNum;
        this.bindId = bindId;
        this.smsCode = smsCode;
        this.ordQtySum = ordQtySum;
        this.ordAmtSum = ordAmtSum;
        this.uniquePayId = uniquePayId;
    }


    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getCoNum() {
        return coNum;
    }

    public void setCoNum(String coNum) {
        this.coNum = coNum;
    }

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public int getOrdQtySum() {
        return ordQtySum;
    }

    public void setOrdQtySum(int ordQtySum) {
        this.ordQtySum = ordQtySum;
    }

    public double getOrdAmtSum() {
        return ordAmtSum;
    }

    public void setOrdAmtSum(double ordAmtSum) {
        this.ordAmtSum = ordAmtSum;
    }

    public String getUniquePayId() {
        return uniquePayId;
    }

    public void setUniquePayId(String uniquePayId) {
        this.uniquePayId = uniquePayId;
    }
}
