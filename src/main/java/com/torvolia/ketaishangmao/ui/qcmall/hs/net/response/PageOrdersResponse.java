/*
 * Binds the generic paged response to PageOrder rows and treats any response whose row list is
 * present as successful.
 */
package com.torvolia.ketaishangmao.ui.qcmall.hs.net.response;

import com.torvolia.ketaishangmao.ui.qcmall.hs.net.base.HSBasePageResponse;

public class PageOrdersResponse extends HSBasePageResponse<PageOrdersResponse.PageOrder> {

    @Override
    public boolean isSuccess() {
        // A present but empty row list still counts as success; only a null list fails.
        return getRows() != null;
    }

    /**
     * PageOrder is a package-private non-static inner class whose fields are all raw strings with
     * no accessors, so only code in this package can read them directly.
     */
    class PageOrder {
        String sysupdatedate;
        String cigar_amt;
        String sale_type_name;
        String cigar_qty;
        String input_time;
        String is_cigar_qty;
        String bill_status;
        String bill_uuid;
        String syscreatedate;
        String sale_type;
        String pay_mode;
        String is_cigar_amt;
        String cust_name;
        String order_date;
        String bill_type;
        String sum_withtaxamt;
        String sum_qty;
        String bill_code;
        String is_return;
        String is_be_return;
        String sum_req_qty;
        String is_payed;
        String iswithhold;
        String isnetpay;
        String ecw_bill_status;
    }
}
