/*
 * OkHttp interceptor that asks NetPubInner.getBaseUrl for the base URL that fits each request URL.
 * When the URL does not already start with that base, it rebuilds the address as the new base plus
 * the old path, logs it and sends the rewritten request. Matching or empty URLs go through
 * untouched.
 */
package com.torvolia.ketaishangmao.model.service.retrofit.interceptors;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.util.network.NetPubInner;
import com.hdl.elog.ELog;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        Request.Builder builder = request.newBuilder();
        String urlString = url.url().toString();
        if (!TextUtils.isEmpty(urlString)) {
            String targetBaseUrl = NetPubInner.getBaseUrl(urlString);
            if (!urlString.startsWith(targetBaseUrl)) {
                // 没有 /qcy/ 的地址保留整个路径，只换掉 scheme://host[:port]
                int qcy = urlString.indexOf("/qcy/");
                int pathStart = qcy >= 0 ? qcy : urlString.indexOf('/', urlString.indexOf("//") + 2);
                String newUrl = targetBaseUrl + urlString.substring(pathStart);
                ELog.e("切换域名：" + newUrl);
                return chain.proceed(builder.url(newUrl).build());
            }
        }

        return chain.proceed(request);
    }

}
