/*
 * Mutable holder for card-binding request fields: order, merchant and customer numbers, amount,
 * phone, identity number, card account, CVN2, expiry, card type, bind id, transaction time and SMS
 * code. Every field is public, so callers can set them directly. Only bindId and txnTime also have
 * accessors.
 */
package com.torvolia.ketaishangmao.model.bean;

public class BindCardInfo {
    public  String name;
    public  String bingType;              //操作绑卡的操作
    public  String merOrderId;           //订单号
    public String merId;                //商户编号
    public String customerId;          //客户编号
    public String txnAmt;              //交易总金额
    public String phone;              //手机号
    public String certCode;          //身份证号码
    public String accNo;             //卡的账号
    public String cvn2;              //信用卡背后三位数
    public String expireDate;        //过期时间
    public String cardType;         //卡的类型
    /**
     * tradeSubType, txnTime and smsCode start as "", so they stay non-null unless a caller assigns
     * null; the other fields start as null.
     */
    public String tradeSubType = "";
    public String bindId;
    public String txnTime="";
    public String smsCode="";//验证码

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public String getTxnTime() {
        return txnTime;
    }

    public void setTxnTime(String txnTime) {
        this.txnTime = txnTime;
    }

    @Override
    public String toString() {
        // Lists every field except smsCode.
        return "BindCardInfo{" +
                "name='" + name + '\'' +
                ", bingType='" + bingType + '\'' +
                ", merOrderId='" + merOrderId + '\'' +
                ", merId='" + merId + '\'' +
                ", customerId='" + customerId + '\'' +
                ", txnAmt='" + txnAmt + '\'' +
                ", phone='" + phone + '\'' +
                ", certCode='" + certCode + '\'' +
                ", accNo='" + accNo + '\'' +
                ", cvn2='" + cvn2 + '\'' +
                ", expireDate='" + expireDate + '\'' +
                ", cardType='" + cardType + '\'' +
                ", tradeSubType='" + tradeSubType + '\'' +
                ", bindId='" + bindId + '\'' +
                ", txnTime='" + txnTime + '\'' +
                '}';
    }
}
