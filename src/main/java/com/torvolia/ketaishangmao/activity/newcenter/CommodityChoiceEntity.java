/*
 * Serializable holder for a product name, a barcode and a quantity, so it can travel as an intent
 * extra; it has only getters, so the shown code never sets its fields.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import java.io.Serializable;

/**
 * 贵重商品（茅台）及其可兑换数量，由 getMTExchangeQuantity 返回，作为 "CommodityChoiceEntity" 传给追溯页面
 */
public class CommodityChoiceEntity implements Serializable {
    private String productName;
    /** 商品条码 */
    private String qrCode;
    private String quantity;

    public String getProductName() {
        return productName;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getQuantity() {
        return quantity;
    }
}
