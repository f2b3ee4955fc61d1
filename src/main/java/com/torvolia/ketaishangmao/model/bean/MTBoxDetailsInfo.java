/*
 * Read-only record of a creation time, innerSecurityCode and organicCode, all strings that read
 * null until filled.
 */
package com.torvolia.ketaishangmao.model.bean;

public class MTBoxDetailsInfo {

    private String createTime;
    private String innerSecurityCode;
    private String organicCode;

    public String getCreateTime() {
        return createTime;
    }

    public String getInnerSecurityCode() {
        return innerSecurityCode;
    }

    public String getOrganicCode() {
        return organicCode;
    }
}
