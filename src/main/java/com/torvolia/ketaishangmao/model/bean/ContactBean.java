/*
 * Serializable contact record in which every field but mobile has a setter, so code can build a
 * contact field by field while mobile can only be read. phone and mobile are separate fields with
 * no link between them.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;

public class ContactBean implements Serializable {

    private String phone;
    private String userId;
    private String abcd;
    private String status;
    private String userName;
    private String headUrl;
    private String mobile;
    /**
     * An int, so an unset type reads as 0, unlike the string fields, which read as null.
     */
    private int type;

    public String getPhone() {
        return phone;
    }

    public String getUserId() {
        return userId;
    }

    public String getAbcd() {
        return abcd;
    }

    public String getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setAbcd(String abcd) {
        this.abcd = abcd;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * status is a free string; nothing here limits its values.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
