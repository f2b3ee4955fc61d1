/*
 * Holds one service application as a mutable bean: applicant, key, status and audit fields, three
 * long timestamps, a purchase limit, and two lists of nested records for attached files and
 * requested goods. Data goes in through setters and comes out through getters. No method computes,
 * validates or links one field to another. ServiceApplyFileInfo and ServiceApplyGoodInfo are
 * separate static beans that a detail reaches through fileSet and goodsSet.
 */
package com.torvolia.ketaishangmao.model.data;

import java.util.List;

/**
 * 商铺申请服务记录详情
 */
public class ServiceApplyDetail {
    /**
     * 申请ID
     */
    private String serviceApplyId;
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
     * 申请总价
     */
    private String totalAmount;
    /**
     * 审批人ID
     */
    private String auditorUid;

    /**
     * 流程id
     */
    private String processId;
    /**
     * 申请状态
     */
    private String applyStatus;
    /**
     * 提报人
     */
    private String postUid;
    /**
     * 提报时间
     */
    private long postTime;
    /**
     * Like postTime, this is a long that reads 0 when never set, and no method here orders or
     * compares the two.
     */
    private long putTime;
    /**
     * 申请购买的最大限量
     */
    private int purchaseMaxLimit;
    /***
     * 附件集合
     */
    private List<ServiceApplyFileInfo> fileSet;
    /***
     * 单品集合
     */
    private List<ServiceApplyGoodInfo> goodsSet;

    /**
     * Returns the stored limit unchanged; nothing in this class checks goodsSet quantities against
     * it, so a detail whose skuQty values add up past the limit is still held as is.
     */
    public int getPurchaseMaxLimit() {
        return purchaseMaxLimit;
    }

    public void setPurchaseMaxLimit(int purchaseMaxLimit) {
        this.purchaseMaxLimit = purchaseMaxLimit;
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
     * A long that reads 0 until set, so 0 cannot be told apart from an unset time; the class
     * applies no unit or time zone to it.
     */
    public long getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    /**
     * totalAmount is a String and is never derived from goodsSet: with two goods of skuQty 3 at
     * whslPrice 10.0, this still returns whatever string was last set, or null.
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getAuditorUid() {
        return auditorUid;
    }

    public void setAuditorUid(String auditorUid) {
        this.auditorUid = auditorUid;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getPostUid() {
        return postUid;
    }

    public void setPostUid(String postUid) {
        this.postUid = postUid;
    }

    public long getPostTime() {
        return postTime;
    }

    public void setPostTime(long postTime) {
        this.postTime = postTime;
    }

    public long getPutTime() {
        return putTime;
    }

    public void setPutTime(long putTime) {
        this.putTime = putTime;
    }

    /**
     * Returns the same list reference that setFileSet stored, or null before that call; edits made
     * through it change this detail's attachments directly.
     */
    public List<ServiceApplyFileInfo> getFileSet() {
        return fileSet;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes to that
     * list show up here too.
     */
    public void setFileSet(List<ServiceApplyFileInfo> fileSet) {
        this.fileSet = fileSet;
    }

    /**
     * Same sharing as fileSet: the goods list is held by reference and may be null or empty, and
     * the two cases stay distinct.
     */
    public List<ServiceApplyGoodInfo> getGoodsSet() {
        return goodsSet;
    }

    public void setGoodsSet(List<ServiceApplyGoodInfo> goodsSet) {
        this.goodsSet = goodsSet;
    }

    /**
     * 服务申请详情--附件
     */
    public static class ServiceApplyFileInfo {
        /**
         * 附件url
         */
        private String fileUrl;

        /**
         * fileUrl is the only field; the string is returned as set, without parsing or validation.
         */
        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }

    /**
     * 服务申请详情--单品
     */
    public static class ServiceApplyGoodInfo {
        /**
         * 服务申请单品ID
         */
        private String serviceGoodsId;
        /**
         * 服务申请ID
         */
        private String serviceApplyId;
        /**
         * 单品编号
         */
        private String skuCode;
        /**
         * 单品名称
         */
        private String skuName;
        /**
         * 单品图片
         */
        private String skuImage;
        /**
         * 购买件数
         */
        private int skuQty;
        /**
         * 批发价
         */
        private double whslPrice;
        /**
         * 零售价
         */
        private double retailPrice;

        /**
         * 是否是专供雪茄
         */
        private int specialCigar;

        /**
         * An int flag rather than a boolean; this class gives no meaning to particular values, and
         * it reads 0 when never set.
         */
        public int getSpecialCigar() {
            return specialCigar;
        }

        public void setSpecialCigar(int specialCigar) {
            this.specialCigar = specialCigar;
        }

        public String getServiceGoodsId() {
            return serviceGoodsId;
        }

        public void setServiceGoodsId(String serviceGoodsId) {
            this.serviceGoodsId = serviceGoodsId;
        }

        /**
         * Each good keeps its own serviceApplyId string; setting the parent's id does not update
         * the goods, so the two can differ unless both are set.
         */
        public String getServiceApplyId() {
            return serviceApplyId;
        }

        public void setServiceApplyId(String serviceApplyId) {
            this.serviceApplyId = serviceApplyId;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getSkuImage() {
            return skuImage;
        }

        public void setSkuImage(String skuImage) {
            this.skuImage = skuImage;
        }

        /**
         * Plain int count that defaults to 0; no lower bound is enforced, so a negative value set
         * here is returned unchanged.
         */
        public int getSkuQty() {
            return skuQty;
        }

        public void setSkuQty(int skuQty) {
            this.skuQty = skuQty;
        }

        /**
         * whslPrice and retailPrice are independent doubles defaulting to 0.0; nothing here
         * requires one to exceed the other or multiplies either by skuQty.
         */
        public double getWhslPrice() {
            return whslPrice;
        }

        public void setWhslPrice(double whslPrice) {
            this.whslPrice = whslPrice;
        }

        public double getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(double retailPrice) {
            this.retailPrice = retailPrice;
        }
    }


}
