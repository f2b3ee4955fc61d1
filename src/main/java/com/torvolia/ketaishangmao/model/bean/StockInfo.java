/*
 * Serializable stock record with product name, cost and retail prices, quantity, sales type, sales
 * mode, bar code and a detail-type ID. Prices are doubles and quantity is an int, so numbers that
 * were never set read as 0.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;

public class StockInfo implements Serializable{
    private String prodName;
    private double cstPrice;
    private double rtlPrice;
    private int quantity;
    /**
     * Starts at 1 rather than 0, so a new StockInfo reports 1 until setProdSalesType changes it.
     */
    private int prodSalesType = 1;//	商品销售类型
    /**
     * Defaults to an empty string, so getBarCode returns "" rather than null unless null is set
     * explicitly.
     */
    private String barCode = "";//	商品条码
    /**
     * Also starts at 1, set independently of prodSalesType.
     */
    private int salesMode = 1;
    private String detailTypeId;
    public int getProdSalesType() {
        return prodSalesType;
    }

    public void setProdSalesType(int prodSalesType) {
        this.prodSalesType = prodSalesType;
    }

    public int getSalesMode() {
        return salesMode;
    }

    public void setSalesMode(int salesMode) {
        this.salesMode = salesMode;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public double getCstPrice() {
        return cstPrice;
    }

    public void setCstPrice(double cstPrice) {
        this.cstPrice = cstPrice;
    }

    public double getRtlPrice() {
        return rtlPrice;
    }

    public void setRtlPrice(double rtlPrice) {
        this.rtlPrice = rtlPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getDetailTypeId() {
        return detailTypeId;
    }

    public void setDetailTypeId(String detailTypeId) {
        this.detailTypeId = detailTypeId;
    }
}
