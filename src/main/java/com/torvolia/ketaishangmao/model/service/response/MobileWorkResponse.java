/*
 * Holds a URL and a jwt string returned together, both read-only and filled by reflection.
 */
package com.torvolia.ketaishangmao.model.service.response;

public class MobileWorkResponse {

    private String url;
    private String jwt;

    public String getUrl() {
        return url;
    }

    public String getJwt() {
        return jwt;
    }
}
