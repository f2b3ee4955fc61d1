package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;

public class QCCgtOrderSummaryInfo implements Serializable {

    private String orderNo;
    private String ordAmtSum;
    private String canPayFlag;
    private String ordQtySum;
    private String orderStatus;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrdAmtSum() {
        return ordAmtSum;
    }

    public String getCanPayFlag() {
        return canPayFlag;
    }

    public String getOrdQtySum() {
        return ordQtySum;
    }

    public String getOrderStatus() {
        return orderStatus;
    }
}
