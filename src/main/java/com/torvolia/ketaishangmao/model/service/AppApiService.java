/*
 * Builds Retrofit endpoint proxies for the service singletons. A subclass names its endpoint
 * interface as the type argument, and api() creates a proxy of that interface on first use and
 * keeps it. All subclasses share one Retrofit and OkHttp client, which buildRetrofit() creates
 * once with auth, body-logging and base-URL interceptors, RxJava 2 call adapters and the app's
 * Gson converter.
 */
package com.torvolia.ketaishangmao.model.service;

import com.torvolia.ketaishangmao.model.service.retrofit.AuthInterceptor;
import com.torvolia.ketaishangmao.model.service.retrofit.interceptors.BaseUrlInterceptor;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.AppGsonConverterFactory;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.network.HttpConstants;

import java.lang.reflect.ParameterizedType;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class AppApiService<T> {

    private static Retrofit retrofit;
    protected T api;

    /**
     * Reads the type argument from the subclass's generic superclass. This works only for a class
     * that directly extends AppApiService with a concrete interface, such as ApiService with
     * ApiService.Api.
     */
    public T api() {
        if (api == null) {
            //这里是通过反射获取api对应的class，具体可以去看泛型
            Class<T> apiClass = (Class<T>) ((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            api = buildRetrofit().create(apiClass);
        }
        return api;
    }

    protected Retrofit buildRetrofit() {
        // The Retrofit instance is static and is built on the first call from any subclass. An
        // override of getBaseUrl therefore takes effect only if its class is the one that triggers
        // that first build.
        if (retrofit == null) {
            HttpLoggingInterceptor mInterceptor = new HttpLoggingInterceptor(message -> LogUtil.info("response", message));
            mInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient mClient = new OkHttpClient.Builder()
                    .addInterceptor(new AuthInterceptor())
                    .addInterceptor(mInterceptor)
                    .addInterceptor(new BaseUrlInterceptor())
                    .connectTimeout(6, TimeUnit.MINUTES)
                    .readTimeout(6, TimeUnit.MINUTES)
                    .writeTimeout(6, TimeUnit.MINUTES)
                    .build();

            retrofit = new Retrofit.Builder().client(mClient)
                    .baseUrl(getBaseUrl())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(AppGsonConverterFactory.create())
                    .build();
        }

        return retrofit;
    }

    protected String getBaseUrl() {
        return HttpConstants.APP_URL;
    }

    /**
     * Debug回调，重新创建api
     */
    public void doForDebug() {
        // Drops the cached proxy and builds a new one from the same shared Retrofit. Only the
        // proxy is replaced; the client and base URL stay as they were first built.
        api = null;

        api();
    }
}
