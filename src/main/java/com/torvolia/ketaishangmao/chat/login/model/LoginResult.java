package com.torvolia.ketaishangmao.chat.login.model;

/**
 * The IM account the IM app server gives a logged-in user.
 */
public class LoginResult {
    private String userId;
    private String token;

    public LoginResult(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
