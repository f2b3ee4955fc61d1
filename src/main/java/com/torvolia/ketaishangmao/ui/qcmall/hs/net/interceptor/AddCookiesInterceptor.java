/*
 * Adds the saved jwt and wdk_user values as request headers on each outgoing call, reading them
 * from the JSON string that ReceivedCookiesInterceptor stores through AppManager.
 */
package com.torvolia.ketaishangmao.ui.qcmall.hs.net.interceptor;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request.Builder builder = chain.request().newBuilder();
        String json = AppManager.getHSCookie();
        // When nothing is saved, the request goes out unchanged; if the saved JSON lacks either
        // value, only the other header is added.
        if(json != null){
            Gson g = new Gson();

            HSCookies hsCookies = g.fromJson(json, HSCookies.class);
            if(!TextUtils.isEmpty(hsCookies.getJwt())){
                builder.addHeader("jwt",hsCookies.getJwt());
            }
            if(!TextUtils.isEmpty(hsCookies.getWdk_user())){
                builder.addHeader("wdk_user",hsCookies.getWdk_user());
            }
        }


        return chain.proceed(builder.build());
    }
}
