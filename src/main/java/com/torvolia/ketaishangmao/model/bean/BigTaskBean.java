/*
 * Groups a list of TaskBean entries under one deliverLineCode and orderDate; getData returns the
 * held list itself, which may be null.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.util.List;

public class BigTaskBean {

    private List<TaskBean> data;
    private String deliverLineCode;
    private String orderDate;

    public List<TaskBean> getData() {
        return data;
    }

    public String getDeliverLineCode() {
        return deliverLineCode;
    }

    public String getOrderDate() {
        return orderDate;
    }
}
