/*
 * Plain data holder for one product line of a sub-order, carrying a product code, a unit, four
 * quantity counts and three price figures. It has no logic beyond accessors, and its toString
 * prints all nine fields, unlike OrderItem's shorter one.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;

/**
 * 子订单bean类
 */
public class OrderSubItem implements Serializable {
    private String productCode;//产品code
    private String unit;//单位
    private long reqQty;//订单数量
    private long vfyQty;//商品数量
    private long ordQty;//订单剩余数量
    private long qtyLmt;//订单最小起订量
    private double rtlPrice;//原价（是掌控折扣,pt折扣为0）
    private double price;//单价（税）
    /**
     * Stored as given. Nothing here computes it from price and a quantity, so keeping the three
     * figures consistent is up to whoever fills the bean.
     */
    private double amount;//订单总金额（税）

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public long getReqQty() {
        return reqQty;
    }

    public void setReqQty(long reqQty) {
        this.reqQty = reqQty;
    }

    public long getVfyQty() {
        return vfyQty;
    }

    public void setVfyQty(long vfyQty) {
        this.vfyQty = vfyQty;
    }

    public long getOrdQty() {
        return ordQty;
    }

    public void setOrdQty(long ordQty) {
        this.ordQty = ordQty;
    }

    public long getQtyLmt() {
        return qtyLmt;
    }

    public void setQtyLmt(long qtyLmt) {
        this.qtyLmt = qtyLmt;
    }

    public double getRtlPrice() {
        return rtlPrice;
    }

    public void setRtlPrice(double rtlPrice) {
        this.rtlPrice = rtlPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * Lists all nine fields in declaration order.
     */
    @Override
    public String toString() {
        return "OrderSubItem{" +
                "productCode='" + productCode + '\'' +
                ", unit='" + unit + '\'' +
                ", reqQty=" + reqQty +
                ", vfyQty=" + vfyQty +
                ", ordQty=" + ordQty +
                ", qtyLmt=" + qtyLmt +
                ", rtlPrice=" + rtlPrice +
                ", price=" + price +
                ", amount=" + amount +
                '}';
    }
}
