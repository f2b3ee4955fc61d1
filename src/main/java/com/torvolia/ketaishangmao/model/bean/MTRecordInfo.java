/*
 * Serializable record of package, product, creation time, lot and production date strings, two
 * quantity strings, and an attached CommodityChoiceEntity. The quantities are kept as strings, so
 * arithmetic on them needs parsing by the caller.
 */
package com.torvolia.ketaishangmao.model.bean;

import com.torvolia.ketaishangmao.activity.newcenter.CommodityChoiceEntity;

import java.io.Serializable;

public class MTRecordInfo implements Serializable {
    private String packageCode;
    private String productName;
    private String productCode;
    private String createTime;
    /**
     * This field and unInQuantitySum start as the string "0" rather than null, so an unset record
     * still reads as a zero quantity; a setter call with null replaces that default.
     */
    private String quantitySum="0";
    private String unInQuantitySum="0";
    private String lot;
    private String produceDate;

    public String getLot() {
        return lot;
    }

    public void setLot(String lot) {
        this.lot = lot;
    }

    public String getProduceDate() {
        return produceDate;
    }

    public void setProduceDate(String produceDate) {
        this.produceDate = produceDate;
    }

    public String getUnInQuantitySum() {
        return unInQuantitySum;
    }

    public void setUnInQuantitySum(String unInQuantitySum) {
        this.unInQuantitySum = unInQuantitySum;
    }

    public CommodityChoiceEntity getInfo() {
        return info;
    }

    public void setInfo(CommodityChoiceEntity info) {
        this.info = info;
    }

    /**
     * Declared below its accessors; getInfo returns the stored reference unchanged, and it is null
     * until setInfo is called.
     */
    private CommodityChoiceEntity info;

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getQuantitySum() {
        return quantitySum;
    }

    public void setQuantitySum(String quantitySum) {
        this.quantitySum = quantitySum;
    }
}
