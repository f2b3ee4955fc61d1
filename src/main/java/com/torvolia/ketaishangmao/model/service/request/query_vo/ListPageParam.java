/*
 * Adds a page number and a page size to the inherited query parameters.
 */
package com.torvolia.ketaishangmao.model.service.request.query_vo;

import com.torvolia.ketaishangmao.model.service.request.QueryParams;

/**
 * 分页查询参数：{"pageIndex":1,"pageSize":10,"equal":{...}}
 */
public class ListPageParam<T> extends QueryParams<T> {

    /**
     * Both ints are 0 until set, so callers set them explicitly; left alone they read as 0.
     */
    private int pageIndex;
    private int pageSize;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
