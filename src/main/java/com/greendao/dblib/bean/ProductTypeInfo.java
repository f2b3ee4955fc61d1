/*
 * Serializable product type record of id, name and timeStamp strings, plus a check flag for list
 * selection.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class ProductTypeInfo implements Serializable {

    private String prodTypeId;
    private String prodTypeName;
    private String timeStamp;
    /** 列表里是否选中，不入库 */
    private boolean check;

    public ProductTypeInfo() {
    }

    /**
     * Takes only the three persisted values. check is not a parameter and starts false here, as it
     * does after the no-argument constructor, so selection state must be set through setCheck.
     */
    public ProductTypeInfo(String prodTypeId, String prodTypeName, String timeStamp) {
        this.prodTypeId = prodTypeId;
        this.prodTypeName = prodTypeName;
        this.timeStamp = timeStamp;
    }

    public String getProdTypeId() {
        return prodTypeId;
    }

    public void setProdTypeId(String prodTypeId) {
        this.prodTypeId = prodTypeId;
    }

    public String getProdTypeName() {
        return prodTypeName;
    }

    public void setProdTypeName(String prodTypeName) {
        this.prodTypeName = prodTypeName;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }


    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
