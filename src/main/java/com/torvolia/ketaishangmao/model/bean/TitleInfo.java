/*
 * Settings for a screen title bar: title text, an int res value, whether the back arrow shows, and
 * a right-side function string. The one- and two-argument constructors turn the back arrow on.
 * Only the three-argument constructor or setBackVisible can turn it off.
 */
package com.torvolia.ketaishangmao.model.bean;

public class TitleInfo {
    private String title;
    private int res;
    private boolean isBackVisible;//是否显示回退箭头
    private String rightFunc;//右侧功能

    /**
     * res stays 0 here, and rightFunc stays null after every constructor, since none of them sets
     * it.
     */
    public TitleInfo(String title) {
        this.title = title;
        isBackVisible = true;
    }

    public TitleInfo(String title, int res) {
        this.title = title;
        this.res = res;
        isBackVisible = true;
    }
    public String getRightFunc() {
        return rightFunc;
    }

    public void setRightFunc(String rightFunc) {
        this.rightFunc = rightFunc;
    }
    public TitleInfo(String title, int res, boolean isBackVisible) {
        this.title = title;
        this.res = res;
        this.isBackVisible = isBackVisible;
    }

    public boolean isBackVisible() {
        return isBackVisible;
    }

    public void setBackVisible(boolean backVisible) {
        isBackVisible = backVisible;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
