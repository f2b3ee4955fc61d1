/*
 * Serializable result with two string counts and a list of DataBean records. Each record holds a
 * package code, receive time, shop id, recycle flag and rn, all as strings with plain accessors.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;
import java.util.List;

public class CartonRecyclingBean implements Serializable {
    /**
     * Both counts are strings, so callers must parse them before doing arithmetic.
     */
    private String hasRecycledCount;
    private String noRecoveryCount;
    private List<DataBean> data;

    public String getHasRecycledCount() {
        return hasRecycledCount;
    }

    public void setHasRecycledCount(String hasRecycledCount) {
        this.hasRecycledCount = hasRecycledCount;
    }

    public String getNoRecoveryCount() {
        return noRecoveryCount;
    }

    public void setNoRecoveryCount(String noRecoveryCount) {
        this.noRecoveryCount = noRecoveryCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * DataBean is a non-static inner class, so each instance keeps a reference to an enclosing
     * CartonRecyclingBean. Java serialization of a DataBean therefore writes that outer object as
     * well.
     */
    public class DataBean implements Serializable {
        /**
         * rn is kept as unparsed text, and every field stays null until set.
         */
        private String rn;

        private String packageCode;
        private String receiveTime;
        private String shopId;
        private String packageRecycleFlag;

        public String getPackageCode() {
            return packageCode;
        }

        public void setPackageCode(String packageCode) {
            this.packageCode = packageCode;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getPackageRecycleFlag() {
            return packageRecycleFlag;
        }

        public void setPackageRecycleFlag(String packageRecycleFlag) {
            this.packageRecycleFlag = packageRecycleFlag;
        }

        public String getRn() {
            return rn;
        }

        public void setRn(String rn) {
            this.rn = rn;
        }
    }
}
