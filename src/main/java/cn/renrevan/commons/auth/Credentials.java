/*
 * Immutable holder of an access token, refresh token, expiry date and lifetime. The Date is stored
 * as given, so a caller that changes it afterwards also changes what getExpiresAt returns.
 */
package cn.renrevan.commons.auth;

import java.util.Date;

/**
 * 鉴权成功得到的令牌
 */
public class Credentials {
    private final String accessToken;
    private final String refreshToken;
    private final Date expiresAt;
    private final int expiresIn;

    public Credentials(String accessToken, String refreshToken, Date expiresAt, int expiresIn) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresAt = expiresAt;
        this.expiresIn = expiresIn;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public Date getExpiresAt() {
        return expiresAt;
    }

    public int getExpiresIn() {
        return expiresIn;
    }
}
