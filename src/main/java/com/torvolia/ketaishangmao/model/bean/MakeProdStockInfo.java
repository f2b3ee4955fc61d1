/*
 * Serializable stock operation record with eight string fields; type, prodLists and takeId can be
 * replaced through setters, while the rest can only be read.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;

public class MakeProdStockInfo implements Serializable {

    private String type;
    private String id;
    private String operateTime;
    private String status;
    /**
     * A single string, not a list, so whatever product entries it holds arrive as one text value
     * for the caller to split or parse.
     */
    private String prodLists;
    private String takeId;
    private String userName;
    private String shopId;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public String getStatus() {
        return status;
    }

    public String getProdLists() {
        return prodLists;
    }

    public String getTakeId() {
        return takeId;
    }

    public String getUserName() {
        return userName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setProdLists(String prodLists) {
        this.prodLists = prodLists;
    }

    public void setTakeId(String takeId) {
        this.takeId = takeId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
