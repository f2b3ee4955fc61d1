/*
 * Read-only holder for a retailer found by phone number: licence code, name and user id, exposed
 * only through getters.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white;

/**
 * 按手机号查到的零售户：许可证号、名称和用户id
 */
public class CgtCustUserInfo {
    private String custCode;
    private String custName;
    private String userId;

    public String getCustCode() {
        return custCode;
    }

    public String getCustName() {
        return custName;
    }

    public String getUserId() {
        return userId;
    }
}
