/*
 * Carries amounts as strings, one per payment channel, in two parallel groups (plain and
 * sys-prefixed), plus a total, carry-over balances, a date, a time, a serial field and a remark.
 * Most amount getters turn null or empty into "0" so callers can parse the result as a number; the
 * text getters turn it into "". The sys-prefixed fields, handInCash and remark have getters but no
 * setters.
 */
package com.greendao.dblib.bean;

import android.text.TextUtils;

public class CashSaveInfo {
    private String wxAmt;
    private String alipayAmt;
    private String cashAmt;
    private String totalAmt;//订单总金额 交班金额
    private String unionpayAmt;
    private String posAmt;
    private String stateDate;
    private String rn;//流水号不需要传
    private String sysWxAmt;
    private String sysAlipayAmt;
    private String sysCashAmt;
    private String sysUnionpayAmt;
    private String sysPosAmt;
    private String createTime;
    private String yesterDaySurplus;//昨日剩余金额
    private String handInCash;
    private String remark;//备注
    private String surplus;//本次剩余金额

    /**
     * Unlike the amount getters, an empty handInCash yields "" rather than "0", so parsing it as a
     * number needs its own empty check.
     */
    public String getHandInCash() {
        return TextUtils.isEmpty(handInCash) ? "" : handInCash;
    }

    public String getRemark() {
        return TextUtils.isEmpty(remark) ? "" : remark;
    }

    public String getSurplus() {
        return TextUtils.isEmpty(surplus) ? "0" : surplus;
    }

    public void setSurplus(String surplus) {
        this.surplus = surplus;
    }

    public String getYesterDaySurplus() {
        return TextUtils.isEmpty(yesterDaySurplus) ? "0" : yesterDaySurplus;
    }

    public void setYesterDaySurplus(String yesterDaySurplus) {
        this.yesterDaySurplus = yesterDaySurplus;
    }

    /**
     * Each getSYS_ getter reads its matching sys-prefixed field and, like getWxAmt, maps null or
     * "" to "0"; any other stored text, such as "0.00", passes through unchanged.
     */
    public String getSYS_WX() {
        return TextUtils.isEmpty(sysWxAmt) ? "0" : sysWxAmt;
    }

    public String getSYS_ALI() {
        return TextUtils.isEmpty(sysAlipayAmt) ? "0" : sysAlipayAmt;
    }

    public String getSYS_POS() {
        return TextUtils.isEmpty(sysPosAmt) ? "0" : sysPosAmt;
    }

    public String getSYS_CASH() {
        return TextUtils.isEmpty(sysCashAmt) ? "0" : sysCashAmt;
    }

    public String getSYS_UNIONPAY() {
        return TextUtils.isEmpty(sysUnionpayAmt) ? "0" : sysUnionpayAmt;
    }

    public String getWxAmt() {
        return TextUtils.isEmpty(wxAmt) ? "0" : wxAmt;
    }

    public void setWxAmt(String wxAmt) {
        this.wxAmt = wxAmt;
    }

    /**
     * createTime, stateDate and rn are returned exactly as stored, so these getters can return
     * null.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUnionpayAmt() {
        return TextUtils.isEmpty(unionpayAmt) ? "0" : unionpayAmt;
    }

    public void setUnionpayAmt(String unionpayAmt) {
        this.unionpayAmt = unionpayAmt;
    }

    public String getStateDate() {
        return stateDate;
    }

    public void setStateDate(String stateDate) {
        this.stateDate = stateDate;
    }

    public String getPosAmt() {
        return TextUtils.isEmpty(posAmt) ? "0" : posAmt;
    }

    public void setPosAmt(String posAmt) {
        this.posAmt = posAmt;
    }

    public String getRn() {
        return rn;
    }

    public void setRn(String rn) {
        this.rn = rn;
    }

    public String getAlipayAmt() {
        return TextUtils.isEmpty(alipayAmt) ? "0" : alipayAmt;
    }

    public void setAlipayAmt(String alipayAmt) {
        this.alipayAmt = alipayAmt;
    }

    public String getTotalAmt() {
        return TextUtils.isEmpty(totalAmt) ? "0" : totalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public String getCashAmt() {
        return TextUtils.isEmpty(cashAmt) ? "0" : cashAmt;
    }

    public void setCashAmt(String cashAmt) {
        this.cashAmt = cashAmt;
    }
}
