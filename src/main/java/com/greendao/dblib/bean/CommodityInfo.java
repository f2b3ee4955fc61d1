/*
 * Describes one order record: id, amount, operator, time, prices, state and status codes, customer
 * contact fields, shop and merchant ids and a transaction type. Most getters return fields as
 * stored; a few replace null with "" or "0", and two split operatorTime on a space into its date
 * and time parts. It implements Serializable with a fixed serialVersionUID, and has a no-arg
 * constructor plus one that sets all 22 fields by position.
 */
package com.greendao.dblib.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class CommodityInfo implements Serializable {
    /**
     * Keeping this value fixed lets Java serialization read back instances written before
     * compatible field changes; changing it makes older serialized data fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -8343349510875588104L;

    private int rowNum;
    private String orderId;
    private String amt;
    private String userName;
    private String operatorTime;
    private String benefitPrice;

    private String state;
    private String remark;
    private String status;
    private String customerName;
    private String customerMobile;
    private String customerAddress;

    private String totalPrice;//当前订单总额
    private String mobile;
    private int commodityType;
    private String shopId;
    private String bmMerId;
    private String SUB_MER_ID; //二维码子pos号
    private String tranType; //  0:消费单，1：打赏单
    public String getBmMerId() {
        return bmMerId;
    }

    public void setBmMerId(String bmMerId) {
        this.bmMerId = bmMerId;
    }

    private String tranTypeName; //  打赏
    private String type;
    private String shopName;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }


    public String getSUB_MER_ID() {
        return SUB_MER_ID;
    }

    public void setSUB_MER_ID(String SUB_MER_ID) {
        this.SUB_MER_ID = SUB_MER_ID;
    }

    public String getTranType() {
        return tranType;
    }

    /**
     * Null or empty becomes "", so the name can be shown without a null check; getTranType, by
     * contrast, can return null.
     */
    public String getTranTypeName() {
        return TextUtils.isEmpty(tranTypeName) ? "" : tranTypeName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getCommodityType() {
        return commodityType;
    }

    public void setCommodityType(int commodityType) {
        this.commodityType = commodityType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getRowNum() {
        return rowNum;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    /**
     * An unset or empty benefitPrice reads as "0", while amt and totalPrice have no such default
     * and may be null.
     */
    public String getBenefitPrice() {
        return TextUtils.isEmpty(benefitPrice) ? "0" : benefitPrice;
    }

    public void setBenefitPrice(String benefitPrice) {
        this.benefitPrice = benefitPrice;
    }

    public String getOperatorTime() {
        return operatorTime;//2019-06-04 17:37:24
    }

    /**
     * Splits on a single space and returns the second part only when there are exactly two parts:
     * "d t" gives "t", while "dt" (one part), "d  t" (three parts) or "d " (trailing empty part
     * dropped, one part) all give "". operatorTime must be set, since split is called on it
     * directly.
     */
    public String getOperatorTimeHms() {
        String[] time = operatorTime.split(" ");
        if (time.length == 2) {
            return time[1];
        } else {
            return "";
        }
    }

    /**
     * Uses the same split and two-part rule as getOperatorTimeHms but returns the first part, so
     * "d t" gives "d".
     */
    public String getOperatorTimeYmd() {
        String[] time = operatorTime.split(" ");
        if (time.length == 2) {
            return time[0];
        } else {
            return "";
        }
    }

    public void setOperatorTime(String operatorTime) {
        this.operatorTime = operatorTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The three customer getters replace null with "", so concatenating their results never
     * produces the text null.
     */
    public String getCustomerName() {
        return customerName == null ? "" : customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerMobile() {
        return customerMobile == null ? "" : customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getCustomerAddress() {
        return customerAddress == null ? "" : customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setTranTypeName(String tranTypeName) {
        this.tranTypeName = tranTypeName;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public CommodityInfo() {
    }

    /**
     * Parameter order differs from field order (rowNum comes sixth, shopName and type last), and
     * many neighbouring parameters are Strings, such as status, state and remark, so a swapped
     * argument compiles and silently lands in the wrong field.
     */
    public CommodityInfo(String orderId, String amt, String userName, String operatorTime, String benefitPrice, int rowNum, String totalPrice, String mobile, int commodityType, String shopId, String status, String state, String remark, String bmMerId, String SUB_MER_ID, String tranType, String tranTypeName, String customerName, String customerMobile, String customerAddress, String shopName, String type) {
        this.orderId = orderId;
        this.amt = amt;
        this.userName = userName;
        this.operatorTime = operatorTime;
        this.benefitPrice = benefitPrice;
        this.rowNum = rowNum;
        this.totalPrice = totalPrice;
        this.mobile = mobile;
        this.commodityType = commodityType;
        this.shopId = shopId;
        this.status = status;
        this.state = state;
        this.remark = remark;
        this.bmMerId = bmMerId;
        this.SUB_MER_ID = SUB_MER_ID;
        this.tranType = tranType;
        this.tranTypeName = tranTypeName;
        this.customerName = customerName;
        this.customerMobile = customerMobile;
        this.customerAddress = customerAddress;
        this.shopName = shopName;
        this.type = type;
    }
}
