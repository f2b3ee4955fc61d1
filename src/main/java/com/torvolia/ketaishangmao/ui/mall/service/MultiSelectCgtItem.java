/*
 * Wraps either a heading string or one goods record as a row of a multi-type list. The row type is
 * derived from the goods field rather than stored, so the same class serves both headings and
 * product rows.
 */
package com.torvolia.ketaishangmao.ui.mall.service;

import com.torvolia.ketaishangmao.model.data.SelectCtgGoodInfo;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiSelectCgtItem implements MultiItemEntity {
    public static final int TYPE_TITLE = 1;//标题
    public static final int TYPE_DATA = 2;//数据项

    private String title;
    private SelectCtgGoodInfo goodInfo;

    public MultiSelectCgtItem(String title, SelectCtgGoodInfo goodInfo) {
        this.title = title;
        this.goodInfo = goodInfo;
    }

    @Override
    public int getItemType() {
        // A null goodInfo makes the row a title and any non-null one a data row, so
        // setGoodInfo(null) turns a data row into a title row.
        return goodInfo == null ? TYPE_TITLE : TYPE_DATA;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public SelectCtgGoodInfo getGoodInfo() {
        return goodInfo;
    }

    public void setGoodInfo(SelectCtgGoodInfo goodInfo) {
        this.goodInfo = goodInfo;
    }
}
