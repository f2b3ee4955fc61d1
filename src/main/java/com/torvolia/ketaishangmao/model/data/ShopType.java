/*
 * Three constants, each bound through the constructor to a fixed display text that getText
 * returns.
 */
package com.torvolia.ketaishangmao.model.data;

/**
 * 商铺类型
 */
public enum ShopType {
    /**
     * 直营
     */
    direct("直营"),
    /**
     * 加盟
     */
    join("加盟"),
    /**
     * 合作
     */
    cooperation("合作");

    private String text;

    ShopType(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
