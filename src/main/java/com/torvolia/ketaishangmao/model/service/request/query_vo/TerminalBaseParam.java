/*
 * Collects optional terminal activity filters, eight strings each with a setter and a getter;
 * callers set only the conditions they want and the rest stay null.
 */
package com.torvolia.ketaishangmao.model.service.request.query_vo;

/**
 * 终端活动查询条件；用fastjson按getter序列化进请求的equal里
 */
public class TerminalBaseParam {

    /**
     * Every field needs a getter to reach the request, since getters drive serialization here; a
     * field added without one would be left out without any error.
     */
    private String activityId;
    private String custCode;
    private String mobile;
    /**
     * approveFlag and saleDepartmentApproveFlag are strings, so the flag values are whatever text
     * the receiver expects, with no check here.
     */
    private String approveFlag;
    private String createUser;
    private String invesId;
    private String saleDepartmentApproveFlag;
    private String userId;

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setApproveFlag(String approveFlag) {
        this.approveFlag = approveFlag;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setInvesId(String invesId) {
        this.invesId = invesId;
    }

    public void setSaleDepartmentApproveFlag(String saleDepartmentApproveFlag) {
        this.saleDepartmentApproveFlag = saleDepartmentApproveFlag;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getCustCode() {
        return custCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getApproveFlag() {
        return approveFlag;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getInvesId() {
        return invesId;
    }

    public String getSaleDepartmentApproveFlag() {
        return saleDepartmentApproveFlag;
    }

    public String getUserId() {
        return userId;
    }
}
