/*
 * Carries one sale recorded offline, as a Serializable bean of String fields. Its getters and
 * setters apply no defaults, so every getter may return null. The product lines are held as a
 * single String in productInfoList rather than as a list, and this class does not parse that
 * String.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class ProdOffLineSale implements Serializable {
    private static final long serialVersionUID = -3497621837553909642L;
    private String timeDate;
    private String shopId;
    private String amt;
    private String total;
    private String batchNo;
    private String benefitPrice;
    private String productInfoList;
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getTimeDate() {
        return timeDate;
    }

    public String getShopId() {
        return shopId;
    }

    public String getAmt() {
        return amt;
    }

    public String getTotal() {
        return total;
    }

    public String getBenefitPrice() {
        return benefitPrice;
    }

    public String getProductInfoList() {
        return productInfoList;
    }

    public void setProductInfoList(String productInfoList) {
        this.productInfoList = productInfoList;
    }

    public void setBenefitPrice(String benefitPrice) {
        this.benefitPrice = benefitPrice;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setTimeDate(String timeDate) {
        this.timeDate = timeDate;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    /**
     * Takes eight Strings in an order that differs from the field declarations, with batchNo
     * seventh and orderId last, so arguments in the wrong position compile silently. The values
     * are stored unchanged, without null or empty defaults.
     */
    public ProdOffLineSale(String timeDate, String shopId, String amt, String total, String benefitPrice, String productInfoList, String batchNo,String orderId) {
        this.timeDate = timeDate;
        this.shopId = shopId;
        this.amt = amt;
        this.total = total;
        this.benefitPrice = benefitPrice;
        this.productInfoList = productInfoList;
        this.batchNo = batchNo;
        this.orderId = orderId;
    }

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public ProdOffLineSale() {
    }
}
