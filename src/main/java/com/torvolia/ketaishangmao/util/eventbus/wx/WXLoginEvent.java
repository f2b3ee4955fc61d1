package com.torvolia.ketaishangmao.util.eventbus.wx;

/**
 * 微信授权登录返回的 code
 */
public class WXLoginEvent {

    private final String code;

    public WXLoginEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
