/*
 * Holds one string, credit_class_code, behind a getter and setter that keep the same snake_case
 * name.
 */
package com.torvolia.ketaishangmao.model.bean;

public class HsCustInfo {
    private String credit_class_code;

    public String getCredit_class_code() {
        return credit_class_code;
    }

    public void setCredit_class_code(String credit_class_code) {
        this.credit_class_code = credit_class_code;
    }
}
