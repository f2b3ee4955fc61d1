/*
 * Holds a custCode, a count of failed password logins and a long timestamp, with a constructor
 * that sets all three and a getter and setter for each.
 */
package com.greendao.dblib.bean;

public class AuthInfo {

    /**
     * 密码登录错误次数
     */
    private Integer errorCount;

    /**
     * A null count reads as 0, which happens after the no-arg constructor or a null constructor
     * argument, so callers can do arithmetic without a null check.
     */
    public Integer getErrorCount() {
        return errorCount == null ? 0 : errorCount;
    }

    public void setErrorCount(Integer errorCount) {
        this.errorCount = errorCount;
    }

    private String custCode;
    private long timestamp;

    @Override
    public String toString() {
        // Appends the raw errorCount field, so an unset count prints as null here even though
        // getErrorCount returns 0.
        return "AuthInfo{" +
                "custCode='" + custCode + '\'' +
                ", errorCount=" + errorCount +
                ", timestamp=" + timestamp +
                '}';
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public AuthInfo(String custCode, Integer errorCount, long timestamp) {
        this.custCode = custCode;
        this.errorCount = errorCount;
        this.timestamp = timestamp;
    }

    public AuthInfo() {
    }
}
