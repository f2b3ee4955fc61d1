/*
 * Wraps a list of RevenueDataInfo rows. The field is null until setmData is called, and the list
 * is stored as given.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 营收统计：各单据类型的汇总行
 */
public class SummaryRevenueDataInfo implements Serializable {

    private List<RevenueDataInfo> mData;

    public List<RevenueDataInfo> getmData() {
        return mData;
    }

    public void setmData(List<RevenueDataInfo> mData) {
        this.mData = mData;
    }
}
