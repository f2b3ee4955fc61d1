/*
 * Read-only task record of nine strings: status, pay status, customer code, mobile, name and
 * address, quantity and amount sums, and order id. quantitySum and amountSum are text, so totals
 * across tasks need parsing, and any field may be null.
 */
package com.torvolia.ketaishangmao.model.bean;

public class TaskBean {

    private String status;
    private String custCode;
    private String custMobile;
    private String custName;
    private String quantitySum;
    private String amountSum;
    private String custAddress;
    private String orderId;
    private String payStatus;

    public String getStatus() {
        return status;
    }

    public String getCustCode() {
        return custCode;
    }

    public String getCustMobile() {
        return custMobile;
    }

    public String getCustName() {
        return custName;
    }

    public String getQuantitySum() {
        return quantitySum;
    }

    public String getAmountSum() {
        return amountSum;
    }

    public String getCustAddress() {
        return custAddress;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayStatus() {
        return payStatus;
    }
}
