/*
 * Name-and-total pair. getTotal returns "0" for a blank total and otherwise the result of
 * BigDecimalUtils.round(total, 2). getProdName turns a blank name into "".
 */
package com.torvolia.ketaishangmao.model.bean;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.util.BigDecimalUtils;

public class TOPInfo {
    private String total;
    private String prodName;

    public String getTotal() {
        return TextUtils.isEmpty(total) ? "0":BigDecimalUtils.round(total,2);
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getProdName() {
        return TextUtils.isEmpty(prodName)?"":prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }
}
