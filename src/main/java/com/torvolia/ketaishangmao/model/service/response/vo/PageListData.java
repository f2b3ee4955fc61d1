/*
 * The ints read as 0 and list as null when the payload omits them, so callers check list for null
 * as well as for empty.
 */
package com.torvolia.ketaishangmao.model.service.response.vo;

import java.util.List;

/**
 * 分页查询的返回：总条数count、当前页index、本页条数size和本页数据list
 */
public class PageListData<T> {

    private int count;
    private int index;
    private int size;
    private List<T> list;

    public int getCount() {
        return count;
    }

    public int getIndex() {
        return index;
    }

    public int getSize() {
        return size;
    }

    public List<T> getList() {
        return list;
    }
}
