/*
 * Pairs a custCode with a password string; the constructors and setters store values as given, and
 * the getters return them with no defaults, checks or null handling.
 */
package com.greendao.dblib.bean;

/**
 * 授权信息
 */
public class CustAuthInfo {
    private String custCode;
    private String password;

    public CustAuthInfo(String custCode, String password) {
        this.custCode = custCode;
        this.password = password;
    }

    public CustAuthInfo() {
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

}
