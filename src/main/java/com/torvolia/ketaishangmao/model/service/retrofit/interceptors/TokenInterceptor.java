/*
 * OkHttp interceptor that reads the "code" field of each JSON response after the call returns and
 * reacts to auth failures. For 40001 or 401 it refreshes tokens synchronously through
 * ApiNewInfoService, stores the new access, refresh and session values in AppManager, and replays
 * the original request with a new Bearer header. If the refresh gives no access token, or the code
 * is 40002, it posts a ReLoginEvent and cancels the call. HTML bodies, other codes and any
 * exception leave the original response in place.
 */
package com.torvolia.ketaishangmao.model.service.retrofit.interceptors;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.model.data.TokenInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ApiNewInfoService;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;

public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body != null) {
            BufferedSource source = body.source();
            // The whole body is buffered and a clone is read, so the bytes stay available for the
            // converter downstream.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            try {
                Charset utf8 = StandardCharsets.UTF_8;
                String json = buffer.clone().readString(utf8);
                // Bodies starting with '<' are treated as markup and skipped, since JSONObject
                // could not parse them.
                if (json.trim().startsWith("<")) {
                    return response;
                }
                JSONObject jsonObject = new JSONObject(json);
                // getString throws when "code" is missing; the catch below then falls through and
                // returns the original response.
                String success_code = jsonObject.getString("code");
                if ("40001".equals(success_code) || "401".equals(success_code)) {
                    Call<TokenInfo> responseCall = ((ApiNewInfoService.Api) ApiNewInfoService.instance().api()).syncRefreshToken();
                    // Blocks this interceptor thread until the refresh call finishes. An
                    // IOException here is caught below and the original response is kept.
                    retrofit2.Response<TokenInfo> execute = responseCall.execute();
                    TokenInfo body1 = execute.body();
                    if (body1 != null && !TextUtils.isEmpty(body1.getAccess_token())) {
                        AppManager.putAccessToken(body1.getAccess_token(), body1.getAccess_expire());
                        AppManager.putRefreshToken(body1.getRefresh_token());
                        AppManager.putSessionKey(body1.getSession_key());
                        // The header is built from the token just stored in AppManager, so the
                        // retry carries the refreshed credential.
                        Request newRequest = chain.request().newBuilder()
                                .header("Authorization", "Bearer " + AppManager.getAccessToken())
                                .build();
                        // 重试前只关闭旧响应；取消 call 会让重试以 "Canceled" 失败
                        response.close();
                        return chain.proceed(newRequest);
                    } else {
                        EventBus.getDefault().post(new ReLoginEvent());
                        // The call is marked cancelled, but the original response is still
                        // returned at the end.
                        chain.call().cancel();
                    }
                } else if ("40002".equals(success_code)) {
                    EventBus.getDefault().post(new ReLoginEvent());
                    chain.call().cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return response;
    }
}
