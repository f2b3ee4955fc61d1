/*
 * Holds catalogue data for one product: numeric ids for product, type, category and brand, a name,
 * an image URL, a retail price and a limit count. It has an empty constructor, one taking all
 * eight values, and no logic beyond accessors and toString.
 */
package com.torvolia.ketaishangmao.model.bean;

/**
 * 商品Bean类
 */

public class Product {
    private long prodId;
    private int prodTypeId;
    private int categoryId;
    private int brandId;
    private String prodName;
    private String imageUrl;
    private double rtlPrice;
    private int limitNum;

    /**
     * All numeric fields start at 0 and the strings at null.
     */
    public Product() {
    }

    /**
     * Parameters follow the field order. prodTypeId, categoryId and brandId are three adjacent
     * ints, so a call that swaps them compiles and silently stores the wrong ids.
     */
    public Product(long prodId, int prodTypeId, int categoryId, int brandId, String prodName, String imageUrl, double rtlPrice, int limitNum) {
        this.prodId = prodId;
        this.prodTypeId = prodTypeId;
        this.categoryId = categoryId;
        this.brandId = brandId;
        this.prodName = prodName;
        this.imageUrl = imageUrl;
        this.rtlPrice = rtlPrice;
        this.limitNum = limitNum;
    }

    public long getProdId() {
        return prodId;
    }

    public void setProdId(long prodId) {
        this.prodId = prodId;
    }

    public int getProdTypeId() {
        return prodTypeId;
    }

    public void setProdTypeId(int prodTypeId) {
        this.prodTypeId = prodTypeId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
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

    public double getRtlPrice() {
        return rtlPrice;
    }

    public void setRtlPrice(double rtlPrice) {
        this.rtlPrice = rtlPrice;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    /**
     * Prints all eight fields.
     */
    @Override
    public String toString() {
        return "Product{" +
                "prodId=" + prodId +
                ", prodTypeId=" + prodTypeId +
                ", categoryId=" + categoryId +
                ", brandId=" + brandId +
                ", prodName='" + prodName + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", rtlPrice=" + rtlPrice +
                ", limitNum=" + limitNum +
                '}';
    }
}
