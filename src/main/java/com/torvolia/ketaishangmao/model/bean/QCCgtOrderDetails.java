/*
 * Serializable order detail: order number, amount and quantity sums, status, date, canPayFlag and
 * categoryQty strings plus a list of OrderItem lines. Its header fields match
 * QCCgtOrderSummaryInfo, so a detail carries everything a summary does. Sums are strings, so any
 * check against the lines needs parsing first.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;
import java.util.List;

public class QCCgtOrderDetails implements Serializable {

    private String orderNo;
    private String ordAmtSum;
    /**
     * May be null when no lines were filled, so callers must check before iterating.
     */
    private List<OrderItem> orderItemList;
    private String ordQtySum;
    private String orderStatus;
    private String orderDate;
    private String canPayFlag;
    private String categoryQty;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrdAmtSum() {
        return ordAmtSum;
    }

    public List<OrderItem> getOrderItemList() {
        return orderItemList;
    }

    public String getOrdQtySum() {
        return ordQtySum;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getCanPayFlag() {
        return canPayFlag;
    }

    public String getCategoryQty() {
        return categoryQty;
    }

    /**
     * Also Serializable because Java serialization of the outer object writes each list element,
     * and a non-serializable element would throw NotSerializableException.
     */
    public static class OrderItem implements Serializable {

        private String isColMulti;
        private String isTop15;
        /**
         * qty and reqQty are separate strings; nothing here enforces how they relate.
         */
        private String qty;
        private String productCode;
        private String reqQty;
        private String imageUrl;
        private String isCigar;
        private String productName;
        private String price;
        private String unit;
        private String ordAmt;

        public String getIsColMulti() {
            return isColMulti;
        }

        public String getIsTop15() {
            return isTop15;
        }

        public String getQty() {
            return qty;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getReqQty() {
            return reqQty;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getIsCigar() {
            return isCigar;
        }

        public String getProductName() {
            return productName;
        }

        public String getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }

        public String getOrdAmt() {
            return ordAmt;
        }
    }
}
