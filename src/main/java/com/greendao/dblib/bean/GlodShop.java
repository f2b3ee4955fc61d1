/*
 * Holds ten string fields describing one item: id, amt, prodIcon, prodName, extData, coinType,
 * state, type, skipType and operatorTime. It is Serializable with a fixed serialVersionUID, and
 * offers a no-arg constructor for filling through setters and a full constructor whose parameters
 * follow field order. Every getter returns its field exactly as stored, so any of them may return
 * null.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class GlodShop  implements Serializable {
    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException, so keep it when adding only compatible fields.
     */
    private static final long serialVersionUID = -6434456237054430111L;

    private String id;
    private String amt;
    private String prodIcon;
    private String prodName;
    private String extData;
    private String coinType;
    private String state;
    private String type;
    private String skipType;
    private String operatorTime;

    public GlodShop() {
    }

    /**
     * All ten arguments are Strings, so the compiler cannot catch two swapped arguments, such as
     * state and type; callers must follow this exact order.
     */
    public GlodShop(String id, String amt, String prodIcon, String prodName, String extData, String coinType, String state, String type, String skipType, String operatorTime) {
        this.id = id;
        this.amt = amt;
        this.prodIcon = prodIcon;
        this.prodName = prodName;
        this.extData = extData;
        this.coinType = coinType;
        this.state = state;
        this.type = type;
        this.skipType = skipType;
        this.operatorTime = operatorTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * amt stays text; nothing here parses it or supplies a default.
     */
    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getProdIcon() {
        return prodIcon;
    }

    public void setProdIcon(String prodIcon) {
        this.prodIcon = prodIcon;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getExtData() {
        return extData;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public String getCoinType() {
        return coinType;
    }

    public void setCoinType(String coinType) {
        this.coinType = coinType;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSkipType() {
        return skipType;
    }

    public void setSkipType(String skipType) {
        this.skipType = skipType;
    }

    public String getOperatorTime() {
        return operatorTime;
    }

    public void setOperatorTime(String operatorTime) {
        this.operatorTime = operatorTime;
    }
}
