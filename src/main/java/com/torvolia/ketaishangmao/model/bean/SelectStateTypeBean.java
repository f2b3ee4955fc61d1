/*
 * Holds one pay-type entry of three strings plus an int, filled either by the four-argument
 * constructor or by setters after the empty one.
 */
package com.torvolia.ketaishangmao.model.bean;

public class SelectStateTypeBean {

    /**
     * payType : 0
     * payTypeState : 7
     * payTypeMoney : 0.00
     */
    public SelectStateTypeBean() {
    }

    /**
     * Arguments map in order to payType, payTypeState and payTypeMoney, with the int payTypeName
     * last even though it is declared first; swapping two of the string arguments still compiles,
     * so order must be watched.
     */
    public SelectStateTypeBean(String payType, String payTypeState, String payTypeMoney,int payTypeName) {
        this.payType = payType;
        this.payTypeState = payTypeState;
        this.payTypeMoney = payTypeMoney;
        this.payTypeName = payTypeName;
    }

    /**
     * An int, so the no-arg constructor leaves it at 0 rather than null.
     */
    private int payTypeName;
    private String payType;
    private String payTypeState;
    private String payTypeMoney;

    public int getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(int payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayTypeState() {
        return payTypeState;
    }

    public void setPayTypeState(String payTypeState) {
        this.payTypeState = payTypeState;
    }

    public String getPayTypeMoney() {
        return payTypeMoney;
    }

    public void setPayTypeMoney(String payTypeMoney) {
        this.payTypeMoney = payTypeMoney;
    }
}
