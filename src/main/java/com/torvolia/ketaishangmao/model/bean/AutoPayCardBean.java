/*
 * Read-only string record with state, type, account number, aheadOfTime and bindId; no setters
 * exist, so each field stays null unless filled from outside the class.
 */
package com.torvolia.ketaishangmao.model.bean;

public class AutoPayCardBean {

    private String state;
    private String type;
    private String accNo;
    private String aheadOfTime;
    private String bindId;

    public String getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public String getAccNo() {
        return accNo;
    }

    public String getAheadOfTime() {
        return aheadOfTime;
    }

    public String getBindId() {
        return bindId;
    }
}
