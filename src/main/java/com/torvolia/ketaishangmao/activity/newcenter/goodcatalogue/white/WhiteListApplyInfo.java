/*
 * Holds one bank-card whitelist application or entry as returned by WhiteListService, with its
 * applicant, card details, status, post time and uploaded files, and FileInfo describes each file.
 * Both screens read it through getters. The record list shows the applicant name, card mobile,
 * card number, post time and status in each row. The main screen shows the same details and uses
 * bankcardWhiteId to retract an entry, while bankcardApplyId opens the detail screen. Fields are
 * plain mutable values with no checks.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white;

import java.util.List;

public class WhiteListApplyInfo {

    /**
     * Passed as the apply id when a record row opens the detail screen.
     */
    private String bankcardApplyId;
    private String bankcardWhiteId; //白名单表ID，用来进行撤回操作使用
    private String processId;
    private String businessId;
    /**
     * The record list sends its query filter under this same key name.
     */
    private String applyUid;
    private String applyUname;
    private String applyUmobile;
    private String licenseKey;
    private String bankCardNo;
    private String bankCardHolder;
    /**
     * Shown as the phone number on both screens, rather than applyUmobile.
     */
    private String bankCardMobile;
    private String applyNotes; // 申请备注
    /**
     * Kept as a string, so the record list compares it with string literals such as "0" rather
     * than numbers.
     */
    private String applyStatus; // 审核状态标识：0=审核中，1=通过，2=驳回，-1=草稿
    /**
     * A long that is 0 until set; both screens format it through DateUtil.getDateTime.
     */
    private long postTime; // 创建时间
    /**
     * Null until set, since no list is created here.
     */
    private List<FileInfo> fileSet; // 上传的文件集合
    private String auditorUid;

    public String getAuditorUid() {
        return auditorUid;
    }

    public void setAuditorUid(String auditorUid) {
        this.auditorUid = auditorUid;
    }

    public String getApplyUmobile() {
        return applyUmobile;
    }

    public void setApplyUmobile(String applyUmobile) {
        this.applyUmobile = applyUmobile;
    }

    public String getBankcardWhiteId() {
        return bankcardWhiteId;
    }

    public void setBankcardWhiteId(String bankcardWhiteId) {
        this.bankcardWhiteId = bankcardWhiteId;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getBankcardApplyId() {
        return bankcardApplyId;
    }

    public void setBankcardApplyId(String bankcardApplyId) {
        this.bankcardApplyId = bankcardApplyId;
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

    public String getLicenseKey() {
        return licenseKey;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankCardHolder() {
        return bankCardHolder;
    }

    public void setBankCardHolder(String bankCardHolder) {
        this.bankCardHolder = bankCardHolder;
    }

    public String getBankCardMobile() {
        return bankCardMobile;
    }

    public void setBankCardMobile(String bankCardMobile) {
        this.bankCardMobile = bankCardMobile;
    }

    public String getApplyNotes() {
        return applyNotes;
    }

    public void setApplyNotes(String applyNotes) {
        this.applyNotes = applyNotes;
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
     * Returns the stored list itself, so changes made through it change this object.
     */
    public List<FileInfo> getFileSet() {
        return fileSet;
    }

    public void setFileSet(List<FileInfo> fileSet) {
        this.fileSet = fileSet;
    }

    @Override
    public String toString() {
        // Prints most fields but leaves out bankcardWhiteId, processId, applyUmobile, fileSet and
        // auditorUid.
        return "WhiteListApplyInfo{" +
                "bankcardApplyId='" + bankcardApplyId + '\'' +
                ", businessId='" + businessId + '\'' +
                ", applyUid='" + applyUid + '\'' +
                ", applyUname='" + applyUname + '\'' +
                ", licenseKey='" + licenseKey + '\'' +
                ", bankCardNo='" + bankCardNo + '\'' +
                ", bankCardHolder='" + bankCardHolder + '\'' +
                ", bankCardMobile='" + bankCardMobile + '\'' +
                ", applyNotes='" + applyNotes + '\'' +
                ", applyStatus='" + applyStatus + '\'' +
                ", postTime=" + postTime +
                '}';
    }

    /**
     * One uploaded file's name, type, URL and extension, all kept as strings without validation.
     */
    public static class FileInfo {
        private String fileName;
        private String fileType;
        private String fileUrl;
        private String fileExt; //文件后缀名

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getFileExt() {
            return fileExt;
        }

        public void setFileExt(String fileExt) {
            this.fileExt = fileExt;
        }
    }
}
