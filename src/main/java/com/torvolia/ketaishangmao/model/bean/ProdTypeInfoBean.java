/*
 * Product type id and name strings plus a data field typed Object, so callers must check its
 * runtime type before casting.
 */
package com.torvolia.ketaishangmao.model.bean;

public class ProdTypeInfoBean {

    private Object data;
    private String prodTypeId;
    private String prodTypeName;

    public Object getData() {
        return data;
    }

    public String getProdTypeId() {
        return prodTypeId;
    }

    public String getProdTypeName() {
        return prodTypeName;
    }
}
