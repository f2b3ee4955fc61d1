/*
 * Product row within a sales summary that stores every value as a string, including prices, stock
 * and totals. Only the profit and total-price getters replace a null or empty value with "0"; the
 * others return exactly what was stored.
 */
package com.torvolia.ketaishangmao.model.bean;

import android.text.TextUtils;

/**
 * 类描述：销售汇总里的商品
 */

public class SummaryProdInfo {
    private String profitAmt;//	毛利信息
    private String rtlPrice;//	零售价
    private String barCode;//	条码信息
    private String prodName;//	商品名称
    private String prodTypeId;//	商品类型ID
    private String totalQuantity;//	零售合计
    private String stock;//	库存数量
    private String totalPrice;//	商品合计

    /**
     * Sets seven fields. prodTypeId is not a parameter and stays null until setProdTypeId is
     * called. The arguments do not follow field order: quantity, name, stock, profit, bar code,
     * retail price, total price.
     */
    public SummaryProdInfo(String totalQuantity, String prodName, String stock, String profitAmt, String barCode, String rtlPrice, String totalPrice) {
        this.totalQuantity = totalQuantity;
        this.prodName = prodName;
        this.stock = stock;
        this.profitAmt = profitAmt;
        this.barCode = barCode;
        this.rtlPrice = rtlPrice;
        this.totalPrice = totalPrice;
    }

    public String getProdTypeId() {
        return prodTypeId;
    }

    public void setProdTypeId(String prodTypeId) {
        this.prodTypeId = prodTypeId;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    /**
     * A profit of null or "" reads as "0", so the result is never null or empty.
     */
    public String getProfitAmt() {
        return TextUtils.isEmpty(profitAmt) ? "0" : profitAmt;
    }

    public void setProfitAmt(String profitAmt) {
        this.profitAmt = profitAmt;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getRtlPrice() {
        return rtlPrice;
    }

    public void setRtlPrice(String rtlPrice) {
        this.rtlPrice = rtlPrice;
    }

    /**
     * Same "0" fallback as getProfitAmt; totalQuantity, stock, rtlPrice and barCode get no
     * fallback.
     */
    public String getTotalPrice() {
        return TextUtils.isEmpty(totalPrice) ? "0":totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
