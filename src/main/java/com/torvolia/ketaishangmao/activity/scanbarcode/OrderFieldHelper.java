/*
 * Holds the extra fields of an order being saved. Each value goes in through its setter and comes
 * back unchanged from the matching getter. Nothing is validated or defaulted, so a field that was
 * never set reads as null.
 */
package com.torvolia.ketaishangmao.activity.scanbarcode;

/**
 * 保存订单时的附加字段：顾客信息、门店、积分和订单类型
 */
public class OrderFieldHelper {

    private String type;
    private String bmMerId;
    private String customerName;
    private String customerMobile;
    private String customerAddress;
    /**
     * The score is kept as text like every other field, so any caller that needs a number has to
     * parse it.
     */
    private String score;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBmMerId() {
        return bmMerId;
    }

    public void setBmMerId(String bmMerId) {
        this.bmMerId = bmMerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
