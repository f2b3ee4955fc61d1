package com.torvolia.ketaishangmao.activity.order;

/**
 * A bank of the bank-enterprise direct link (银企直连) offered for paying orders: bank type code
 * (ABC, CCB, ICBC, …), merchant code and name, and the bank number shown instead of the name when
 * present.
 */
public class BankYQZLEntity {

    private String bankNum;
    private String bankType;
    private String merchantName;
    private String merchantCode;

    public String getBankNum() {
        return bankNum;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }
}
