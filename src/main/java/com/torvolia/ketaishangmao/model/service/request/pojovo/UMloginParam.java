/*
 * Holds an app key and token; with setters only, the values leave the object only through field
 * reflection.
 */
package com.torvolia.ketaishangmao.model.service.request.pojovo;

public class UMloginParam {

    private String appkey;
    private String token;

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
