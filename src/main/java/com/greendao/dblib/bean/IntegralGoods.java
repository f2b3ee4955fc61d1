/*
 * Holds one item that can be exchanged for points: point cost, shop id, name, image, barcode, a
 * delivery code in isPost, retail price and shelf stock, all as strings. The getters fill in
 * missing values: stock and points fall back to "0", and the stock checks also treat the literal
 * text "null" as missing. Three boolean helpers read isPost, so a value can mean EMS only, self
 * pickup only or both.
 */
package com.greendao.dblib.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class IntegralGoods implements Serializable {
    private static final long serialVersionUID = -3870003243091590858L;
    private String pointAmt;   // 积分数量
    private String shopId;
    private String prodName;
    private String imageUrl;
    private String barCode;
    private String isPost;//	是否配送 1：单独ems   2 单独自提   null/""   无数据都是自提    1,2 都支持
    private String rtlPrice;//	商品零售价
    private String shelvesStock;//上架库存

    public String getShelvesStock() {
        // "null" or "" gives "0" and "5" gives "5"; a non-numeric value such as "abc" is returned
        // unchanged.
        return TextUtils.isEmpty(shelvesStock) || "null".equals(shelvesStock) ? "0" : shelvesStock;
    }

    public void setShelvesStock(String shelvesStock) {
        this.shelvesStock = shelvesStock;
    }

    //true可兑换  false库存不足
    public boolean getCanConvert() {
        // Parses the stock with Double.valueOf, so "3" and "0.5" give true and "0" or "-1" give
        // false; a non-numeric value other than "null" throws NumberFormatException.
        return !TextUtils.isEmpty(shelvesStock) && !"null".equals(shelvesStock) && Double.valueOf(shelvesStock) > 0;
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

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getPointAmt() {
        return TextUtils.isEmpty(pointAmt) ? "0" : pointAmt;
    }

    public void setPointAmt(String pointAmt) {
        this.pointAmt = pointAmt;
    }

    public String getIsPost() {
        return isPost;
    }

    /**
     * Exact match only: "1" gives true and "1,2" gives false.
     */
    public boolean getIsSingleSuportEms() {
        return TextUtils.isEmpty(isPost) ? false : "1".equals(isPost);
    }

    /**
     * Any comma counts, so "1,2" and "2,1" both give true, while "1" gives false.
     */
    public boolean getIsAllSuport() {
        return TextUtils.isEmpty(isPost) ? false : isPost.contains(",") ;
    }

    /**
     * True for "2", the literal "null", null or empty. "1,2" gives false.
     */
    public boolean getIsSingleSuportSelf() {
        return TextUtils.isEmpty(isPost) ? true : "2".equals(isPost) || "null".equals(isPost) ;
    }

    public void setIsPost(String isPost) {
        this.isPost = isPost;
    }

    public String getRtlPrice() {
        return rtlPrice;
    }

    public void setRtlPrice(String rtlPrice) {
        this.rtlPrice = rtlPrice;
    }

}
