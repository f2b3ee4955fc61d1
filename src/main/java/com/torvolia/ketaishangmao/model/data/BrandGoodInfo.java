/*
 * Holds one brand product's name, image, code, id and retail price, all as read-only strings
 * filled by reflection; rtlPrice stays text, so arithmetic on it needs parsing first.
 */
package com.torvolia.ketaishangmao.model.data;

public class BrandGoodInfo {

    private String productName;
    private String imageUrl;
    private String productCode;
    private String productId;
    private String rtlPrice;

    public String getProductName() {
        return productName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getRtlPrice() {
        return rtlPrice;
    }
}
