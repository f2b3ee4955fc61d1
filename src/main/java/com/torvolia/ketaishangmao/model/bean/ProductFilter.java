/*
 * Describes one product filter option: a numeric range, a label and key, data-type and domain
 * codes, a status with its date, a sort position and a selected flag.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;

public class ProductFilter implements Serializable{
    /**
     * Boxed Integer, so unlike orderSeq it can be null when no bound is given; unboxing a null
     * into an int throws NullPointerException.
     */
    private Integer startValue;//过滤起止值
    private Integer endValue;//过滤结束值
    /**
     * Primitive, so an absent value reads as 0.
     */
    private int orderSeq;//排序号
    private String state;//状态
    private String stateDate;//状态日期
    private String filterDomain;//动态还是静态（1动态属性，其余值为静态属性0）
    private String filterId;
    private String filterLabel;//过滤显示值
    private String filterKey;//过滤key
    private String filterDataType;//数据类型：1整型2字符串3数组4固定值
    /**
     * Starts false. The accessors keep the field's m prefix, so they are ismSelect and setmSelect
     * rather than isSelect.
     */
    private boolean mSelect = false;

    public boolean ismSelect() {
        return mSelect;
    }

    public void setmSelect(boolean mSelect) {
        this.mSelect = mSelect;
    }

    public Integer getEndValue() {
        return endValue;
    }

    public void setEndValue(Integer endValue) {
        this.endValue = endValue;
    }

    public String getFilterDomain() {
        return filterDomain;
    }

    public void setFilterDomain(String filterDomain) {
        this.filterDomain = filterDomain;
    }

    public Integer getStartValue() {
        return startValue;
    }

    public void setStartValue(Integer startValue) {
        this.startValue = startValue;
    }

    public int getOrderSeq() {
        return orderSeq;
    }

    public void setOrderSeq(int orderSeq) {
        this.orderSeq = orderSeq;
    }

    public String getStateDate() {
        return stateDate;
    }

    public void setStateDate(String stateDate) {
        this.stateDate = stateDate;
    }

    public String getFilterId() {
        return filterId;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public String getFilterLabel() {
        return filterLabel;
    }

    public void setFilterLabel(String filterLabel) {
        this.filterLabel = filterLabel;
    }

    public String getFilterKey() {
        return filterKey;
    }

    public void setFilterKey(String filterKey) {
        this.filterKey = filterKey;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getFilterDataType() {
        return filterDataType;
    }

    public void setFilterDataType(String filterDataType) {
        this.filterDataType = filterDataType;
    }
}
