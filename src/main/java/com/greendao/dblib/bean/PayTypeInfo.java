/*
 * Describes one payment method configured for a shop, pairing the method with an enabled status
 * that isOpen interprets.
 */
package com.greendao.dblib.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class PayTypeInfo implements Serializable {
    private static final long serialVersionUID = 3092613386233502431L;
    private String payMethod;// 支付方式
    private String status;//是否启用，1启用
    private String shopId;
    private String seqId;

    /**
     * All four parameters are Strings, stored in field order: method, status, shop id, sequence
     * id.
     */
    public PayTypeInfo(String payMethod, String status, String shopId, String seqId) {
        this.payMethod = payMethod;
        this.status = status;
        this.shopId = shopId;
        this.seqId = seqId;
    }

    public PayTypeInfo() {

    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getSeqId() {
        return seqId;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    /**
     * True only when status equals "1"; null, "", "0" or any other value gives false, since
     * "1".equals already rejects null.
     */
    public boolean isOpen(){
        return !TextUtils.isEmpty(status)&&"1".equals(status);
    }
}
