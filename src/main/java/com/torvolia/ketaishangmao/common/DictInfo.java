/*
 * Carries one text value, exposed only through a getter.
 */
package com.torvolia.ketaishangmao.common;

/**
 * 系统字典项 (如烟草公告文字)
 */
public class DictInfo {

    private String text;

    public String getText() {
        return text;
    }
}
