/*
 * Holds one delivery address entry with its contact name and mobile number, as a Serializable bean
 * with only getters and setters. getAddress, getUserName and getMobile turn null or empty values
 * into "". The fields addressId, defaultFlag, state, zoneName and detailAddress come back exactly
 * as stored, possibly null.
 */
package com.greendao.dblib.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class PayOrderAddressInfo implements Serializable {
    /**
     * The serial version UID is fixed at 1. Keep it unchanged while serialized instances may still
     * be read back, or deserialization fails.
     */
    private static final long serialVersionUID = 1L;
    private String addressId;// 地址ID
    private String address;// 地址
    private String defaultFlag;// 默认标记
    private String zoneName;//区域名称
    private String detailAddress;//详细地址
    private String state;
    private String userName;
    private String mobile;//手机

    /**
     * Sets all eight fields by position. Every parameter is a String, so swapped arguments such as
     * userName and mobile still compile.
     */
    public PayOrderAddressInfo(String addressId, String address, String defaultFlag, String zoneName, String detailAddress, String state,String userName,String mobile) {
        this.addressId = addressId;
        this.address = address;
        this.defaultFlag = defaultFlag;
        this.zoneName = zoneName;
        this.detailAddress = detailAddress;
        this.state = state;
        this.userName = userName;
        this.mobile = mobile;
    }

    public PayOrderAddressInfo() {
    }

    public String getAddressId() {
        return addressId;
    }

    public String getAddress() {
        return TextUtils.isEmpty(address) ? "" : address;
    }

    public String getDefaultFlag() {
        // Returned raw, so a missing flag is null rather than "". Compare it with the constant on
        // the left to avoid a NullPointerException.
        return defaultFlag;
    }

    public String getState() {
        return state;
    }

    public String getUserName() {
        return TextUtils.isEmpty(userName)?"":userName;
    }

    public String getMobile() {
        return TextUtils.isEmpty(mobile) ? "":mobile;
    }
    public void setAddress(String address) {
        this.address = address;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }
}
