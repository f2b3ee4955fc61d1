/*
 * Carries five independent String fields for one item, each behind a matching getter and setter,
 * with no checks, no defaults other than null and no links between fields.
 */
package com.torvolia.ketaishangmao.model.data;

public class ShopStoreInItemInfo {
    private String itemId;
    private String serialNumber;
    private String checkFlag;
    private String waybillNo;
    private String prodName;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * checkFlag stays a String; nothing here turns it into a boolean, so callers compare its text
     * themselves.
     */
    public String getCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(String checkFlag) {
        this.checkFlag = checkFlag;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }
}
