/*
 * Read-only tag holding a code string paired with its text.
 */
package com.torvolia.ketaishangmao.model.bean;

public class ShopTagInfo {

    private String code;
    private String text;

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }
}
