/*
 * Read-only shop exception record with customer name, date, exception type, picture and shop name,
 * all strings; dateDt stays text, so date ordering needs parsing.
 */
package com.torvolia.ketaishangmao.model.bean;

public class ShopExceptionInfo {

    private String custName;
    private String dateDt;
    private String excepType;
    private String picture;
    private String shopName;

    public String getCustName() {
        return custName;
    }

    public String getDateDt() {
        return dateDt;
    }

    public String getExcepType() {
        return excepType;
    }

    public String getPicture() {
        return picture;
    }

    public String getShopName() {
        return shopName;
    }
}
