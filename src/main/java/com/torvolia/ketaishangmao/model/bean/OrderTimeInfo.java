/*
 * Read-only begin date and begin time, kept as two separate strings.
 */
package com.torvolia.ketaishangmao.model.bean;

public class OrderTimeInfo {

    private String beginDate;
    private String beginTime;

    public String getBeginDate() {
        return beginDate;
    }

    public String getBeginTime() {
        return beginTime;
    }
}
