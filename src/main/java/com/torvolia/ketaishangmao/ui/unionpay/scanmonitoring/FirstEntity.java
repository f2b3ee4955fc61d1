/*
 * Serializable holder for three strings, ORG_CODE, DEPT_NAME and DEPT_CODE, read and written only
 * through plain getters and setters.
 */
package com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * renaming a field breaks reading older serialized copies.
 */
public class FirstEntity implements Serializable {
    private String ORG_CODE;

    private String DEPT_NAME;

    private String DEPT_CODE;

    public String getDEPT_CODE() {
        return DEPT_CODE;
    }

    public void setDEPT_CODE(String DEPT_CODE) {
        this.DEPT_CODE = DEPT_CODE;
    }

    public String getDEPT_NAME() {
        return DEPT_NAME;
    }

    public void setDEPT_NAME(String DEPT_NAME) {
        this.DEPT_NAME = DEPT_NAME;
    }

    public String getORG_CODE() {
        return ORG_CODE;
    }

    public void setORG_CODE(String ORG_CODE) {
        this.ORG_CODE = ORG_CODE;
    }
}
