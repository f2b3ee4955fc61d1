/*
 * Holds one line of an order: product identity and display fields, a unit price, three quantities,
 * a line amount, a selection flag and a recommendation count. OrderDetail's list setters read
 * these objects, so a zero ordQty keeps a line out of items and a zero ordAmt keeps it out of
 * currentOrderItems. The class has no logic beyond accessors and toString.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;

/**
 * 订单明细
 */
public class OrderItem implements Serializable {
    private String productCode;
    private String productName;
    private String unit;
    private double price;
    private long ordQty;
    private long reqQty;
    private long vfyQty;
    private double ordAmt;
    /**
     * Starts true, so a new line counts as selected until setSelect(false) is called.
     */
    private boolean isSelect = true;
    private String imageUrl;
    private String isColMulti;//是否是多包规，0:不是；1:是
    private String barCode;
    private String shortCode;
    private String isTop15;
    private long recommendNum = 0;
    private String demand;
    private double rtlPrice;
    private String product_uuid;

    public String getProduct_uuid() {
        return product_uuid;
    }

    public void setProduct_uuid(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    public String getDemand() {
        return demand;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public long getRecommendNum() {
        return recommendNum;
    }

    public void setRecommendNum(long recommendNum) {
        this.recommendNum = recommendNum;
    }

    public String getShortCode() {
        return shortCode;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getIsColMulti() {
        return isColMulti;
    }

    public void setIsColMulti(String isColMulti) {
        this.isColMulti = isColMulti;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Read by OrderDetail.setItems: a value of 0 keeps this line out of that order's items list.
     */
    public long getOrdQty() {
        return ordQty;
    }

    public void setOrdQty(long ordQty) {
        this.ordQty = ordQty;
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

    /**
     * Read by OrderDetail.setCurrentOrderItems: exactly 0.0 keeps this line out of that list, and
     * any other value, however small, passes.
     */
    public double getOrdAmt() {
        return ordAmt;
    }

    public void setOrdAmt(double ordAmt) {
        this.ordAmt = ordAmt;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Writes the same flag that isSelect reads; the setter name drops the "is" prefix.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getIsTop15() {
        return isTop15;
    }

    public void setIsTop15(String isTop15) {
        this.isTop15 = isTop15;
    }

    /**
     * Prints only productCode, productName, ordQty and ordAmt; OrderDetail's list setters log this
     * string for every line they keep.
     */
    @Override
    public String toString() {
        return "OrderItem{" +
                "productCode='" + productCode + '\'' +
                ", productName='" + productName + '\'' +
                ", ordQty=" + ordQty +
                ", ordAmt=" + ordAmt +
                '}';
    }

    public double getRtlPrice() {
        return rtlPrice;
    }

    public void setRtlPrice(double rtlPrice) {
        this.rtlPrice = rtlPrice;
    }
}
