/*
 * Holds nineteen text values as one plain record, each read and written only through its own
 * getter and setter pair. Nothing links the fields: no setter checks, converts or rejects its
 * input, so null and empty strings are stored as given. Each field stays null until its setter is
 * called. The class implements Serializable, so a filled instance can go through Java
 * serialization as a whole.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping a field changes that value, and instances serialized before the change can
 * then no longer be read back.
 */
public class AllWarehouseEntity implements Serializable{
    private String customerName;
    private String customerCertCode;
    private String deliveryCode;
    private String organicCode;
    private String outstockUserName;
    /**
     * Kept under exactly this name, because getter and setter names follow it and any name-based
     * mapping would depend on them.
     */
    private String productionString;
    private String deliverUserName;
    /**
     * Time values such as this one are plain strings with no parsing, so whatever format the
     * supplier uses passes through unchanged and cannot be compared or sorted as times here.
     */
    private String shelvesOnTime;
    private String packageCode;
    private String securityCode;
    private String openBoxUserName;
    private String signUserName;
    private String instockUserName;
    private String instockTime;
    private String salemanName;
    private String operatorTime;
    private String deliverTime;
    private String outstockTime;
    /**
     * The last of the nineteen fields. A new field needs its own getter and setter to be readable
     * or writable from outside.
     */
    private String deliverCarNo;

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerCertCode(String customerCertCode) {
        this.customerCertCode = customerCertCode;
    }

    public String getCustomerCertCode() {
        return customerCertCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public void setOrganicCode(String organicCode) {
        this.organicCode = organicCode;
    }

    public String getOrganicCode() {
        return organicCode;
    }

    public void setOutstockUserName(String outstockUserName) {
        this.outstockUserName = outstockUserName;
    }

    public String getOutstockUserName() {
        return outstockUserName;
    }

    public void setProductionString(String productionString) {
        this.productionString = productionString;
    }

    public String getProductionString() {
        return productionString;
    }

    public void setDeliverUserName(String deliverUserName) {
        this.deliverUserName = deliverUserName;
    }

    public String getDeliverUserName() {
        return deliverUserName;
    }

    public void setShelvesOnTime(String shelvesOnTime) {
        this.shelvesOnTime = shelvesOnTime;
    }

    public String getShelvesOnTime() {
        return shelvesOnTime;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setOpenBoxUserName(String openBoxUserName) {
        this.openBoxUserName = openBoxUserName;
    }

    public String getOpenBoxUserName() {
        return openBoxUserName;
    }

    public void setSignUserName(String signUserName) {
        this.signUserName = signUserName;
    }

    public String getSignUserName() {
        return signUserName;
    }

    public void setInstockUserName(String instockUserName) {
        this.instockUserName = instockUserName;
    }

    public String getInstockUserName() {
        return instockUserName;
    }

    public void setInstockTime(String instockTime) {
        this.instockTime = instockTime;
    }

    public String getInstockTime() {
        return instockTime;
    }

    public void setSalemanName(String salemanName) {
        this.salemanName = salemanName;
    }

    public String getSalemanName() {
        return salemanName;
    }

    public void setOperatorTime(String operatorTime) {
        this.operatorTime = operatorTime;
    }

    public String getOperatorTime() {
        return operatorTime;
    }

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    public String getDeliverTime() {
        return deliverTime;
    }

    public void setOutstockTime(String outstockTime) {
        this.outstockTime = outstockTime;
    }

    public String getOutstockTime() {
        return outstockTime;
    }

    public void setDeliverCarNo(String deliverCarNo) {
        this.deliverCarNo = deliverCarNo;
    }

    public String getDeliverCarNo() {
        return deliverCarNo;
    }
}
