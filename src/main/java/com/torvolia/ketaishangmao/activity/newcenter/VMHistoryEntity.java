/*
 * Serializable record of one stock-in entry for a traced product: who recorded it, at which shop
 * and when, the product, and the codes read from it. Every field is a plain String with a getter
 * and a setter. Nothing is parsed or checked, so a value missing from the response stays null.
 * Because it is Serializable, a record can be passed between screens in an intent or a bundle.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import java.io.Serializable;

/**
 * 贵重商品入库（溯源）记录，getPreciousProdInstock 的一行（fastjson 通过 setter 填充）
 */
public class VMHistoryEntity implements Serializable {
    private String id;
    private String shopName;
    private String userName;
    /**
     * Kept as the string received; no date parsing or formatting happens in this class.
     */
    private String createTime;
    private String productName;
    private String productCode;
    /** 箱码 */
    private String packageCode;
    /** 瓶背标物流码 */
    private String deliveryCode;
    /**
     * The organic, security and inner security codes are stored as given; this class does not
     * check them against each other.
     */
    private String organicCode;
    private String securityCode;
    private String innerSecurityCode;

    public String getId() {
        return id;
    }

    public String getShopName() {
        return shopName;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public String getOrganicCode() {
        return organicCode;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public String getInnerSecurityCode() {
        return innerSecurityCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public void setOrganicCode(String organicCode) {
        this.organicCode = organicCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public void setInnerSecurityCode(String innerSecurityCode) {
        this.innerSecurityCode = innerSecurityCode;
    }
}
