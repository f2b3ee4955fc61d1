/*
 * Read-only bean whose every value, including itemNum and amtReceive, is a string, so a missing
 * value reads as null rather than zero.
 */
package com.torvolia.ketaishangmao.model.bean;

/**
 * 订单列表的一条：订单号、状态文字、下单时间、件数和实收金额
 */
public class CgtNoInfo {

    private String orderNo;
    private String state;
    private String createTime;
    private String itemNum;
    private String amtReceive;

    public String getOrderNo() {
        return orderNo;
    }

    public String getState() {
        return state;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getItemNum() {
        return itemNum;
    }

    public String getAmtReceive() {
        return amtReceive;
    }
}
