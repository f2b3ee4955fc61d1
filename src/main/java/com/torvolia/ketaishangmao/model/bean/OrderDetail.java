/*
 * Holds one order's header fields and two filtered lists of OrderItem, one in the items field and
 * one in currentOrderItems. The two list setters are the only members with logic. Each ignores a
 * null or empty argument. Otherwise it builds a fresh ArrayList and copies in only the items that
 * pass a zero test, logging each kept item through LogUtil. Items are added by reference, so the
 * bean and the caller share the same OrderItem objects even though the list itself is new.
 */
package com.torvolia.ketaishangmao.model.bean;

import com.torvolia.ketaishangmao.util.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 单个订单
 */

public class OrderDetail implements Serializable {
    public static final String ORDER_PMT_STATUS_WAIT_PAY = "0";// 待支付
    public static final String ORDER_PMT_STATUS_PAY = "1";// 已支付
    public static final String ORDER_PMT_STATUS_LOCK = "2";// 资金锁定
    public static final String ORDER_TYPE_WP = "20";// 外配订单
    private String custCode;//客户编号
    private String coNum;//订单编号
    private int ordQtySum;//商品总数目
    private int vfyQtySum;//已出商品总数量
    private int jifenSum = 0;//积分
    private String status;//订单总状态
    private String orderDate;//订单日期
    private double ordAmtSum;//订单总金额
    private String type;//00订单，10赠品订单,50换货订单,任务单
    private List<OrderItem> items;//订单明细
    private List<OrderItem> currentOrderItems;//在途明细
    private int orderOldReqSum;
    private String pmtStatus;//当前订单支付状态0待支付1已支付2资金锁定
    private String stateDate;
    private boolean isCurrentOrder = false;

    public List<OrderItem> getCurrentOrderItems() {
        return currentOrderItems;
    }

    /**
     * A null or empty list returns early and leaves whatever list was set before, which is null on
     * a new instance; otherwise the old list is replaced, not merged. An item is dropped when
     * ordAmt times 100 is exactly 0.0, so 0.0 is skipped while 0.004 (giving 0.4) and negative
     * amounts are kept.
     */
    public void setCurrentOrderItems(List<OrderItem> currentOrderItems) {
        if (currentOrderItems == null || currentOrderItems.size() == 0) {
            return;
        }
        this.currentOrderItems = new ArrayList<>();
        for (OrderItem item : currentOrderItems) {
            if (item.getOrdAmt() * 100 == 0) {
                continue;
            }
            LogUtil.error("tjs", "item=" + item.toString());
            this.currentOrderItems.add(item);
        }
    }

    public boolean isCurrentOrder() {
        return isCurrentOrder;
    }

    public void setIsCurrentOrder(boolean isCurrentOrder) {
        this.isCurrentOrder = isCurrentOrder;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getCoNum() {
        return coNum;
    }

    public void setCoNum(String coNum) {
        this.coNum = coNum;
    }

    public int getOrdQtySum() {
        return ordQtySum;
    }

    public void setOrdQtySum(int ordQtySum) {
        this.ordQtySum = ordQtySum;
    }

    public int getVfyQtySum() {
        return vfyQtySum;
    }

    public void setVfyQtySum(int vfyQtySum) {
        this.vfyQtySum = vfyQtySum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public double getOrdAmtSum() {
        return ordAmtSum;
    }

    public void setOrdAmtSum(double ordAmtSum) {
        this.ordAmtSum = ordAmtSum;
    }

    public List<OrderItem> getItems() {
        return items;
    }

    /**
     * Same pattern as setCurrentOrderItems, but the test is on ordQty: an item with ordQty 0 is
     * dropped, while ordQty 3 or -1 is kept. If every item has ordQty 0, the field ends up as an
     * empty list rather than null.
     */
    public void setItems(List<OrderItem> items) {
        if (items == null || items.size() == 0) {
            return;
        }
        this.items = new ArrayList<>();
        for (OrderItem item : items) {
            if (item.getOrdQty() * 100 == 0) {
                continue;
            }
            LogUtil.error("tjs", "item=" + item.toString());
            this.items.add(item);
        }
    }

    public int getOrderOldReqSum() {
        return orderOldReqSum;
    }

    public void setOrderOldReqSum(int orderOldReqSum) {
        this.orderOldReqSum = orderOldReqSum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPmtStatus() {
        return pmtStatus;
    }

    public void setPmtStatus(String pmtStatus) {
        this.pmtStatus = pmtStatus;
    }

    public String getStateDate() {
        return stateDate;
    }

    public void setStateDate(String stateDate) {
        this.stateDate = stateDate;
    }

    public int getJifenSum() {
        return jifenSum;
    }

    public void setJifenSum(int jifenSum) {
        this.jifenSum = jifenSum;
    }

    /**
     * Lists only ten fields: jifenSum, pmtStatus, stateDate, currentOrderItems and isCurrentOrder
     * are left out. The items list prints through each OrderItem's own toString.
     */
    @Override
    public String toString() {
        return "OrderDetail{" +
                "custCode='" + custCode + '\'' +
                ", coNum='" + coNum + '\'' +
                ", ordQtySum=" + ordQtySum +
                ", vfyQtySum=" + vfyQtySum +
                ", status='" + status + '\'' +
                ", orderDate='" + orderDate + '\'' +
                ", ordAmtSum=" + ordAmtSum +
                ", type='" + type + '\'' +
                ", items=" + items +
                ", orderOldReqSum=" + orderOldReqSum +
                '}';
    }
}
