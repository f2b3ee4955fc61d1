/*
 * Order statistics with count, quantity and a float amount; getters only, so fields stay 0 unless
 * filled reflectively.
 */
package com.torvolia.ketaishangmao.model.data;

/**
 * 订单统计
 */

public class OrderStat {
    private int orderNum;

    private int orderQuantity;

    private float orderAmt;

    public int getOrderNum() {
        return orderNum;
    }

    public int getOrderQuantity() {
        return orderQuantity;
    }

    public float getOrderAmt() {
        return orderAmt;
    }
}
