/*
 * List entry for a multi-type adapter that is either a section title or a product row. The kind is
 * derived each time from whether a CgtProduct is present, not stored.
 */
package com.torvolia.ketaishangmao.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BrandHallItemInfo implements MultiItemEntity {

    private String title;
    private CgtProduct cgtProduct;
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_DATA = 2;

    public BrandHallItemInfo(String title, CgtProduct cgtProduct) {
        this.title = title;
        this.cgtProduct = cgtProduct;
    }

    @Override
    public int getItemType() {
        // A null cgtProduct makes the entry TYPE_TITLE even if title is null. Calling
        // setCgtProduct later changes the type reported on the next call.
        if (cgtProduct == null) {
            return BrandHallItemInfo.TYPE_TITLE;
        } else {
            return BrandHallItemInfo.TYPE_DATA;
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CgtProduct getCgtProduct() {
        return cgtProduct;
    }

    public void setCgtProduct(CgtProduct cgtProduct) {
        this.cgtProduct = cgtProduct;
    }
}
