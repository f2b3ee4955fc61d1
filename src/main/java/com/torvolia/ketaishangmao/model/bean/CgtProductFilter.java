/*
 * Serializable wrapper for one list of ProductFilter entries, returned by reference and null until
 * setFilter is called.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;
import java.util.List;

public class CgtProductFilter implements Serializable{
    private List<ProductFilter> filter;

    public List<ProductFilter> getFilter() {
        return filter;
    }

    public void setFilter(List<ProductFilter> filter) {
        this.filter = filter;
    }
}
