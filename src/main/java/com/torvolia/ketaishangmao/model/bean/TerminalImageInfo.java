/*
 * Serializable terminal-image application record with customer, shop and salesman codes, image
 * count, approval details and dates. It also holds text for approved and pending results and a
 * title image. getState turns the raw approveFlag into one of three status labels. Several display
 * fields default to "" instead of null.
 */
package com.torvolia.ketaishangmao.model.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 类描述：终端形像
 */
public class TerminalImageInfo implements Serializable{
    private String custCode;//客户编码
    private String shopId;//门店标识
    private String mobile;//移动电话
    private String approveUser;//审批人员
    private String createDate;//创建日期
    private String slsmanCode;//业务员代码
    private String approveReson;//审批意见
    /**
     * businessFormat, approved, toAudit and titleImage start as "", so their getters return
     * non-null on a fresh object; the other fields start null.
     */
    private String businessFormat = "";//业态名称
    /**
     * Image count kept as a string; nothing here ties it to titleImage or to a real number of
     * images.
     */
    private String imageNum;//	图片张数
    private String approved = "";//	审核结果
    private String toAudit = "";//	待审核结果
    private String applyId;//	申请标识
    private String approveFlag;//	审批状态
    private String updateDate;//	更新日期

    private String titleImage = "";
    public String getTitleImage() {
        return titleImage;
    }
    public void setTitleImage(String titleImage) {
        this.titleImage = titleImage;
    }
    /**
     * Explicit no-arg constructor that sets nothing beyond the field initializers.
     */
    public TerminalImageInfo() {
    }

    public String getApproved() {
        return approved;
    }

    public void setToAudit(String toAudit) {
        this.toAudit = toAudit;
    }

    public String getToAudit() {
        return toAudit;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }

    public String getBusinessFormat() {
        return businessFormat;
    }

    public void setBusinessFormat(String businessFormat) {
        this.businessFormat = businessFormat;
    }

    /**
     * Maps approveFlag to a label: "1" gives "已通过", "2" gives "未通过", and null, empty or any other
     * value gives "待查看". The isEmpty check must come first because a switch on a null String
     * throws NullPointerException.
     */
    public String getState(){
        if (TextUtils.isEmpty(approveFlag)) {
            return "待查看";
        }
        switch (approveFlag){
            case "2":
                return "未通过";
            case "1":
                return "已通过";
            default:
                return "待查看";
        }
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSlsmanCode() {
        return slsmanCode;
    }

    public void setSlsmanCode(String slsmanCode) {
        this.slsmanCode = slsmanCode;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getImageNum() {
        return imageNum;
    }

    public void setImageNum(String imageNum) {
        this.imageNum = imageNum;
    }

    public String getApproveUser() {
        return approveUser;
    }

    public void setApproveUser(String approveUser) {
        this.approveUser = approveUser;
    }

    /**
     * Returns the raw flag; getState gives the mapped label.
     */
    public String getApproveFlag() {
        return approveFlag;
    }

    public void setApproveFlag(String approveFlag) {
        this.approveFlag = approveFlag;
    }

    public String getApproveReson() {
        return approveReson;
    }

    public void setApproveReson(String approveReson) {
        this.approveReson = approveReson;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
