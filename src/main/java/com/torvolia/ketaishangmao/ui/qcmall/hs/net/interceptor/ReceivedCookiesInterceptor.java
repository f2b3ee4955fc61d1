/*
 * Reads the jwt and wdk_user headers from each response after the call returns, and saves them as
 * JSON through AppManager for AddCookiesInterceptor to read back.
 */
package com.torvolia.ketaishangmao.ui.qcmall.hs.net.interceptor;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ReceivedCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        HSCookies hsCookies = new HSCookies();
        if (!originalResponse.headers("jwt").isEmpty()) {
            // When a header repeats, only its first value is kept, because the break ends the loop
            // after one pass.
            for (String header : originalResponse.headers("jwt")) {
                hsCookies.setJwt(header);
                break;
            }
        }
        if (!originalResponse.headers("wdk_user").isEmpty()) {
            for (String header : originalResponse.headers("wdk_user")) {
                hsCookies.setWdk_user(header);
                break;
            }
        }
        // Saving depends on jwt alone. A response carrying only wdk_user stores nothing, while one
        // carrying jwt without wdk_user saves JSON with no wdk_user.
        if(!TextUtils.isEmpty(hsCookies.getJwt())){
            Gson g = new Gson();
            String json = g.toJson(hsCookies);
            AppManager.saveHSCookie(json);
        }


        return originalResponse;
    }
}
