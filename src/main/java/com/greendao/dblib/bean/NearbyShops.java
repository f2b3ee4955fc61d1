/*
 * Holds one nearby shop record with an optional list of its products, as a Serializable bean that
 * has only getters and setters. Some getters return defaults instead of null. The image URL,
 * minuxFlag, address, shop id, shop name, coupon flag and coordinates come back as "" when unset.
 * The evaluation score comes back as "0" when it is null or empty. The remaining outer getters
 * return the stored value unchanged. The nested ProdListBean follows the same pattern for each
 * product entry, and every one of its getters turns null into "".
 */
package com.greendao.dblib.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class NearbyShops implements Serializable {
    /**
     * The serial version UID is fixed so that Java serialization stays compatible when fields are
     * added or removed. Changing the number makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 6246166714884436363L;
    private String adminId;
    private String minuxFlag;
    private String address;
    private String couponFlag;
    private String evaluationScore;
    private String longitude;
    private String latitude;
    private String lastSaleMsg;
    private String imageUrl;
    /**
     * This field is a primitive int, so an unset distance reads as 0 rather than null; the same
     * holds for stock below.
     */
    private int distance;
    private String isExp;
    private String areaId;
    private String userId;
    private int stock;
    private String shopName;
    private String shopId;
    /**
     * The full constructor does not set this list, so it stays null until setProdList is called.
     * getProdList returns it as is, so callers must handle null.
     */
    private List<ProdListBean> prodList;
    private String mobile;
    private String userName;
    private String state;
    private String stateDate;
    private String sortNo;
    private String evaluateSum;

    public NearbyShops() {
    }

    /**
     * Assigns 20 of the 23 instance fields; adminId, prodList and evaluateSum stay null. Most
     * parameters are Strings in an order that differs from the field declarations, so swapped
     * arguments compile without error. Check positions when adding a call: for example, stateDate
     * is the 13th argument and mobile the 17th.
     */
    public NearbyShops(String shopId, String minuxFlag, String address, String shopName, String couponFlag, String evaluationScore, String longitude, String latitude, String lastSaleMsg, String imageUrl, int distance, String isExp, String stateDate, String userId, String state, String userName, String mobile, int stock, String areaId, String sortNo) {
        this.shopId = shopId;
        this.minuxFlag = minuxFlag;
        this.address = address;
        this.shopName = shopName;
        this.couponFlag = couponFlag;
        this.evaluationScore = evaluationScore;
        this.longitude = longitude;
        this.latitude = latitude;
        this.lastSaleMsg = lastSaleMsg;
        this.imageUrl = imageUrl;
        this.distance = distance;
        this.isExp = isExp;
        this.stateDate = stateDate;
        this.userId = userId;
        this.state = state;
        this.userName = userName;
        this.mobile = mobile;
        this.stock = stock;
        this.areaId = areaId;
        this.sortNo = sortNo;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getEvaluateSum() {
        return evaluateSum;
    }

    public void setEvaluateSum(String evaluateSum) {
        this.evaluateSum = evaluateSum;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getImageUrl() {
        // Null becomes "" so the result can be passed on without a null check; an empty stored
        // string is returned unchanged.
        return null==imageUrl?"":imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMinuxFlag() {
        return null==minuxFlag?"":minuxFlag;
    }

    public void setMinuxFlag(String minuxFlag) {
        this.minuxFlag = minuxFlag;
    }

    public String getAddress() {
        return null==address?"":address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShopId() {
        return null==shopId?"":shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return null==shopName?"":shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getCouponFlag() {
        return null==couponFlag?"":couponFlag;
    }

    public void setCouponFlag(String couponFlag) {
        this.couponFlag = couponFlag;
    }

    public String getEvaluationScore() {
        // Uses TextUtils.isEmpty, so both null and "" map to "0". Any other text, even non-numeric
        // text, is returned as stored.
        return TextUtils.isEmpty(evaluationScore)?"0":evaluationScore;
    }

    public void setEvaluationScore(String evaluationScore) {
        this.evaluationScore = evaluationScore;
    }

    public String getLongitude() {
        return null==longitude?"":longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return null==latitude?"":latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLastSaleMsg() {
        // Unlike the getters above, this one and the remaining getters of the outer class return
        // the raw field, which may be null.
        return lastSaleMsg;
    }

    public void setLastSaleMsg(String lastSaleMsg) {
        this.lastSaleMsg = lastSaleMsg;
    }

    public List<ProdListBean> getProdList() {
        return prodList;
    }

    public void setProdList(List<ProdListBean> prodList) {
        this.prodList = prodList;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateDate() {
        return stateDate;
    }

    public void setStateDate(String stateDate) {
        this.stateDate = stateDate;
    }

    public String getSortNo() {
        return sortNo;
    }

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }

    public String getIsExp() {
        return isExp;
    }

    public void setIsExp(String isExp) {
        this.isExp = isExp;
    }

    /**
     * One product entry within prodList. It has its own serial version UID and stores stock as a
     * String, unlike the int stock of the outer class.
     */
    public static class ProdListBean implements Serializable{
        private static final long serialVersionUID = 7152522696538908529L;
        private String prodTypeId;
        private String count;
        private String rtlPrice;
        private String stock;
        private String imageUrl;
        private String shopId;
        private String barCode;
        private String productName;

        public String getProdTypeId() {
            // TextUtils.isEmpty makes both null and "" return "", which gives the same result as
            // the plain null checks used by the other getters here.
            return TextUtils.isEmpty(prodTypeId) ? "" : prodTypeId;
        }

        public void setProdTypeId(String prodTypeId) {
            this.prodTypeId = prodTypeId;
        }

        public String getCount() {
            return null==count?"":count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        /**
         * getRstPrice and setRstPrice read and write the rtlPrice field despite the differing
         * name; no accessor is named after rtlPrice itself.
         */
        public String getRstPrice() {
            return null==rtlPrice?"":rtlPrice;
        }

        public void setRstPrice(String rstPrice) {
            this.rtlPrice = rstPrice;
        }

        public String getStock() {
            return null==stock?"":stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getImageUrl() {
            return null==imageUrl?"":imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getShopId() {
            return null==shopId?"":shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getBarCode() {
            return null==barCode?"":barCode;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public String getProductName() {
            return null==productName?"":productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }
}
