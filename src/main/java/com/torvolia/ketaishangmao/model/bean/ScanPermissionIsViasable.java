/*
 * Carries a scan permission value and a state date, both as text, with plain accessors and Java
 * serialization support.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;

public class ScanPermissionIsViasable implements Serializable{

    /**
     * scanPermission : true
     * stateDate : 4天后
     */

    private String scanPermission;
    private String stateDate;

    /**
     * Returns text, not a boolean, so callers must compare strings; it is null if never set.
     */
    public String getScanPermission() {
        return scanPermission;
    }

    public void setScanPermission(String scanPermission) {
        this.scanPermission = scanPermission;
    }

    public String getStateDate() {
        return stateDate;
    }

    public void setStateDate(String stateDate) {
        this.stateDate = stateDate;
    }
}
