/*
 * Only getters are given, with no setters or constructor, so values must be written directly into
 * the fields; otherwise every String stays null and gender stays 0.
 */
package com.dev.yangyunqi.rsa_demo;

/**
 * 门店登记信息：签名时拼成查询串，加密时转成 JSON
 */
public class InfoBean {

    private String mobile;
    private String realName;
    private String storeName;
    private String storeAddress;
    private String tobaccoLicence;
    private String businessLicence;
    /**
     * Primitive int, so an unset gender reads as 0 and cannot be told apart from an explicit 0.
     */
    private int gender;
    private String homeAddress;
    private String homePhone;
    /**
     * Area and street codes are kept as text, which keeps any leading zeros.
     */
    private String areaGbCode;
    private String streetGbCode;
    private String email;
    private String wechat;
    private String openId;
    private String qq;
    private String remark;
    /**
     * sendTime is a String, so no time format is enforced here.
     */
    private String sendTime;

    public String getMobile() {
        return mobile;
    }

    public String getRealName() {
        return realName;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getTobaccoLicence() {
        return tobaccoLicence;
    }

    public String getBusinessLicence() {
        return businessLicence;
    }

    public int getGender() {
        return gender;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public String getAreaGbCode() {
        return areaGbCode;
    }

    public String getStreetGbCode() {
        return streetGbCode;
    }

    public String getEmail() {
        return email;
    }

    public String getWechat() {
        return wechat;
    }

    public String getOpenId() {
        return openId;
    }

    public String getQq() {
        return qq;
    }

    public String getRemark() {
        return remark;
    }

    public String getSendTime() {
        return sendTime;
    }

}
