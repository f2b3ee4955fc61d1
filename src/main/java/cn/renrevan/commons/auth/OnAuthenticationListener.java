/*
 * Callbacks for token requests: login success with full token details, refresh success, or failure
 * with a code and a message.
 */
package cn.renrevan.commons.auth;

import java.util.Date;

public interface OnAuthenticationListener {
    void onSuccess(String accessToken, String refreshToken, Date expiresAt, double expiresIn);

    void onRefreshSuccess(String refreshToken, String nonce);

    void onFailure(int errorCode, String errorMsg);
}
