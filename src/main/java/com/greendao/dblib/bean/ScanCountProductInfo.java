/*
 * Serializable snapshot of a scanned product: codes, name, image URL and scale as strings, a stock
 * amount, and a scanCount with an updateTime.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class ScanCountProductInfo implements Serializable {

    private String barCode;
    private String productCode;
    private String prodName;
    private String imageUrl;
    private String scale;
    /**
     * stock is a boxed Double and can be null, while scanCount and updateTime are primitives that
     * hold 0 after the no-argument constructor.
     */
    private Double stock;
    private int scanCount;
    private long updateTime;

    public ScanCountProductInfo() {
    }

    /**
     * Takes eight arguments in field order, six of them strings, so swapped string arguments still
     * compile. Null is accepted for stock, but getStock then returns null, and unboxing that into
     * a double throws NullPointerException.
     */
    public ScanCountProductInfo(String barCode, String productCode, String prodName, String imageUrl, String scale, Double stock, int scanCount, long updateTime) {
        this.barCode = barCode;
        this.productCode = productCode;
        this.prodName = prodName;
        this.imageUrl = imageUrl;
        this.scale = scale;
        this.stock = stock;
        this.scanCount = scanCount;
        this.updateTime = updateTime;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public Double getStock() {
        return stock;
    }

    public void setStock(Double stock) {
        this.stock = stock;
    }

    public int getScanCount() {
        return scanCount;
    }

    public void setScanCount(int scanCount) {
        this.scanCount = scanCount;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }


}
