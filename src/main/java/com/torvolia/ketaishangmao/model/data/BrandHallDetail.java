/*
 * Plain data holder for a manufacturer's brand hall detail. Every field is private and has a
 * getter and setter that do no conversion or validation. Integer fields default to 0 when never
 * set, and String fields default to null, so callers cannot tell an unset count from a real zero.
 */
package com.torvolia.ketaishangmao.model.data;

public class BrandHallDetail {
    private String address;
    private String shortName;
    private String cultureUrl;
    private String logoUrl;
    private String mfrId;
    private String mfrName;
    private String mfrCode;
    /**
     * Stored as an int, unlike pageViews, which stays a String.
     */
    private int mfrFansNum;
    private String cultureLogo;
    /**
     * Kept as a String and never parsed here, so any number formatting arrives unchanged.
     */
    private String pageViews;
    /**
     * A status code held as an int; this class assigns no meaning to its values.
     */
    private int fansStatus;
    /**
     * A String code, separate from the integer fansStatus and settleInStatus; it is compared
     * nowhere in this class.
     */
    private String state;
    /**
     * The three counts are independent values; none is derived from another here.
     */
    private int skuCount;
    private int newGoodsCountMonth;
    private int newGoodsCountYear;
    /**
     * An integer status code, stored and returned as is.
     */
    private int settleInStatus;

    public String getMfrId() {
        return mfrId;
    }

    public void setMfrId(String mfrId) {
        this.mfrId = mfrId;
    }

    public String getMfrName() {
        return mfrName;
    }

    public void setMfrName(String mfrName) {
        this.mfrName = mfrName;
    }

    public String getMfrCode() {
        return mfrCode;
    }

    public void setMfrCode(String mfrCode) {
        this.mfrCode = mfrCode;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getPageViews() {
        return pageViews;
    }

    public void setPageViews(String pageViews) {
        this.pageViews = pageViews;
    }

    public String getCultureLogo() {
        return cultureLogo;
    }

    public void setCultureLogo(String cultureLogo) {
        this.cultureLogo = cultureLogo;
    }

    public String getCultureUrl() {
        return cultureUrl;
    }

    public void setCultureUrl(String cultureUrl) {
        this.cultureUrl = cultureUrl;
    }

    public int getSettleInStatus() {
        return settleInStatus;
    }

    public void setSettleInStatus(int settleInStatus) {
        this.settleInStatus = settleInStatus;
    }

    public int getSkuCount() {
        return skuCount;
    }

    public void setSkuCount(int skuCount) {
        this.skuCount = skuCount;
    }

    public int getNewGoodsCountMonth() {
        return newGoodsCountMonth;
    }

    public void setNewGoodsCountMonth(int newGoodsCountMonth) {
        this.newGoodsCountMonth = newGoodsCountMonth;
    }

    public int getNewGoodsCountYear() {
        return newGoodsCountYear;
    }

    public void setNewGoodsCountYear(int newGoodsCountYear) {
        this.newGoodsCountYear = newGoodsCountYear;
    }

    public int getMfrFansNum() {
        return mfrFansNum;
    }

    public void setMfrFansNum(int mfrFansNum) {
        this.mfrFansNum = mfrFansNum;
    }

    public int getFansStatus() {
        return fansStatus;
    }

    public void setFansStatus(int fansStatus) {
        this.fansStatus = fansStatus;
    }
}
