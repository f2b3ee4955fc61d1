/*
 * Serializable application record with ten string fields that code fills through setters and reads
 * through a partly different set of getters. approveFlag and refuseReason have getters only, while
 * activityId, createUser and mobile have setters only, so within this class they can be written
 * but not read back.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;

public class TerminalApplicationInfo implements Serializable {

    private String address;
    private String custCode;
    private String custName;
    private String approveFlag;
    private String certNo;
    private String refuseReason;
    /**
     * Read and set as free text; nothing here checks terminalType against a fixed set of values.
     */
    private String terminalType;
    private String activityId;
    private String createUser;
    private String mobile;

    public String getAddress() {
        return address;
    }

    public String getCustCode() {
        return custCode;
    }

    public String getCustName() {
        return custName;
    }

    public String getApproveFlag() {
        return approveFlag;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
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

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}
