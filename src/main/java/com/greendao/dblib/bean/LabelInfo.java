/*
 * Holds six label texts (name, prices, barcode, spec) as strings. Every getter turns null or empty
 * into "", so concatenating the results never yields the text null, and the setters store values
 * as given.
 */
package com.greendao.dblib.bean;

import android.text.TextUtils;

public class LabelInfo {
    private String short_name;//	商品名称
    private String rtl_price;//原价
    private String money;//现价
    private String bar_code;//商品条码
    private String spec;//	商品规格
    private String vip_price;//	会员价

    /**
     * vip_price has no "0" default: an unset value reads as "", so code that parses it must check
     * for empty first.
     */
    public String getVip_price() {
        return TextUtils.isEmpty(vip_price) ? "" : vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public String getSpec() {
        return TextUtils.isEmpty(spec) ? "" : spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getBar_code() {
        return TextUtils.isEmpty(bar_code) ? "" : bar_code;
    }

    public void setBar_code(String bar_code) {
        this.bar_code = bar_code;
    }

    public String getMoney() {
        return TextUtils.isEmpty(money) ? "" : money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRtl_price() {
        return TextUtils.isEmpty(rtl_price) ? "" : rtl_price;
    }

    public void setRtl_price(String rtl_price) {
        this.rtl_price = rtl_price;
    }

    public String getShort_name() {
        return TextUtils.isEmpty(short_name) ? "" : short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }
}
