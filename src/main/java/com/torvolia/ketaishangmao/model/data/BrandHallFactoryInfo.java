/*
 * Holds a manufacturer's logo address, id and name as read-only strings filled by reflection.
 */
package com.torvolia.ketaishangmao.model.data;

public class BrandHallFactoryInfo {

    private String logoUrl;
    private String mfrId;
    private String mfrName;

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getMfrId() {
        return mfrId;
    }

    public String getMfrName() {
        return mfrName;
    }
}
