/*
 * Holds a login result: a nested CgtUserInfo plus token, expiry, session and user id strings, with
 * setters only for userId and userInfo so those two can be changed after parsing.
 */
package com.torvolia.ketaishangmao.model.data;

public class BaseLoginInfo {

    private CgtUserInfo userInfo;
    private String access_token;
    /**
     * access_expire is a String, so any time arithmetic first needs parsing by the caller.
     */
    private String access_expire;
    private String refresh_token;
    private String session_key;
    private String token;
    private String userId;

    public CgtUserInfo getUserInfo() {
        return userInfo;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getAccess_expire() {
        return access_expire;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getSession_key() {
        return session_key;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserInfo(CgtUserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
