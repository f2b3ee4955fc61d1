/*
 * Serializable order payload with a customer code, contract number, quantity and amount totals,
 * and a list of OrderSubItem lines. The totals are plain fields set through their setters. Nothing
 * in the class derives them from items, so callers must keep them consistent.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubmitOrder implements Serializable{
    private String custCode;

    private int ordQtySum;//	订单合计数量
    private double ordAmtSum;//	订单合计金额
    private String coNum;//	合同号
    /**
     * Starts as an empty ArrayList, so getItems is non-null on a new object; setItems can still
     * replace it with null.
     */
    private List<OrderSubItem> items = new ArrayList<>();

    public String getCoNum() {
        return coNum;
    }

    public void setCoNum(String coNum) {
        this.coNum = coNum;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public int getOrdQtySum() {
        return ordQtySum;
    }

    public void setOrdQtySum(int ordQtySum) {
        this.ordQtySum = ordQtySum;
    }

    public double getOrdAmtSum() {
        return ordAmtSum;
    }

    public void setOrdAmtSum(double ordAmtSum) {
        this.ordAmtSum = ordAmtSum;
    }

    public List<OrderSubItem> getItems() {
        return items;
    }

    public void setItems(List<OrderSubItem> items) {
        this.items = items;
    }

    /**
     * Builds a one-line dump of every field, appending items through the list's own toString.
     */
    @Override
    public String toString() {
        return "SubmitOrder{" +
                "custCode='" + custCode + '\'' +
                ", ordQtySum=" + ordQtySum +
                ", ordAmtSum=" + ordAmtSum +
                ", coNum='" + coNum + '\'' +
                ", items=" + items +
                '}';
    }
}
