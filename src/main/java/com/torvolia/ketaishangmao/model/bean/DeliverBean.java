/*
 * Read-only delivery record of fifteen string fields covering image, bank, order, customer, route,
 * position, payment, quantity, remark, scan type, status and user. No setters exist, so every
 * field stays null unless filled from outside the class.
 */
package com.torvolia.ketaishangmao.model.bean;

public class DeliverBean {

    private String imageUrl;
    private String bankName;
    private String coNum;
    private String custCode;
    private String deliverLineCode;
    /**
     * Stored as text, unlike the double coordinates in MyLatlng and LogisticsDeliverLocationInfo,
     * so code that needs numbers must parse latitude and longitude and cope with null or malformed
     * values.
     */
    private String latitude;
    private String longitude;
    private String ordAmtSum;
    private String orderDate;
    private String payType;
    private String quantity;
    private String remark;
    private String scanType;
    private String status;
    private String userId;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCoNum() {
        return coNum;
    }

    public String getCustCode() {
        return custCode;
    }

    public String getDeliverLineCode() {
        return deliverLineCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOrdAmtSum() {
        return ordAmtSum;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getPayType() {
        return payType;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRemark() {
        return remark;
    }

    public String getScanType() {
        return scanType;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }
}
