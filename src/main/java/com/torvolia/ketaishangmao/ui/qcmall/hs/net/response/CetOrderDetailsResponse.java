/*
 * Describes the order-detail reply: one OrderMstInfo header and a list of OrderDetailsInfo lines,
 * on top of the fields inherited from HSBaseResponse. OrderMstInfo repeats most of OrderInfo's
 * fields but is a separate type, so a change to one class does not carry over to the other.
 * Nothing here links the header totals to the lines; both are kept exactly as stored.
 */
package com.torvolia.ketaishangmao.ui.qcmall.hs.net.response;

import com.torvolia.ketaishangmao.ui.qcmall.hs.net.base.HSBaseResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.data.OrderDetailsInfo;

import java.util.List;

/**
 * 订单详情
 */

public class CetOrderDetailsResponse extends HSBaseResponse {

    /**
     * Stays null until set, so a reader should check it before calling any getter on it.
     */
    private OrderMstInfo order_mst_info;//订单主信息
    /**
     * The getter returns the same list object that was set, so edits by one caller show up for
     * all; it is null when absent.
     */
    private List<OrderDetailsInfo> order_dtl_infos;//订单产品列表

    public OrderMstInfo getOrder_mst_info() {
        return order_mst_info;
    }

    public void setOrder_mst_info(OrderMstInfo order_mst_info) {
        this.order_mst_info = order_mst_info;
    }

    public List<OrderDetailsInfo> getOrder_dtl_infos() {
        return order_dtl_infos;
    }

    public void setOrder_dtl_infos(List<OrderDetailsInfo> order_dtl_infos) {
        this.order_dtl_infos = order_dtl_infos;
    }

    /**
     * As a non-static inner class, each instance can hold a reference to an enclosing response,
     * and unlike the nested types in CetBuyInfoResponse it does not implement Serializable.
     * Compared with OrderInfo, it adds biz_date and lacks cust_name, the two system dates,
     * iswithhold and the cigar fields, so code copying values between the two must skip those.
     */
    public class OrderMstInfo{
        private String bill_uuid;
        private String bill_code;
        private String bill_type;
        private String input_time;
        private String order_date;
        /**
         * biz_date is separate from order_date and input_time; all three are unparsed text, and
         * none is derived from another.
         */
        private String biz_date;
        private String is_return;
        private String is_be_return;
        private String is_payed;
        private String pay_mode;
        /**
         * sum_qty, sum_req_qty and sum_withtaxamt are totals as received, not sums over
         * order_dtl_infos, so they can differ from what the lines add up to.
         */
        private String sum_qty;
        private String sum_withtaxamt;
        private String bill_status;
        private String ecw_bill_status;
        /**
         * sale_type and sale_type_name are set independently, so changing one leaves the other as
         * it was.
         */
        private String sale_type;//配送方式
        private String sale_type_name;//配送方式名称
        /**
         * isnetpay is a text flag; null means it was never set.
         */
        private String isnetpay;
        private String sum_req_qty;

        public String getBill_type() {
            return bill_type;
        }

        public void setBill_type(String bill_type) {
            this.bill_type = bill_type;
        }

        public String getBill_uuid() {
            return bill_uuid;
        }

        public void setBill_uuid(String bill_uuid) {
            this.bill_uuid = bill_uuid;
        }

        public String getBill_code() {
            return bill_code;
        }

        public void setBill_code(String bill_code) {
            this.bill_code = bill_code;
        }

        public String getIs_return() {
            return is_return;
        }

        public void setIs_return(String is_return) {
            this.is_return = is_return;
        }

        public String getIs_be_return() {
            return is_be_return;
        }

        public void setIs_be_return(String is_be_return) {
            this.is_be_return = is_be_return;
        }

        public String getIs_payed() {
            return is_payed;
        }

        public void setIs_payed(String is_payed) {
            this.is_payed = is_payed;
        }

        public String getPay_mode() {
            return pay_mode;
        }

        public void setPay_mode(String pay_mode) {
            this.pay_mode = pay_mode;
        }

        public String getSum_qty() {
            return sum_qty;
        }

        public void setSum_qty(String sum_qty) {
            this.sum_qty = sum_qty;
        }

        public String getSum_withtaxamt() {
            return sum_withtaxamt;
        }

        public void setSum_withtaxamt(String sum_withtaxamt) {
            this.sum_withtaxamt = sum_withtaxamt;
        }

        public String getBill_status() {
            return bill_status;
        }

        public void setBill_status(String bill_status) {
            this.bill_status = bill_status;
        }

        public String getEcw_bill_status() {
            return ecw_bill_status;
        }

        public void setEcw_bill_status(String ecw_bill_status) {
            this.ecw_bill_status = ecw_bill_status;
        }

        public String getInput_time() {
            return input_time;
        }

        public void setInput_time(String input_time) {
            this.input_time = input_time;
        }

        public String getOrder_date() {
            return order_date;
        }

        public void setOrder_date(String order_date) {
            this.order_date = order_date;
        }

        public String getBiz_date() {
            return biz_date;
        }

        public void setBiz_date(String biz_date) {
            this.biz_date = biz_date;
        }

        public String getSale_type() {
            return sale_type;
        }

        public void setSale_type(String sale_type) {
            this.sale_type = sale_type;
        }

        public String getSale_type_name() {
            return sale_type_name;
        }

        public void setSale_type_name(String sale_type_name) {
            this.sale_type_name = sale_type_name;
        }

        public String getIsnetpay() {
            return isnetpay;
        }

        public void setIsnetpay(String isnetpay) {
            this.isnetpay = isnetpay;
        }

        public String getSum_req_qty() {
            return sum_req_qty;
        }

        public void setSum_req_qty(String sum_req_qty) {
            this.sum_req_qty = sum_req_qty;
        }
    }
}
