/*
 * Holds one shop sign record: a sign-in position and step count plus a parallel set of sign-out
 * values. Only the constructor writes fields, and it sets five of them; the class offers getters
 * but no setters.
 */
package com.torvolia.ketaishangmao.model.bean;

public class ShopSignInfo {
    /**
     * custName : 店铺名称
     * createTime : 2017-12-26 13:18:18
     * stepNumber : 0
     * longitude : 0
     * latitude : 0
     */

    private String custName;
    private String createTime;
    private String stepNumber;
    /**
     * Coordinates are text, and the constructor takes longitude before latitude, so argument order
     * matters when building an instance.
     */
    private String longitude;
    private String latitude;
    private String mobile;
    private String custCode;
    private String locationAddress;
    private String modifyTime;
    private String signoutLongitude;
    private String signoutLatitude;
    private String signoutLocationAddress;
    private String signoutStepNumber;

    /**
     * This is the only constructor, so every instance comes from it; custName, mobile,
     * locationAddress, modifyTime and the four signout fields stay null afterwards, since nothing
     * in this class assigns them.
     */
    public ShopSignInfo(String createTime, String stepNumber, String longitude, String latitude, String custCode) {
        this.createTime = createTime;
        this.stepNumber = stepNumber;
        this.longitude = longitude;
        this.latitude = latitude;
        this.custCode = custCode;
    }

    public String getCustName() {
        return custName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStepNumber() {
        return stepNumber;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCustCode() {
        return custCode;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getSignoutLongitude() {
        return signoutLongitude;
    }

    public String getSignoutLatitude() {
        return signoutLatitude;
    }

    public String getSignoutLocationAddress() {
        return signoutLocationAddress;
    }

    public String getSignoutStepNumber() {
        return signoutStepNumber;
    }
}
