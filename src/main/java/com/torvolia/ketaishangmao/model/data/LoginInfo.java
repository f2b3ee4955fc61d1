/*
 * Holds the token set of a login: user id, access token and its expiry, refresh token, a second
 * token and a session key, all read-only; unlike BaseLoginInfo it carries no nested user object.
 */
package com.torvolia.ketaishangmao.model.data;

public class LoginInfo {

    private String userId;
    private String access_expire;
    private String access_token;
    private String refresh_token;
    private String token;
    private String session_key;

    public String getUserId() {
        return userId;
    }

    public String getAccess_expire() {
        return access_expire;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getToken() {
        return token;
    }

    public String getSession_key() {
        return session_key;
    }
}
