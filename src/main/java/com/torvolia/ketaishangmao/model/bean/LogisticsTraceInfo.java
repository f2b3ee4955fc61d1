/*
 * One trace step: name and remark strings, an int status and a long statusDateTime, the numbers
 * defaulting to 0 when unfilled.
 */
package com.torvolia.ketaishangmao.model.bean;

public class LogisticsTraceInfo {

    private String statusName;
    private String statusRemark;
    private int status;
    private long statusDateTime;

    public String getStatusName() {
        return statusName;
    }

    public String getStatusRemark() {
        return statusRemark;
    }

    public int getStatus() {
        return status;
    }

    public long getStatusDateTime() {
        return statusDateTime;
    }
}
