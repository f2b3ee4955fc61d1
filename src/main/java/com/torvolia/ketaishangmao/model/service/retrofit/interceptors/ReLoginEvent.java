/*
 * Carries no data. TokenInterceptor posts it on the default EventBus when tokens cannot be
 * renewed.
 */
package com.torvolia.ketaishangmao.model.service.retrofit.interceptors;

/**
 * 需要重新登录的Event
 * 例如token过期
 */
public class ReLoginEvent {

    public ReLoginEvent() {
    }
}
