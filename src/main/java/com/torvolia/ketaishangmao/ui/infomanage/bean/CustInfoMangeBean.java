/*
 * Holds one customer's details as plain string fields with matching getters and setters and no
 * other logic. Every field starts null and stays null until set, so readers need to check for null
 * or empty before use. Being Serializable, an instance can be placed in a Bundle or Intent extra
 * or written with Java object streams.
 */
package com.torvolia.ketaishangmao.ui.infomanage.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape; adding or
 * removing fields changes it, and forms serialized before the change no longer deserialize.
 */
public class CustInfoMangeBean implements Serializable {

    /**
     * Kept as a string like every other field, codes and times included, so no numeric parsing or
     * conversion happens in this class.
     */
    private String custBasicId;
    private String licenseKey;
    private String custName;
    private String custAddress;
    private String orderPhone;
    private String userName;
    private String userMobile;
    /**
     * Each name field is paired with the code field after it, here for the customer manager and
     * below for service hall, market department and market center.
     */
    private String custManagerName;
    private String custManagerCode;
    private String serviceHallName;
    private String serviceHallCode;
    private String marketDeptName;
    private String marketDeptCode;
    private String marketCenterName;
    private String marketCenterCode;
    /**
     * Grade, logicDel and postTime are stored exactly as received; no format or range is checked.
     */
    private String custGrade;
    private String logicDel;
    private String postTime;

    public String getCustBasicId() {
        return custBasicId;
    }

    public void setCustBasicId(String custBasicId) {
        this.custBasicId = custBasicId;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCustAddress() {
        return custAddress;
    }

    public void setCustAddress(String custAddress) {
        this.custAddress = custAddress;
    }

    public String getOrderPhone() {
        return orderPhone;
    }

    public void setOrderPhone(String orderPhone) {
        this.orderPhone = orderPhone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getCustManagerName() {
        return custManagerName;
    }

    public void setCustManagerName(String custManagerName) {
        this.custManagerName = custManagerName;
    }

    public String getCustManagerCode() {
        return custManagerCode;
    }

    public void setCustManagerCode(String custManagerCode) {
        this.custManagerCode = custManagerCode;
    }

    public String getServiceHallName() {
        return serviceHallName;
    }

    public void setServiceHallName(String serviceHallName) {
        this.serviceHallName = serviceHallName;
    }

    public String getServiceHallCode() {
        return serviceHallCode;
    }

    public void setServiceHallCode(String serviceHallCode) {
        this.serviceHallCode = serviceHallCode;
    }

    public String getMarketDeptName() {
        return marketDeptName;
    }

    public void setMarketDeptName(String marketDeptName) {
        this.marketDeptName = marketDeptName;
    }

    public String getMarketDeptCode() {
        return marketDeptCode;
    }

    public void setMarketDeptCode(String marketDeptCode) {
        this.marketDeptCode = marketDeptCode;
    }

    public String getMarketCenterName() {
        return marketCenterName;
    }

    public void setMarketCenterName(String marketCenterName) {
        this.marketCenterName = marketCenterName;
    }

    public String getMarketCenterCode() {
        return marketCenterCode;
    }

    public void setMarketCenterCode(String marketCenterCode) {
        this.marketCenterCode = marketCenterCode;
    }

    public String getCustGrade() {
        return custGrade;
    }

    public void setCustGrade(String custGrade) {
        this.custGrade = custGrade;
    }

    public String getLogicDel() {
        return logicDel;
    }

    public void setLogicDel(String logicDel) {
        this.logicDel = logicDel;
    }

    public String getPostTime() {
        return postTime;
    }

    /**
     * Setters store the given value as is, null included, with no trimming or validation.
     */
    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }
}
