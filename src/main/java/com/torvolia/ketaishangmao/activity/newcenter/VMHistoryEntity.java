package com.torvolia.ketaishangmao.activity.newcenter;

import java.io.Serializable;

/**
 * 贵重商品入库（溯源）记录，getPreciousProdInstock 的一行
 */
public class VMHistoryEntity implements Serializable {
    private String id;
    private String shopName;
    private String userName;
    private String createTime;
    private String productName;
    private String productCode;
    /** 箱码 */
    private String packageCode;
    /** 瓶背标物流码 */
    private String deliveryCode;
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
}
