/*
 * Lazily created singleton whose Retrofit client posts a login request built from LoginParam. The
 * base URL is read from the backend.url system property, with a fixed fallback when the property
 * is unset. The client logs full bodies, passes traffic through ReceivedCookiesInterceptor, and
 * sets no timeouts of its own, so OkHttp's defaults apply. SimpleXmlConverterFactory is the only
 * converter registered, so both the login body and the reply go through it.
 */
package com.torvolia.ketaishangmao.model.service;

import com.torvolia.ketaishangmao.ui.qcmall.hs.net.interceptor.ReceivedCookiesInterceptor;
import com.torvolia.ketaishangmao.util.LogUtil;

import io.reactivex.Single;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class HSService extends AppApiService<HSService.HSApi> {
    private static final String TAG = "XSMService";

    private HSService() {

    }

    private static HSService instance;

    public static HSService instance() {
        if (instance == null) {
            instance = new HSService();
        }
        return instance;
    }

    @Override
    protected Retrofit buildRetrofit() {
        // Unlike GoodApiService, each line is logged as received, without URL-decoding.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor((s) -> {
            LogUtil.info("response", s);
        });
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Only two interceptors are added, in this order: the body logger first, then
        // ReceivedCookiesInterceptor.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()

                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .build();
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(System.getProperty("backend.url", "https://service-test.example"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .build();
    }


    /**
     * Request body for HSApi.login, holding a single wppm string.
     */
    public static class LoginParam {
       String wppm;

        public String getWppm() {
            return wppm;
        }

        public void setWppm(String wppm) {
            this.wppm = wppm;
        }
    }
    /**
     * Declared as a non-static inner class, so each instance needs an enclosing HSService.
     */
    class LoginParamItem{
        String login_name;
        String login_pwd;

        public String getLogin_name() {
            return login_name;
        }

        public void setLogin_name(String login_name) {
            this.login_name = login_name;
        }

        public String getLogin_pwd() {
            return login_pwd;
        }

        public void setLogin_pwd(String login_pwd) {
            this.login_pwd = login_pwd;
        }
    }

    public interface HSApi {


        /**
         * The reply is declared as Object, so callers receive whatever the XML converter produces
         * for that type.
         */
        @Headers({"Content-Type: application/json;charset=UTF-8"})
        @POST("/wdk?action=ecw.page&method=login")
        Single<Object> login(
                @Body LoginParam loginParam
        );


    }
}
