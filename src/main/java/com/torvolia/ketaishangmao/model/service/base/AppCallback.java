/*
 * Wraps a list response; isSuccess holds only when code is exactly "000", so a null or missing
 * code counts as failure, and data may be null either way.
 */
package com.torvolia.ketaishangmao.model.service.base;

import java.util.List;

/**
 * 列表接口的完整返回 {code, msg, data: [...]}
 */
public class AppCallback<T> {

    private static final String CODE_SUCCESS = "000";

    private String code;
    private String msg;
    private List<T> data;

    public boolean isSuccess() {
        return CODE_SUCCESS.equals(code);
    }

    public List<T> getData() {
        return data;
    }
}
