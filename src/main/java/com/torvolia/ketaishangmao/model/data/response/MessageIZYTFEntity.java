/*
 * Carries one order's data: its date, a period with begin and end dates, and a list of GoodsInfo
 * lines. Only orderDate has custom mapping, attached with Gson's JsonAdapter; the other fields map
 * by name. Every price, quantity and flag is a String, so callers convert before computing.
 */
package com.torvolia.ketaishangmao.model.data.response;

import com.torvolia.ketaishangmao.model.adapter.gson.LocalDateTimeYMDLongTypeAdapter;
import com.google.gson.annotations.JsonAdapter;

import java.util.List;

public class MessageIZYTFEntity {

    /**
     * Gson uses LocalDateTimeYMDLongTypeAdapter for this field alone. setOrderDate skips the
     * adapter and stores the string as given.
     */
    @JsonAdapter(LocalDateTimeYMDLongTypeAdapter.class)
    private String orderDate;
    private String period;
    private String beginDate;
    private String endDate;
    /**
     * Stays null if never set. getProdList returns this same list object, so callers' changes show
     * here.
     */
    private List<GoodsInfo> prodList;

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public List<GoodsInfo> getProdList() {
        return prodList;
    }

    public void setProdList(List<GoodsInfo> prodList) {
        this.prodList = prodList;
    }

    /**
     * This is an inner, non-static class, so each instance is tied to an enclosing
     * MessageIZYTFEntity. Code outside the class creates one with outer.new GoodsInfo().
     */
    public class GoodsInfo{
        private String productCode;
        private String productName;

        /**
         * cstPrice and rtlPrice are kept as raw strings, and no number format is enforced here.
         */
        private String cstPrice;
        private String rtlPrice;
        private String qty;
        /**
         * This flag is kept as text, and nothing in this class reads its value.
         */
        private String isCigar;
        private String imageUrl;

        /**
         * profit is stored on its own and is not computed from cstPrice and rtlPrice.
         */
        private String profit;



        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getCstPrice() {
            return cstPrice;
        }

        public void setCstPrice(String cstPrice) {
            this.cstPrice = cstPrice;
        }

        public String getRtlPrice() {
            return rtlPrice;
        }

        public void setRtlPrice(String rtlPrice) {
            this.rtlPrice = rtlPrice;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public String getIsCigar() {
            return isCigar;
        }

        public void setIsCigar(String isCigar) {
            this.isCigar = isCigar;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }
    }
}
