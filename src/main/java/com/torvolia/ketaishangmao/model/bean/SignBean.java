/*
 * Holds an id, readable and settable, and a custCode that can be set but not read back here.
 */
package com.torvolia.ketaishangmao.model.bean;

public class SignBean {

    private String id;
    private String custCode;

    public String getId() {
        return id;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public void setId(String id) {
        this.id = id;
    }
}
