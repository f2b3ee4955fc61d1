/*
 * Serializable item with two ints (resImg, resStr), two strings (code, text) and an enabled flag.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;

public class DiscoverNewItem implements Serializable {
    public final static int DIS_ABLE = 0;//不可用
    public final static int EN_ABLE = 1;//可用

    private int resImg;
    private int resStr;

    private String code;
    private String text;
    /**
     * Starts as DIS_ABLE, so an item counts as disabled until setFlag(EN_ABLE) is called; setFlag
     * accepts any int, not only these two constants.
     */
    private int flag = DIS_ABLE;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getResImg() {
        return resImg;
    }

    public void setResImg(int resImg) {
        this.resImg = resImg;
    }

    public int getResStr() {
        return resStr;
    }

    public void setResStr(int resStr) {
        this.resStr = resStr;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
