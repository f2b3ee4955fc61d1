package com.greendao.dblib.bean;

import java.io.Serializable;

/**
 * Serializable holder of nine String properties for an employee, built empty or from all nine at
 * once, with a getter and a setter for each.
 */
public class EmployeeInfo implements Serializable {

    private String empId;
    private String userId;
    private String userName;
    private String mobile;
    private String headUrl;
    private String roleCode;
    private String roleName;
    /**
     * state is free text, and the class places no limit on its values.
     */
    private String state;
    private String shopId;

    public EmployeeInfo() {
    }

    /**
     * All nine parameters are Strings in declaration order, so a misplaced argument, such as
     * roleName given before roleCode, compiles and lands in the wrong field.
     */
    public EmployeeInfo(String empId, String userId, String userName, String mobile, String headUrl, String roleCode, String roleName, String state, String shopId) {
        this.empId = empId;
        this.userId = userId;
        this.userName = userName;
        this.mobile = mobile;
        this.headUrl = headUrl;
        this.roleCode = roleCode;
        this.roleName = roleName;
        this.state = state;
        this.shopId = shopId;
    }

    public String getEmpId() {
        return empId;
    }

    /**
     * Setters store the value as given, null included, with no checks.
     */
    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * headUrl is stored as text, and nothing here checks that it is a URL.
     */
    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getShopId() {
        return shopId;
    }

    /**
     * shopId is independent of every other field, so changing it updates nothing else.
     */
    public void setShopId(String shopId) {
        this.shopId = shopId;
    }


}
