/*
 * Serializable order record with a number, date, payment status, salesman code, quantity, amount,
 * flags, logistics and customer name. Three derived checks read these fields: isRec compares
 * orderDate with today through DateDistance, and isWaitPay and isPaid test pmtStatus. The
 * six-argument constructor sets only the core fields, so confirmFlag, logistics, instockFlag,
 * commentFlag and custName stay null until their setters are called.
 */
package com.torvolia.ketaishangmao.model.bean;

import com.torvolia.ketaishangmao.util.DateDistance;

import java.io.Serializable;

public class MyOrder implements Serializable {
    private String coNum;
    private String orderDate;
    private String pmtStatus;
    private String slsmanCode;
    private int qty;
    private double amt;
    private String confirmFlag;
    private Logistics logistics;//物流
    private String instockFlag;
    private String commentFlag;
    private String custName;

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getConfirmFlag() {
        return confirmFlag;
    }

    public void setConfirmFlag(String confirmFlag) {
        this.confirmFlag = confirmFlag;
    }

    public Logistics getLogistics() {
        return logistics;
    }

    public void setLogistics(Logistics logistics) {
        this.logistics = logistics;
    }

    public String getInstockFlag() {
        return instockFlag;
    }

    public void setInstockFlag(String instockFlag) {
        this.instockFlag = instockFlag;
    }

    public String getCommentFlag() {
        return commentFlag;
    }

    public void setCommentFlag(String commentFlag) {
        this.commentFlag = commentFlag;
    }

    public MyOrder() {

    }

    public MyOrder(String coNum, String orderDate, String pmtStatus, String slsmanCode, int qty, double amt) {
        this.coNum = coNum;
        this.orderDate = orderDate;
        this.pmtStatus = pmtStatus;
        this.slsmanCode = slsmanCode;
        this.qty = qty;
        this.amt = amt;
    }

    public String getCoNum() {
        return coNum;
    }

    public void setCoNum(String coNum) {
        this.coNum = coNum;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getPmtStatus() {
        return pmtStatus;
    }

    public void setPmtStatus(String pmtStatus) {
        this.pmtStatus = pmtStatus;
    }

    public String getSlsmanCode() {
        return slsmanCode;
    }

    public void setSlsmanCode(String slsmanCode) {
        this.slsmanCode = slsmanCode;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public double getAmt() {
        return amt;
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }

    /**
     * Leaves out instockFlag, commentFlag and custName.
     */
    @Override
    public String toString() {
        return "MyOrder{" +
                "coNum='" + coNum + '\'' +
                ", orderDate='" + orderDate + '\'' +
                ", pmtStatus='" + pmtStatus + '\'' +
                ", slsmanCode='" + slsmanCode + '\'' +
                ", qty=" + qty +
                ", amt=" + amt +
                ", confirmFlag='" + confirmFlag + '\'' +
                ", logistics=" + logistics +
                '}';
    }

    /**
     * orderDate goes through DateDistance.formatDate and is compared with
     * DateDistance.getCurrentDate. The result is true when getDistanceDays reports fewer than 5,
     * for example 4 gives true and 5 gives false.
     */
    public boolean isRec() {
        //下单不足5天
        return DateDistance.getDistanceDays(DateDistance.formatDate(orderDate), DateDistance.getCurrentDate()) < 5;
    }

    /**
     * Exact match on "0". A null or unlisted pmtStatus makes both this and isPaid false.
     */
    public boolean isWaitPay() {
        return "0".equals(pmtStatus);
    }

    /**
     * Exact match on "1"; any other pmtStatus, including null, gives false.
     */
    public boolean isPaid() {
        return "1".equals(pmtStatus);
    }
}
