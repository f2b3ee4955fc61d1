/*
 * Holds one string, qcpayTradeUrl, which is null until set; the field is package-private, so
 * same-package code can read it directly.
 */
package com.torvolia.ketaishangmao.model.bean;

public class QCH5Response {

    String qcpayTradeUrl;

    public String getQcpayTradeUrl() {
        return qcpayTradeUrl;
    }

    public void setQcpayTradeUrl(String qcpayTradeUrl) {
        this.qcpayTradeUrl = qcpayTradeUrl;
    }
}
