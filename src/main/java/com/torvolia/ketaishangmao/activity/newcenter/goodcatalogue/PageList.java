/*
 * Generic wrapper for one page of results; getList returns null when the response carried no list.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue;

import java.util.List;

/**
 * 分页接口返回的一页数据
 */
public class PageList<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
