package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;

/**
 * Serializable catalogue entry for one product: image, name, code, two prices, state, supplier,
 * type and unit data, all strings with getters only. Because prices stay text, comparing cstPrice
 * against rtlPrice needs parsing first.
 */
public class GoodCatalogueInfo implements Serializable {

    private String imageUrl;
    private String productName;
    private String qrCode;
    private String cstPrice;
    private String rtlPrice;
    /**
     * state and stateStr are independent fields; nothing here derives one from the other, so both
     * must be filled for them to agree.
     */
    private String state;
    private String stateStr;
    private String supplierName;
    private String prodTypeId;
    private String prodTypeName;
    private String spec;
    private String typeName;
    private String unit;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getProductName() {
        return productName;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getCstPrice() {
        return cstPrice;
    }

    public String getRtlPrice() {
        return rtlPrice;
    }

    public String getState() {
        return state;
    }

    public String getStateStr() {
        return stateStr;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getProdTypeId() {
        return prodTypeId;
    }

    public String getProdTypeName() {
        return prodTypeName;
    }

    public String getSpec() {
        return spec;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUnit() {
        return unit;
    }
}
