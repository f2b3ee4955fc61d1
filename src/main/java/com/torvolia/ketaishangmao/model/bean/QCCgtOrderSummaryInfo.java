/*
 * Serializable order summary with the same seven header strings as QCCgtOrderDetails but no line
 * items. Every value, including ordAmtSum and ordQtySum, is text and reads null until filled, so
 * totals need parsing before use.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;

public class QCCgtOrderSummaryInfo implements Serializable {

    private String orderNo;
    private String ordAmtSum;
    private String canPayFlag;
    private String ordQtySum;
    private String orderStatus;
    private String categoryQty;
    private String orderDate;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrdAmtSum() {
        return ordAmtSum;
    }

    public String getCanPayFlag() {
        return canPayFlag;
    }

    public String getOrdQtySum() {
        return ordQtySum;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getCategoryQty() {
        return categoryQty;
    }

    public String getOrderDate() {
        return orderDate;
    }
}
