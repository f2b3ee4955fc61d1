/*
 * Serializable record of a shop receive code: its type and id, the shopId and userId it belongs
 * to, a createTime string and a payUrl, with plain accessors and no validation.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class ShopReceiveCodeInfo implements Serializable {

    private String type;
    private String id;
    private String shopId;
    private String userId;
    /**
     * createTime is a string, so sorting by it follows string order, which matches time order only
     * if the format makes the two agree.
     */
    private String createTime;
    private String payUrl;

    public ShopReceiveCodeInfo() {
    }

    /**
     * All six parameters are strings taken in field order, so swapping shopId and userId, for
     * example, compiles and quietly stores each in the other's field.
     */
    public ShopReceiveCodeInfo(String type, String id, String shopId, String userId, String createTime, String payUrl) {
        this.type = type;
        this.id = id;
        this.shopId = shopId;
        this.userId = userId;
        this.createTime = createTime;
        this.payUrl = payUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }


}
