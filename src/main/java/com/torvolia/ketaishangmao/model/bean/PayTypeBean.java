/*
 * Describes one payment-type option: a type code, a display name and a selected flag.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;

public class PayTypeBean implements Serializable {
    /**
     * The setter accepts any string, so nothing here restricts payType to these three codes.
     */
    public static String TYPE_POS = "0";
    public static String TYPE_ONLINE = "2";
    public static String TYPE_MONEY = "1";

    private String payType;
    private String payName;
    private boolean isSelect;

    /**
     * Explicitly unselected, while payType and payName stay null.
     */
    public PayTypeBean() {
        isSelect = false;
    }

    public PayTypeBean(String payType, String payName, boolean isSelect) {
        this.payType = payType;
        this.payName = payName;
        this.isSelect = isSelect;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
