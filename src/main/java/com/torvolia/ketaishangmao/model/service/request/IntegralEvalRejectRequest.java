/*
 * Collects eleven string fields, each with a getter and a setter, so a caller fills it field by
 * field and a getter- or field-based serializer can write it; it is also Serializable for Java
 * serialization.
 */
package com.torvolia.ketaishangmao.model.service.request;

import java.io.Serializable;

public class IntegralEvalRejectRequest implements Serializable {

    private String custCode;
    private String custName;
    private String orgCode;
    /**
     * The exact spellings cancleData, reJectName and reJectValue, and the matching getter names,
     * become the serialized keys, so any rename changes the request the receiver gets.
     */
    private String cancleData;
    private String id;
    /**
     * orderDate is plain text; the class neither checks nor formats it, so the caller supplies
     * whatever form the receiver expects.
     */
    private String orderDate;
    private String reJectName;
    private String reJectValue;
    /**
     * Unset fields remain null; no constructor here requires any of them.
     */
    private String reason;
    private String shopId;
    private String userId;

    public String getCustCode() {
        return custCode;
    }

    public String getCustName() {
        return custName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getCancleData() {
        return cancleData;
    }

    public String getId() {
        return id;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getReJectName() {
        return reJectName;
    }

    public String getReJectValue() {
        return reJectValue;
    }

    public String getReason() {
        return reason;
    }

    public String getShopId() {
        return shopId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCancleData(String cancleData) {
        this.cancleData = cancleData;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setReJectName(String reJectName) {
        this.reJectName = reJectName;
    }

    public void setReJectValue(String reJectValue) {
        this.reJectValue = reJectValue;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
