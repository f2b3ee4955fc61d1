/*
 * Holds one order summary as plain text fields, each with a getter and setter. Nothing is
 * computed, checked or converted, so every quantity, amount, flag and date comes back exactly as
 * it was stored, and reads null until it is set.
 */
package com.torvolia.ketaishangmao.ui.qcmall.hs.net.data;

/**
 * There is only the implicit no-argument constructor and no equals or hashCode override, so a new
 * instance starts with every field null, and two instances with identical fields still compare
 * unequal.
 */
public class OrderInfo {
    /**
     * bill_uuid and bill_code are two independent values; setting one never changes the other, so
     * code that needs both must set both.
     */
    private String bill_uuid;
    private String bill_code;
    private String bill_type;
    private String input_time;
    private String order_date;
    /**
     * These is_ flags are strings, not booleans, so callers must compare them against the exact
     * text the source uses; null means the flag was never set, which is not the same as false.
     */
    private String is_return;
    private String is_be_return;
    private String is_payed;
    private String pay_mode;
    /**
     * The totals sum_qty, sum_req_qty and sum_withtaxamt are not derived from any line items, so
     * parsing them to numbers, and handling null or non-numeric text, is left to the caller.
     */
    private String sum_qty;
    private String sum_withtaxamt;
    private String bill_status;
    private String ecw_bill_status;
    private String isnetpay;
    /**
     * sale_type and sale_type_name are stored separately and are not kept in step; updating the
     * code alone leaves the old name in place.
     */
    private String sale_type;//配送方式
    private String sale_type_name;//配送方式名称
    private String cust_name;//客户名称
    /**
     * The two system dates are unparsed strings with no format enforced here, so comparing or
     * sorting them as text only works if the source always uses one layout.
     */
    private String syscreatedate;
    private String sysupdatedate;

    private String iswithhold;
    private String sum_req_qty;
    /**
     * The cigar count and amount are held apart from sum_qty and sum_withtaxamt, and nothing here
     * adds them in or takes them out.
     */
    private String cigar_qty;//雪茄数
    private String cigar_amt;//雪茄金额
    /**
     * is_cigar_qty and is_cigar_amt are separate from cigar_qty and cigar_amt, and setting one
     * pair leaves the other untouched.
     */
    private String is_cigar_qty;
    private String is_cigar_amt;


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

    public String getSum_req_qty() {
        return sum_req_qty;
    }

    public void setSum_req_qty(String sum_req_qty) {
        this.sum_req_qty = sum_req_qty;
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

    public String getCust_name() {
        return cust_name;
    }

    public void setCust_name(String cust_name) {
        this.cust_name = cust_name;
    }

    public String getSysupdatedate() {
        return sysupdatedate;
    }

    public void setSysupdatedate(String sysupdatedate) {
        this.sysupdatedate = sysupdatedate;
    }

    public String getSyscreatedate() {
        return syscreatedate;
    }

    public void setSyscreatedate(String syscreatedate) {
        this.syscreatedate = syscreatedate;
    }

    public String getIsnetpay() {
        return isnetpay;
    }

    public void setIsnetpay(String isnetpay) {
        this.isnetpay = isnetpay;
    }

    public String getIswithhold() {
        return iswithhold;
    }

    public void setIswithhold(String iswithhold) {
        this.iswithhold = iswithhold;
    }

    public String getEcw_bill_status() {
        return ecw_bill_status;
    }

    public void setEcw_bill_status(String ecw_bill_status) {
        this.ecw_bill_status = ecw_bill_status;
    }

    public String getCigar_qty() {
        return cigar_qty;
    }

    public void setCigar_qty(String cigar_qty) {
        this.cigar_qty = cigar_qty;
    }

    public String getCigar_amt() {
        return cigar_amt;
    }

    public void setCigar_amt(String cigar_amt) {
        this.cigar_amt = cigar_amt;
    }

    public String getIs_cigar_qty() {
        return is_cigar_qty;
    }

    public void setIs_cigar_qty(String is_cigar_qty) {
        this.is_cigar_qty = is_cigar_qty;
    }

    public String getIs_cigar_amt() {
        return is_cigar_amt;
    }

    public void setIs_cigar_amt(String is_cigar_amt) {
        this.is_cigar_amt = is_cigar_amt;
    }
}
