/*
 * Describes one price group of products as a serializable bean: a group id and label, three
 * whole-number quantity totals, and the list of QCCgtProduct items in the group. The int totals
 * read as 0 when never set.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;
import java.util.List;

public class CgtPriceGroupProduct implements Serializable {

    private String groupId;
    private String text;
    private int unSaleQty;
    private int qtySupply;
    private int saleQty;
    /**
     * Returned and stored by reference, with no copy, so changing the list from a caller changes
     * this group; it stays null until setData is called.
     */
    private List<QCCgtProduct> data;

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

    public List<QCCgtProduct> getData() {
        return data;
    }

    public void setData(List<QCCgtProduct> data) {
        this.data = data;
    }
}
