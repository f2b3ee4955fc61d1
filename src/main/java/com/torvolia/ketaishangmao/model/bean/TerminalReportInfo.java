/*
 * Holds one terminal report record as ten string fields and is Serializable, so a whole instance
 * can pass through Java serialization, which is how DataCache's object put stores Serializable
 * values.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;

public class TerminalReportInfo implements Serializable {

    /**
     * id and invesId have getters but no setter or constructor, so they get values only through
     * reflection, such as JSON deserialization or Java serialization.
     */
    private String id;
    private String invesId;
    private String mobile;
    /**
     * activityId, like createUser, has a setter but no getter, so its value leaves the object only
     * through reflection, for example a field-based JSON serializer.
     */
    private String activityId;
    private String address;
    private String applyScore;
    private String contacts;
    private String createUser;
    private String custCode;
    private String custName;

    public String getId() {
        return id;
    }

    public String getInvesId() {
        return invesId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplyScore(String applyScore) {
        this.applyScore = applyScore;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getApplyScore() {
        return applyScore;
    }

    public String getContacts() {
        return contacts;
    }

    public String getCustCode() {
        return custCode;
    }

    public String getCustName() {
        return custName;
    }
}
