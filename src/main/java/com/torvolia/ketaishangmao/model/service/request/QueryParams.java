/*
 * Generic wrapper that holds one criteria object of type T in its equal field.
 */
package com.torvolia.ketaishangmao.model.service.request;

/**
 * 查询参数
 */
public class QueryParams<T> {

    private T equal;

    public T getEqual() {
        return equal;
    }

    public void setEqual(T equal) {
        this.equal = equal;
    }

}
