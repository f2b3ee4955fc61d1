/*
 * Serializable row of revenue figures for one orderType: price, totalAmt, profit, quantity and
 * orderQuantity, all held as strings. SummaryRevenueDataInfo carries a list of these rows.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class RevenueDataInfo implements Serializable {

    private String orderType;
    /**
     * Amounts stay as strings, so any arithmetic on them needs parsing by the caller, and a null
     * or non-numeric value passes through this class untouched.
     */
    private String price;
    private String totalAmt;
    private String profit;
    private String quantity;
    private String orderQuantity;

    public RevenueDataInfo() {
    }

    /**
     * All six parameters are strings, so the compiler cannot catch two amounts passed in the wrong
     * order; keep the argument order in step with the field order.
     */
    public RevenueDataInfo(String orderType, String price, String totalAmt, String profit, String quantity, String orderQuantity) {
        this.orderType = orderType;
        this.price = price;
        this.totalAmt = totalAmt;
        this.profit = profit;
        this.quantity = quantity;
        this.orderQuantity = orderQuantity;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(String orderQuantity) {
        this.orderQuantity = orderQuantity;
    }


}
