/*
 * Carries one retail customer code; the no-argument constructor leaves it null for reflection or
 * setter use, while the other sets it at once.
 */
package com.torvolia.ketaishangmao.model.service.response.vo;

/**
 * 按零售户编码查询的参数，子类再加各自的条件
 */
public class CgtParamQuery {

    private String custCode;

    public CgtParamQuery() {
    }

    public CgtParamQuery(String custCode) {
        this.custCode = custCode;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }
}
