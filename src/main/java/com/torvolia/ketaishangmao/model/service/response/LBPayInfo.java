/*
 * Response bean holding an Alipay amount and a WeChat amount as strings, so any numeric parsing is
 * left to callers.
 */
package com.torvolia.ketaishangmao.model.service.response;

public class LBPayInfo {

    private String alipay_money;
    private String wechat_money;

    public String getAlipay_money() {
        return alipay_money;
    }

    public void setAlipay_money(String alipay_money) {
        this.alipay_money = alipay_money;
    }

    public String getWechat_money() {
        return wechat_money;
    }

    public void setWechat_money(String wechat_money) {
        this.wechat_money = wechat_money;
    }
}
