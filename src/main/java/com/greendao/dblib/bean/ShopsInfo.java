/*
 * Serializable record of one shop for a shopId and userId pair. Its names, state, employee type,
 * image, ssoToken, address, custCode and mobile are held as strings, alongside two boolean
 * switches, zhiYing and orderQuestionEnable.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class ShopsInfo implements Serializable {

    /**
     * shopId and userId play no key role in this class. Two ShopsInfo objects are equal only when
     * they are the same object, because equals is not overridden.
     */
    private String shopId;
    private String userId;
    private String shopName;
    private String shortName;
    /**
     * state and empType are kept as free strings; this class checks no allowed values.
     */
    private String state;
    private String empType;
    private String imageUrl;
    /**
     * ssoToken is not transient, so serializing a ShopsInfo writes the token along with the other
     * fields.
     */
    private String ssoToken;
    private String address;
    private String custCode;
    private String mobile;
    /**
     * zhiYing and orderQuestionEnable are primitive booleans, so they read false after the
     * no-argument constructor, and their getters use the is prefix rather than get.
     */
    private boolean zhiYing;
    private boolean orderQuestionEnable;

    public ShopsInfo() {
    }

    /**
     * Takes thirteen positional arguments: eleven strings in field order, then the two booleans.
     * With so many strings in a row, a shifted argument, such as mobile placed in custCode, still
     * compiles and is stored without complaint.
     */
    public ShopsInfo(String shopId, String userId, String shopName, String shortName, String state, String empType, String imageUrl, String ssoToken, String address, String custCode, String mobile, boolean zhiYing, boolean orderQuestionEnable) {
        this.shopId = shopId;
        this.userId = userId;
        this.shopName = shopName;
        this.shortName = shortName;
        this.state = state;
        this.empType = empType;
        this.imageUrl = imageUrl;
        this.ssoToken = ssoToken;
        this.address = address;
        this.custCode = custCode;
        this.mobile = mobile;
        this.zhiYing = zhiYing;
        this.orderQuestionEnable = orderQuestionEnable;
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

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getEmpType() {
        return empType;
    }

    public void setEmpType(String empType) {
        this.empType = empType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSsoToken() {
        return ssoToken;
    }

    public void setSsoToken(String ssoToken) {
        this.ssoToken = ssoToken;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isZhiYing() {
        return zhiYing;
    }

    public void setZhiYing(boolean zhiYing) {
        this.zhiYing = zhiYing;
    }

    public boolean isOrderQuestionEnable() {
        return orderQuestionEnable;
    }

    public void setOrderQuestionEnable(boolean orderQuestionEnable) {
        this.orderQuestionEnable = orderQuestionEnable;
    }


}
