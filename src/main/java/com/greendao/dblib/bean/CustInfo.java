/*
 * Serializable holder for a customer code and three date or time values, with a no-arg constructor
 * and one that sets each field.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class CustInfo implements Serializable {

    private String custCode;
    /**
     * Dates and times are plain Strings: nothing here parses or validates them, and any comparison
     * must follow whatever format the caller uses.
     */
    private String beginDate;
    private String orderBeginTime;
    private String orderEndTime;

    public CustInfo() {
    }

    /**
     * Parameters follow field order, and all four are Strings, so swapped arguments still compile.
     */
    public CustInfo(String custCode, String beginDate, String orderBeginTime, String orderEndTime) {
        this.custCode = custCode;
        this.beginDate = beginDate;
        this.orderBeginTime = orderBeginTime;
        this.orderEndTime = orderEndTime;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getOrderBeginTime() {
        return orderBeginTime;
    }

    public void setOrderBeginTime(String orderBeginTime) {
        this.orderBeginTime = orderBeginTime;
    }

    public String getOrderEndTime() {
        return orderEndTime;
    }

    public void setOrderEndTime(String orderEndTime) {
        this.orderEndTime = orderEndTime;
    }


}
