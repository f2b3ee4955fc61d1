/*
 * Holds a groupId, a text and three int quantities with plain getters and setters, and is
 * Serializable so instances can go through Java serialization.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class CgtPriceGroupProduct implements Serializable {

    private String groupId;
    private String text;
    /**
     * The counts are primitive ints, so an unset count reads 0 rather than null, and nothing here
     * ties the three values to one another.
     */
    private int unSaleQty;
    private int qtySupply;
    private int saleQty;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getUnSaleQty() {
        return unSaleQty;
    }

    public void setUnSaleQty(int unSaleQty) {
        this.unSaleQty = unSaleQty;
    }

    public int getQtySupply() {
        return qtySupply;
    }

    public void setQtySupply(int qtySupply) {
        this.qtySupply = qtySupply;
    }

    public int getSaleQty() {
        return saleQty;
    }

    public void setSaleQty(int saleQty) {
        this.saleQty = saleQty;
    }
}
