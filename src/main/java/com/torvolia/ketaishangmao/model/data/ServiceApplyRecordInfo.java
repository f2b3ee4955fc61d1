/*
 * Holds one service application as a flat summary row: applicant, status and audit fields and two
 * timestamps. Instead of the lists that ServiceApplyDetail carries, the goods appear only as the
 * totals totalQty and totalAmount. Every member is a plain getter or setter over its own field, so
 * the totals are stored as given and never recomputed here. No code in this class converts to or
 * from ServiceApplyDetail, even though most field names match.
 */
package com.torvolia.ketaishangmao.model.data;

/**
 * 商铺申请服务记录
 */
public class ServiceApplyRecordInfo {
    /**
     * 申请ID
     */
    private String serviceApplyId;
    /**
     * Stored as given with no format check; null until set.
     */
    private String businessId;

    /**
     * 申请人ID
     */
    private String applyUid;
    /**
     * 申请人名称
     */
    private String applyUname;
    /**
     * 申请人手机
     */
    private String applyUmobile;
    /**
     * 密钥
     */
    private String licenseKey;
    /**
     * 申请备注
     */
    private String applyNotes;

    /**
     * 服务类型
     */
    private String serviceType;

    /**
     * 购买时间
     */
    private long purchaseTime;

    /**
     * 审批人ID
     */
    private String auditorUid;
    /**
     * 申请状态
     */
    private String applyStatus;
    /**
     * 提报时间
     */
    private long postTime;

    /**
     * 申请购买的最大限量
     */
    private int purchaseMaxLimit;

    /**
     * 申请数量汇总
     */
    private int totalQty;

    /**
     * 申请金额汇总
     */
    private String totalAmount;

    /**
     * Nothing in this class compares purchaseMaxLimit with totalQty; a record with totalQty 12 and
     * a limit of 10 is kept unchanged.
     */
    public int getPurchaseMaxLimit() {
        return purchaseMaxLimit;
    }

    public void setPurchaseMaxLimit(int purchaseMaxLimit) {
        this.purchaseMaxLimit = purchaseMaxLimit;
    }

    /**
     * An int that reads 0 when never set, while totalAmount reads null in the same case, so the
     * two totals signal absence differently.
     */
    public int getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(int totalQty) {
        this.totalQty = totalQty;
    }

    public String getServiceApplyId() {
        return serviceApplyId;
    }

    public void setServiceApplyId(String serviceApplyId) {
        this.serviceApplyId = serviceApplyId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getApplyUid() {
        return applyUid;
    }

    public void setApplyUid(String applyUid) {
        this.applyUid = applyUid;
    }

    public String getApplyUname() {
        return applyUname;
    }

    public void setApplyUname(String applyUname) {
        this.applyUname = applyUname;
    }

    public String getApplyUmobile() {
        return applyUmobile;
    }

    public void setApplyUmobile(String applyUmobile) {
        this.applyUmobile = applyUmobile;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public String getApplyNotes() {
        return applyNotes;
    }

    public void setApplyNotes(String applyNotes) {
        this.applyNotes = applyNotes;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * purchaseTime and postTime are longs that default to 0; this class attaches no unit to them
     * and no order between them.
     */
    public long getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public String getAuditorUid() {
        return auditorUid;
    }

    public void setAuditorUid(String auditorUid) {
        this.auditorUid = auditorUid;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public long getPostTime() {
        return postTime;
    }

    public void setPostTime(long postTime) {
        this.postTime = postTime;
    }

    /**
     * Returns the same String that was set; any numeric use needs parsing by the caller, which
     * fails on null or non-numeric text.
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
