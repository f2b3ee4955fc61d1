/*
 * Parcelable record of one product picked in a category view: sku id, unit, member and retail
 * prices, spec flag, image, codes, name, top flag and a selected count. writeToParcel and the
 * protected Parcel constructor must handle the same twelve fields in the same order and with the
 * same types. CREATOR rebuilds instances through that constructor, so the three must change
 * together.
 */
package com.torvolia.ketaishangmao.model.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选中商品分类实体类
 */
public class SelectCtgGoodInfo implements Parcelable {
    private String skuId; //货品uuid
    /**
     * Starts as "" for new objects, but a null passed to setUnit survives a parcel round trip as
     * null.
     */
    private String unit = ""; //货品单位
    private double price; //货品会员价
    private double rtlPrice; //零售价
    private String isColMulti; //单规格或多规格
    private String imageUrl; //商品图片地址
    private String shortCode; //货品助记码
    private String productCode; //货品代码
    private String qrCode; //货品第三方码
    private String productName; //商品名称
    private String isTop15; //是否是15种高利商品
    /**
     * Primitive count defaulting to 0; it is written last to the parcel.
     */
    private int selectCount;

    /**
     * No-argument constructor for normal creation; parcel restoration uses the separate protected
     * constructor instead.
     */
    public SelectCtgGoodInfo() {
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getRtlPrice() {
        return rtlPrice;
    }

    public void setRtlPrice(double rtlPrice) {
        this.rtlPrice = rtlPrice;
    }

    public String getIsColMulti() {
        return isColMulti;
    }

    public void setIsColMulti(String isColMulti) {
        this.isColMulti = isColMulti;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getShortCode() {
        return shortCode;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getIsTop15() {
        return isTop15;
    }

    public void setIsTop15(String isTop15) {
        this.isTop15 = isTop15;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is two strings, two doubles, seven strings, then one int; a new field must
        // go at the same position here and in the reading constructor.
        dest.writeString(this.skuId);
        dest.writeString(this.unit);
        dest.writeDouble(this.price);
        dest.writeDouble(this.rtlPrice);
        dest.writeString(this.isColMulti);
        dest.writeString(this.imageUrl);
        dest.writeString(this.shortCode);
        dest.writeString(this.productCode);
        dest.writeString(this.qrCode);
        dest.writeString(this.productName);
        dest.writeString(this.isTop15);
        dest.writeInt(this.selectCount);
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are inside the parcel.
        return 0;
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; reading one out of place
     * shifts every later value.
     */
    protected SelectCtgGoodInfo(Parcel in) {
        this.skuId = in.readString();
        this.unit = in.readString();
        this.price = in.readDouble();
        this.rtlPrice = in.readDouble();
        this.isColMulti = in.readString();
        this.imageUrl = in.readString();
        this.shortCode = in.readString();
        this.productCode = in.readString();
        this.qrCode = in.readString();
        this.productName = in.readString();
        this.isTop15 = in.readString();
        this.selectCount = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<SelectCtgGoodInfo> CREATOR = new Creator<SelectCtgGoodInfo>() {
        @Override
        public SelectCtgGoodInfo createFromParcel(Parcel source) {
            return new SelectCtgGoodInfo(source);
        }

        @Override
        public SelectCtgGoodInfo[] newArray(int size) {
            // Returns an array whose slots are all null for the framework to fill.
            return new SelectCtgGoodInfo[size];
        }
    };
}
