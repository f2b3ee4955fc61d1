/*
 * Generic holder for one object, so any type can be sent as the single pojo field.
 */
package com.torvolia.ketaishangmao.model.service.request;

/**
 * 提交单个对象的请求体：{"pojo":{...}}
 */
public class PojoParams<T> {

    private T pojo;

    public T getPojo() {
        return pojo;
    }

    public void setPojo(T pojo) {
        this.pojo = pojo;
    }
}
