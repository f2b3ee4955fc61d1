/*
 * Row holder for a history list combining two ints, type and dataType, a title, a MyOrder and an
 * OrderDetail, all readable and settable. The ints default to 0 and the objects to null, and
 * nothing here ties the type values to which object is set.
 */
package com.torvolia.ketaishangmao.model.bean;

public class HistoryTypeItem {

    private int type;
    private MyOrder historyItem;
    private int dataType;
    private String title;
    private OrderDetail orderDetail;

    public void setType(int type) {
        this.type = type;
    }

    public MyOrder getHistoryItem() {
        return historyItem;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setHistoryItem(MyOrder historyItem) {
        this.historyItem = historyItem;
    }

    public OrderDetail getOrderDetail() {
        return orderDetail;
    }

    public String getTitle() {
        return title;
    }

    public void setOrderDetail(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }
}
