/*
 * Provides a lazily created singleton whose api() proxy comes from an Api interface that declares
 * no endpoints, so the proxy has no methods to call.
 */
package com.torvolia.ketaishangmao.model.service;

public class AppServices extends AppApiService<AppServices.Api> {

    private static AppServices instance;

    private AppServices() {
    }

    public static AppServices instance() {
        AppServices res = instance;
        if (res == null) {
            instance = res = new AppServices();
        }
        return res;
    }


    public interface Api {

    }
}
