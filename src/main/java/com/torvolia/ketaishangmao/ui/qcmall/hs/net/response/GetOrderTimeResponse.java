/*
 * Wraps a base response with one nested OrderTime holding four date values as raw strings, reached
 * through getOrderInfo, which returns null until setOrderInfo runs.
 */
package com.torvolia.ketaishangmao.ui.qcmall.hs.net.response;

import com.torvolia.ketaishangmao.ui.qcmall.hs.net.base.HSBaseResponse;

public class GetOrderTimeResponse extends HSBaseResponse{


    public OrderTime getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderTime orderInfo) {
        this.orderInfo = orderInfo;
    }


    private OrderTime orderInfo;

    /**
     * OrderTime is a non-static inner class, so each instance is bound to an enclosing
     * GetOrderTimeResponse; code outside this class must create it as outer.new OrderTime().
     */
    public class OrderTime {

        public String getStartOrderDate() {
            return startOrderDate;
        }

        public void setStartOrderDate(String startOrderDate) {
            this.startOrderDate = startOrderDate;
        }

        public String getEndOrderDate() {
            return endOrderDate;
        }

        public void setEndOrderDate(String endOrderDate) {
            this.endOrderDate = endOrderDate;
        }

        public String getEnterOrderDate() {
            return enterOrderDate;
        }

        public void setEnterOrderDate(String enterOrderDate) {
            this.enterOrderDate = enterOrderDate;
        }

        public String getOrder_date() {
            return order_date;
        }

        public void setOrder_date(String order_date) {
            this.order_date = order_date;
        }

        /**
         * The dates are stored as given with no parsing or format check, so comparing start and
         * end order dates is left to the caller.
         */
        private String  endOrderDate;
        private  String enterOrderDate;
        private  String order_date;
        private  String startOrderDate;
    }
}
