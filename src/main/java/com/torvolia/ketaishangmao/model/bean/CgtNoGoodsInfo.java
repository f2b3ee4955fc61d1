/*
 * One goods line with price, bar code, name, count and total, all as strings, so any arithmetic on
 * num, price or total needs parsing first.
 */
package com.torvolia.ketaishangmao.model.bean;

public class CgtNoGoodsInfo {

    private String price;
    private String barCode;
    private String goodsName;
    private String num;
    private String total;

    public String getPrice() {
        return price;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getNum() {
        return num;
    }

    public String getTotal() {
        return total;
    }
}
