/*
 * Holds one page of a customer list: the paging numbers index, size, pages and count, plus the
 * entries on that page. Each entry is a ListBean of string fields with plain getters and setters;
 * the customer page list adapter reads the name and license key from it. Both classes are
 * Serializable, so a whole page can be passed in a Bundle or written with object streams, provided
 * the List implementation set here is serializable too.
 */
package com.torvolia.ketaishangmao.ui.infomanage.bean;

import java.io.Serializable;
import java.util.List;

public class CustViewPageBean implements Serializable {

    /**
     * Paging numbers default to 0 until set; nothing here checks how index, size, pages and count
     * relate to one another.
     */
    private int index;
    private int size;
    private int pages;
    private int count;
    /**
     * Null until set, so callers must check before iterating it or handing it to an adapter.
     */
    private List<ListBean> list;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this page
     * object.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries can be created and serialized without an outer page instance.
     */
    public static class ListBean implements Serializable {
        /**
         * Audit status and collect id are kept as strings and not interpreted here; every field is
         * null until set.
         */
        private String auditStatus;
        private String custCollectId;
        private String custBasicId;
        private String licenseKey;
        private String custName;
        private String custManagerName;
        private String custManagerCode;
        private String serviceHallCode;
        private String marketDeptName;
        private String marketDeptCode;
        private String marketCenterName;
        private String marketCenterCode;
        private String custGrade;
        private String logicDel;

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getCustCollectId() {
            return custCollectId;
        }

        public void setCustCollectId(String custCollectId) {
            this.custCollectId = custCollectId;
        }

        public String getCustBasicId() {
            return custBasicId;
        }

        public void setCustBasicId(String custBasicId) {
            this.custBasicId = custBasicId;
        }

        public String getLicenseKey() {
            return licenseKey;
        }

        public void setLicenseKey(String licenseKey) {
            this.licenseKey = licenseKey;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public String getCustManagerName() {
            return custManagerName;
        }

        public void setCustManagerName(String custManagerName) {
            this.custManagerName = custManagerName;
        }

        public String getCustManagerCode() {
            return custManagerCode;
        }

        public void setCustManagerCode(String custManagerCode) {
            this.custManagerCode = custManagerCode;
        }

        public String getServiceHallCode() {
            return serviceHallCode;
        }

        public void setServiceHallCode(String serviceHallCode) {
            this.serviceHallCode = serviceHallCode;
        }

        public String getMarketDeptName() {
            return marketDeptName;
        }

        public void setMarketDeptName(String marketDeptName) {
            this.marketDeptName = marketDeptName;
        }

        public String getMarketDeptCode() {
            return marketDeptCode;
        }

        public void setMarketDeptCode(String marketDeptCode) {
            this.marketDeptCode = marketDeptCode;
        }

        public String getMarketCenterName() {
            return marketCenterName;
        }

        public void setMarketCenterName(String marketCenterName) {
            this.marketCenterName = marketCenterName;
        }

        public String getMarketCenterCode() {
            return marketCenterCode;
        }

        public void setMarketCenterCode(String marketCenterCode) {
            this.marketCenterCode = marketCenterCode;
        }

        public String getCustGrade() {
            return custGrade;
        }

        public void setCustGrade(String custGrade) {
            this.custGrade = custGrade;
        }

        /**
         * Returns null for any field the source never set, as every getter in this class does.
         */
        public String getLogicDel() {
            return logicDel;
        }

        public void setLogicDel(String logicDel) {
            this.logicDel = logicDel;
        }
    }
}
