/*
 * Sends an SMS-code login to the backend's /im/login endpoint over one shared OkHttp client and
 * reports the outcome through LoginCallback. The request runs asynchronously, and every outcome,
 * whether network failure, rejected login or unreadable reply, is posted to the main looper, so
 * callback methods always run on the UI thread.
 */
package com.torvolia.ketaishangmao.service;

import android.os.Handler;
import android.os.Looper;

import com.torvolia.ketaishangmao.chat.login.model.LoginResult;
import com.torvolia.ketaishangmao.common.HttpBase;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The IM app server: it gives a logged-in user the IM id and token the IM client connects with.
 * Its address is the backend's (HttpBase.netInner), path /im/login.
 */
public class IMMService {
    private static final IMMService instance = new IMMService();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static IMMService Instance() {
        return instance;
    }

    public interface LoginCallback {
        void onUiSuccess(LoginResult loginResult);

        void onUiFailure(int code, String msg);
    }

    public void smsLogin(String phoneNumber, String authCode, String clientId, String userId, String userName, LoginCallback callback) {
        JSONObject body = new JSONObject();
        try {
            // A null argument removes its key instead of adding it, and any JSONException is
            // swallowed, so the request is still sent with whatever keys were put.
            body.put("mobile", phoneNumber).put("code", authCode).put("clientId", clientId)
                    .put("userId", userId).put("userName", userName);
        } catch (Exception ignored) {
        }
        Request request = new Request.Builder().url(HttpBase.netInner + "/im/login")
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString())).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures report code -1 with the exception message.
                mainHandler.post(() -> callback.onUiFailure(-1, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    // Only code 0 is success, and a body without code counts as -1; e.g.
                    // {"code":5,"message":"bad"} becomes onUiFailure(5, "bad").
                    if (json.optInt("code", -1) == 0) {
                        JSONObject result = json.getJSONObject("result");
                        LoginResult loginResult = new LoginResult(result.getString("userId"), result.getString("token"));
                        mainHandler.post(() -> callback.onUiSuccess(loginResult));
                    } else {
                        mainHandler.post(() -> callback.onUiFailure(json.optInt("code", -1), json.optString("message")));
                    }
                } catch (Exception e) {
                    // A non-JSON body or a missing result, userId or token lands here and reports
                    // the HTTP status instead, e.g. 200 with the parse error message.
                    mainHandler.post(() -> callback.onUiFailure(response.code(), e.getMessage()));
                }
            }
        });
    }
}
