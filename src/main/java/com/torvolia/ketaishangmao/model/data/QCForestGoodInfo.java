/*
 * Describes one recyclable product with its name, code, image, recycle points and price, plus
 * selectCount, the only field with a setter, which callers change after parsing.
 */
package com.torvolia.ketaishangmao.model.data;

public class QCForestGoodInfo {

    private int selectCount;
    private String productName;
    private String productCode;
    /**
     * recyclePoint and recyclePrice are doubles, so an absent value reads as 0.0.
     */
    private double recyclePoint;
    private double recyclePrice;
    private String imageUrl;

    public int getSelectCount() {
        return selectCount;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public double getRecyclePoint() {
        return recyclePoint;
    }

    public double getRecyclePrice() {
        return recyclePrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }
}
