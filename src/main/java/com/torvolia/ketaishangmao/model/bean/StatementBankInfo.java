/*
 * Holds one bank card record (bank name, validity flag, sequence ID, card number and bank code)
 * with a list of nested ClearingBean entries. It can also return a copy of the card number with
 * its middle masked. Both classes are Serializable, so the list elements must be too.
 */
package com.torvolia.ketaishangmao.model.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：银行卡信息
 */

public class StatementBankInfo implements Serializable{
    private String bankName;//	银行名称
    private String validFlag;//	卡有效标志
    private String seqId;//	序列ID
    private String bankCardNo;//	银行卡号
    private String bankCode;//	银行编码
    /**
     * Null until setClearing is called; getClearing returns this same list, so changes made
     * through it change this object.
     */
    private List<ClearingBean> clearing;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getValidFlag() {
        return validFlag;
    }

    public void setValidFlag(String validFlag) {
        this.validFlag = validFlag;
    }

    public String getSeqId() {
        return seqId;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    /**
     * Null or empty input gives null. Otherwise the characters from index length/2 - 3 through
     * length/2 + 1 become '*'. For 16 characters that is indices 5 to 9, which keeps the first
     * five and the last six. A number of four characters or fewer comes out fully masked.
     */
    public String getHintBankCardNo(){
        if (TextUtils.isEmpty(bankCardNo)){
            return null;
        }
        int start = bankCardNo.length()/2-2;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bankCardNo.length(); i++) {
            char c = bankCardNo.charAt(i);
            if (i >= start-1 && i < start+4) {
                sb.append("*");
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public List<ClearingBean> getClearing() {
        return clearing;
    }

    public void setClearing(List<ClearingBean> clearing) {
        this.clearing = clearing;
    }

    /**
     * Clearing channel and clearing type, both kept as strings.
     */
    public static class ClearingBean  implements Serializable{

        private String clearingWay;//清算渠道
        private String clearingType;//清算类型

        public String getClearingWay() {
            return clearingWay;
        }

        public void setClearingWay(String clearingWay) {
            this.clearingWay = clearingWay;
        }

        public String getClearingType() {
            return clearingType;
        }

        public void setClearingType(String clearingType) {
            this.clearingType = clearingType;
        }
    }
}
