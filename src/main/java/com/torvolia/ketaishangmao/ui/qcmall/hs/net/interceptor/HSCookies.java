/*
 * Carries the two header values that the interceptors turn into JSON for storage through
 * AppManager and read back when building requests.
 */
package com.torvolia.ketaishangmao.ui.qcmall.hs.net.interceptor;

public class HSCookies {
    private String jwt;
    private String wdk_user;

    public String getJwt() {
        return jwt;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public String getWdk_user() {
        return wdk_user;
    }

    public void setWdk_user(String wdk_user) {
        this.wdk_user = wdk_user;
    }
}
