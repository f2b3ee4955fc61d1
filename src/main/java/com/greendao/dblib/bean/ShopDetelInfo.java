/*
 * Serializable record of nine string fields for one item, covering its codes and names, image,
 * price, quantity, benefit amount, state and take number, each with a plain getter and setter.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class ShopDetelInfo implements Serializable {

    private String barCode;
    private String barName;
    private String prodName;
    private String imageUrl;
    /**
     * price, quantity and benefitAmt are strings, not numbers, so a total such as price times
     * quantity needs parsing by the caller, and a null or malformed value reaches that parse
     * unchanged.
     */
    private String price;
    private String quantity;
    private String benefitAmt;
    /**
     * state is free text here; this class checks no values for it.
     */
    private String state;
    private String takeNumber;

    public ShopDetelInfo() {
    }

    /**
     * Every parameter is a String, so the compiler accepts any order. The arguments must follow
     * the field order exactly, or values such as price and quantity land in each other's fields
     * without error.
     */
    public ShopDetelInfo(String barCode, String barName, String prodName, String imageUrl, String price, String quantity, String benefitAmt, String state, String takeNumber) {
        this.barCode = barCode;
        this.barName = barName;
        this.prodName = prodName;
        this.imageUrl = imageUrl;
        this.price = price;
        this.quantity = quantity;
        this.benefitAmt = benefitAmt;
        this.state = state;
        this.takeNumber = takeNumber;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getBarName() {
        return barName;
    }

    public void setBarName(String barName) {
        this.barName = barName;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getBenefitAmt() {
        return benefitAmt;
    }

    public void setBenefitAmt(String benefitAmt) {
        this.benefitAmt = benefitAmt;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTakeNumber() {
        return takeNumber;
    }

    public void setTakeNumber(String takeNumber) {
        this.takeNumber = takeNumber;
    }


}
