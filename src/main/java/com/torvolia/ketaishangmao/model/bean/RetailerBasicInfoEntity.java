/*
 * Holds one retailer's basic record as eighteen String fields with plain getters and setters, no
 * validation and no conversion, so values such as logicDel and postTime stay text. custManager,
 * serviceHall, marketDept and marketCenter each have a Name field and a Code field, and each is
 * set independently with nothing keeping the pairs in step. Every field is null until set, and
 * toString prints all of them.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;

/**
 * Serializable with only String fields and no declared serialVersionUID; the runtime derives the
 * version from the class shape, so field changes stop older serialized copies from being read
 * back.
 */
public class RetailerBasicInfoEntity implements Serializable {

    /**
     * No equals or hashCode is defined, so two instances with the same custBasicId and licenseKey
     * still compare unequal under equals.
     */
    private String custBasicId;
    private String licenseKey;
    private String custName;
    private String custAddress;
    /**
     * orderPhone and userMobile are separate fields; setting one does not fill the other.
     */
    private String orderPhone;
    private String userName;
    private String userMobile;
    private String custManagerName;
    private String custManagerCode;
    private String serviceHallName;
    private String serviceHallCode;
    private String marketDeptName;
    private String marketDeptCode;
    private String marketCenterName;
    private String marketCenterCode;
    private String custGrade;
    /**
     * Kept as a String here, while QCCgtProduct keeps its logicDel as an int, so values moved
     * between the two need converting.
     */
    private String logicDel;
    /**
     * Stored as raw text; no date parsing happens in this class.
     */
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

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    /**
     * Lists all eighteen fields in declaration order, each quoted, so an unset one prints as
     * custName='null', which reads like a real value; the output also includes licenseKey, both
     * phone numbers and the address, so anything that logs it records those too.
     */
    @Override
    public String toString() {
        return "RetailerBasicInfoEntity{" +
                "custBasicId='" + custBasicId + '\'' +
                ", licenseKey='" + licenseKey + '\'' +
                ", custName='" + custName + '\'' +
                ", custAddress='" + custAddress + '\'' +
                ", orderPhone='" + orderPhone + '\'' +
                ", userName='" + userName + '\'' +
                ", userMobile='" + userMobile + '\'' +
                ", custManagerName='" + custManagerName + '\'' +
                ", custManagerCode='" + custManagerCode + '\'' +
                ", serviceHallName='" + serviceHallName + '\'' +
                ", serviceHallCode='" + serviceHallCode + '\'' +
                ", marketDeptName='" + marketDeptName + '\'' +
                ", marketDeptCode='" + marketDeptCode + '\'' +
                ", marketCenterName='" + marketCenterName + '\'' +
                ", marketCenterCode='" + marketCenterCode + '\'' +
                ", custGrade='" + custGrade + '\'' +
                ", logicDel='" + logicDel + '\'' +
                ", postTime='" + postTime + '\'' +
                '}';
    }
}
