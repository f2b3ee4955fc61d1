/*
 * Serializable card record for card lists, holding bank and card details, a list selection flag
 * and two card number fields stored in encoded form. getDecodeCardNo and getDecodeNbr decode
 * through OrgEncode on each call, and getHintBankCardNo masks the decoded card number for display.
 * The other members are plain accessors.
 */
package com.torvolia.ketaishangmao.model.bean;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.util.cust.OrgEncode;

import java.io.Serializable;

public class BankCard implements Serializable {
    private String bankNo;
    private boolean type;
    private String bankName;
    private String cardType;
    private String cardNo;
    private String last4;
    private boolean isSelect = false;//当前卡列表中是否被选中
    private String bindId;
    private String nbr;//加密的卡号信息
    private String bankIcon;
    private String merchantCode;
    private String bankType;// 判断是银联卡还是农行

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getDecodeCardNo() {
        // A null or empty cardNo returns "" without calling decodeDes.
        if(!TextUtils.isEmpty(cardNo)){
            return OrgEncode.decodeDes(cardNo);
        }else{
            return "";
        }
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getLast4() {
        return last4;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }


    public String getDecodeNbr(){
        // Same guard as getDecodeCardNo, applied to nbr.
        if(!TextUtils.isEmpty(nbr)){
            return OrgEncode.decodeDes(nbr);
        }else{
            return "";
        }
    }

    public String getNbr() {
        return nbr;
    }

    public void setNbr(String nbr) {
        this.nbr = nbr;
    }


    @Override
    public String toString() {
        // cardNo and nbr appear in their stored encoded form, not decoded; type, merchantCode and
        // bankType are left out.
        return "BankCard{" +
                "bankNo='" + bankNo + '\'' +
                ", bankName='" + bankName + '\'' +
                ", cardType='" + cardType + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", last4='" + last4 + '\'' +
                ", bindId='" + bindId + '\'' +
                ", nbr='" + nbr + '\'' +
                ", bankIcon='" + bankIcon + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }

    /**
     * 获得绑卡时显示在控件中的文字
     *
     * @return 中间5位替换为*的卡号，卡号为空时返回null
     */
    public String getHintBankCardNo() {
        // Masking works on the decoded number, so a null or empty stored cardNo leads to the null
        // return below.
        String bankCardNo = getDecodeCardNo();
        if (TextUtils.isEmpty(bankCardNo)) {
            return null;
        }
        // Example: 16 characters give 16 / 2 - 2 = 6, so indices 5 to 9 are masked and
        // "1234567890123456" shows as "12345*****123456"; 19 characters give 7, masking indices 6
        // to 10.
        int hintStartLocation = bankCardNo.length() / 2 - 2;
        StringBuilder hintContent = new StringBuilder();
        for (int i = 0; i < bankCardNo.length(); i++) {
            char code = bankCardNo.charAt(i);
            // The window runs from hintStartLocation - 1 up to, but not including,
            // hintStartLocation + 4, which is five characters. When the number has five or fewer
            // characters, the window covers all of it and every character becomes "*".
            if (i >= hintStartLocation - 1 && i < hintStartLocation + 4) {
                hintContent.append("*");
            } else {
                hintContent.append(code);
            }
        }
        return hintContent.toString();
    }
}
