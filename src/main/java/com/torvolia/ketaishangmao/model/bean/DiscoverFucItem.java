/*
 * Holds three ints (resImg, resStr, tipCount) for one item. The no-argument constructor leaves all
 * three at 0, while the other constructor sets them together, in that parameter order.
 */
package com.torvolia.ketaishangmao.model.bean;

public class DiscoverFucItem {
    private int resImg;
    private int resStr;
    private int tipCount;

    public DiscoverFucItem() {
    }

    public DiscoverFucItem(int resImg, int resStr, int tipCount) {
        this.resImg = resImg;
        this.resStr = resStr;
        this.tipCount = tipCount;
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

    public int getTipCount() {
        return tipCount;
    }

    public void setTipCount(int tipCount) {
        this.tipCount = tipCount;
    }
}
