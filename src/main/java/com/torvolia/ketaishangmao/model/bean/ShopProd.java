/*
 * Read-only link of a product name and code to a shopId, all strings.
 */
package com.torvolia.ketaishangmao.model.bean;

public class ShopProd {

    private String productName;
    private String productCode;
    private String shopId;

    public String getProductName() {
        return productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getShopId() {
        return shopId;
    }
}
