/*
 * Holds access and refresh tokens with their expiry values, plus serialNumber, session_key and
 * userId, all as Strings behind plain getters and setters; nothing here checks expiry or renews a
 * token.
 */
package com.torvolia.ketaishangmao.model.data;

public class TokenInfo {
    /**
     * Field and accessor names keep the snake_case spelling, for example getAccess_token, rather
     * than camelCase.
     */
    private String access_token;
    private String refresh_token;
    /**
     * serialNumber is independent of the tokens; setting a new access token does not reset it or
     * any other field.
     */
    private String serialNumber;
    private String session_key;
    /**
     * Expiry values are Strings, not times; this class never compares them with the clock, so
     * parsing them and deciding whether a token is stale falls to callers.
     */
    private String access_expire;
    private String refresh_expire;
    private String userId;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSession_key() {
        return session_key;
    }

    public void setSession_key(String session_key) {
        this.session_key = session_key;
    }

    public String getAccess_expire() {
        return access_expire;
    }

    public void setAccess_expire(String access_expire) {
        this.access_expire = access_expire;
    }

    public String getRefresh_expire() {
        return refresh_expire;
    }

    public void setRefresh_expire(String refresh_expire) {
        this.refresh_expire = refresh_expire;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "TokenInfo{" +
                "access_token='" + access_token + '\'' +
                ", refresh_token='" + refresh_token + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", session_key='" + session_key + '\'' +
                ", access_expire='" + access_expire + '\'' +
                ", refresh_expire='" + refresh_expire + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
