/*
 * Obtains and refreshes access tokens through blocking HTTP form posts, and caches one token per
 * app id in a concurrent map, with the empty id used for the main app. init and initMicroApp post
 * to the token endpoint and refresh posts the stored refresh token. Both go through request, which
 * parses the JSON reply, stores the token and calls the listener on the calling thread. The
 * getters report scopes and the access token only while the token has not expired, and a
 * successful main-app login makes this instance the static active client read by getActiveScopes.
 */
package cn.renrevan.commons.auth;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 向鉴权服务换取令牌。POST {authBaseURL}/auth/v1/token(应用key、secret、包名，微应用另带appId)和
 * /auth/v1/refresh(刷新令牌)，表单提交；成功应答为 JSON {code:0, access_token, refresh_token,
 * expires_in(秒), scopes(授权范围位), watermark}，其他应答都按失败回调。
 * 令牌按 appId 保存(主应用为 "")，过期后授权范围为 0
 */
public class AuthenticationClient {
    private static final String TAG = "AuthenticationClient";
    private static final String SDK_VERSION = "1.0.0";
    private static final String COMMON_VERSION = "1.0.0";
    /**
     * Map key for the main app's token; any other app id names a micro app.
     */
    private static final String MAIN = "";

    /**
     * 最近一次鉴权成功的客户端，供不持有 Context 的SDK部件(坐标转换)查授权范围
     */
    private static volatile AuthenticationClient sActive;

    /**
     * Concurrent map, so network callers and getters on different threads can share it; a new
     * token for an id replaces the old one.
     */
    private final Map<String, Token> mTokens = new ConcurrentHashMap<>();
    private boolean mDebug;
    private String mBaseUrl = "";
    /**
     * Fallback key and secret that initMicroApp uses when a call passes a null or empty value.
     */
    private String mAppKey = "";
    private String mAppSecret = "";
    private String mPackageName = "";

    private static class Token {
        String access, refresh;
        Date expiresAt;
        long scopes;
        boolean watermark;

        boolean valid() {
            // A token with no expiry, or an expiry at or before now, is invalid, so expires_in of
            // 0 makes a token invalid at once.
            return expiresAt != null && expiresAt.after(new Date());
        }
    }

    /**
     * Returns 0 until a main-app login has succeeded on some instance, and 0 again once that token
     * expires.
     */
    public static long getActiveScopes() {
        AuthenticationClient client = sActive;
        return client != null ? client.getAuthScopes(MAIN) : 0;
    }

    public void enableDebug(boolean enable) {
        mDebug = enable;
    }

    public void setAuthBaseURL(String url) {
        // Null becomes empty, so requests then use the bare path; that fails as a URL and is
        // reported as code -1.
        mBaseUrl = url != null ? url : "";
    }

    public void setAuthParams(String appKey, String appSecret) {
        mAppKey = appKey;
        mAppSecret = appSecret;
    }

    public String getSdkVersion() {
        return SDK_VERSION;
    }

    public String getCommonVersion() {
        return COMMON_VERSION;
    }

    public void init(Context context, String appKey, String appSecret, OnAuthenticationListener listener) {
        initMicroApp(context, appKey, appSecret, MAIN, listener);
    }

    public void initMicroApp(Context context, String appKey, String appSecret, String appId, OnAuthenticationListener listener) {
        // A null context keeps the package name from an earlier call, which starts out empty.
        if (context != null) mPackageName = context.getPackageName();
        Map<String, String> form = new LinkedHashMap<>();
        form.put("appKey", empty(appKey) ? mAppKey : appKey);
        form.put("appSecret", empty(appSecret) ? mAppSecret : appSecret);
        form.put("packageName", mPackageName);
        String id = appId != null ? appId : MAIN;
        // Micro-app requests also send the main app's current access token, which is empty when
        // the main token is missing or expired.
        if (!MAIN.equals(id)) {
            form.put("appId", id);
            form.put("mainToken", getMainAuthAccessToken());
        }
        // Makes the network call on the caller's thread, so it must not be called from the Android
        // main thread.
        request("/auth/v1/token", form, id, listener, false);
    }

    public void refresh(String appId, OnAuthenticationListener listener) {
        String id = appId != null ? appId : MAIN;
        Token token = mTokens.get(id);
        // Fails with 401 and makes no network call when no refresh token is stored. The refresh
        // token is kept after the access token expires, so an expired entry can still be
        // refreshed.
        if (token == null || empty(token.refresh)) {
            listener.onFailure(401, "no refresh token");
            return;
        }
        Map<String, String> form = new LinkedHashMap<>();
        form.put("refreshToken", token.refresh);
        form.put("appId", id);
        request("/auth/v1/refresh", form, id, listener, true);
    }

    /**
     * Blocking POST of the form to mBaseUrl plus path. On success it stores the token under appId
     * and calls onRefreshSuccess or onSuccess depending on refresh; otherwise it calls onFailure.
     */
    private void request(String path, Map<String, String> form, String appId, OnAuthenticationListener listener, boolean refresh) {
        HttpURLConnection conn = null;
        try {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> e : form.entrySet()) {
                if (body.length() > 0) body.append('&');
                // Values are URL-encoded but keys are not, and null values are sent empty.
                body.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue() != null ? e.getValue() : "", "UTF-8"));
            }
            if (mDebug) Log.d(TAG, "POST " + mBaseUrl + path + " appId=" + appId);
            conn = (HttpURLConnection) new URL(mBaseUrl + path).openConnection();
            // Ten-second connect and read timeouts; a timeout surfaces as an exception and is
            // reported as code -1.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = conn.getResponseCode();
            // Error statuses read the error stream; when that is null the body is empty, which
            // parses as an empty JSON object.
            String text = read(status < 400 ? conn.getInputStream() : conn.getErrorStream());
            JSONObject json = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            // The code defaults to 0 only for HTTP 200. Example: a 500 reply with no JSON code
            // gives code 500, and a body that is not JSON throws and is reported as -1.
            int code = json.optInt("code", status == 200 ? 0 : status);
            // Success needs HTTP 200, code 0 and a non-empty access_token. An HTTP 200 reply with
            // code 0 but no token reaches onFailure with 200.
            if (status != 200 || code != 0 || empty(json.optString("access_token"))) {
                listener.onFailure(code != 0 ? code : status, json.optString("msg", "HTTP " + status));
                return;
            }
            Token token = new Token();
            token.access = json.getString("access_token");
            token.refresh = json.optString("refresh_token");
            long expiresIn = json.optLong("expires_in", 0);
            // Expiry comes from the local clock: expires_in of 7200 gives now plus 7,200,000 ms.
            token.expiresAt = new Date(System.currentTimeMillis() + expiresIn * 1000);
            token.scopes = json.optLong("scopes", 0);
            token.watermark = json.optBoolean("watermark", false);
            mTokens.put(appId, token);
            // Only main-app tokens, whether from login or from refresh, make this instance the
            // active one.
            if (MAIN.equals(appId)) sActive = this;
            if (refresh) {
                // Refresh callbacks receive the new refresh token and an optional nonce, not the
                // access token.
                listener.onRefreshSuccess(token.refresh, json.optString("nonce"));
            } else {
                listener.onSuccess(token.access, token.refresh, token.expiresAt, expiresIn);
            }
        } catch (Exception e) {
            Log.e(TAG, "auth request fail", e);
            // Network, JSON and listener exceptions all end up here, so an exception thrown inside
            // onSuccess also leads to onFailure with -1.
            listener.onFailure(-1, e.toString());
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        if (in == null) return "";
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            // Reads to the end of the stream and decodes the whole body as UTF-8 at once, so
            // multi-byte characters that are split across chunks stay intact.
            for (int n; (n = input.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString("UTF-8");
        }
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * 令牌有效时返回其授权范围，否则为 0
     */
    public long getAuthScopes(String appId) {
        Token token = mTokens.get(appId != null ? appId : MAIN);
        return token != null && token.valid() ? token.scopes : 0;
    }

    public String getAuthAccessToken(String appId) {
        Token token = mTokens.get(appId != null ? appId : MAIN);
        return token != null && token.valid() ? token.access : "";
    }

    public String getAuthRefreshToken(String appId) {
        Token token = mTokens.get(appId != null ? appId : MAIN);
        // Unlike the scope and access getters, this one returns the refresh token whether or not
        // the entry has expired.
        return token != null ? token.refresh : "";
    }

    public String getMainAuthAccessToken() {
        return getAuthAccessToken(MAIN);
    }

    public boolean isWateMark() {
        Token token = mTokens.get(MAIN);
        // The watermark flag ignores expiry and is false when no main token exists.
        return token != null && token.watermark;
    }

    public String[] getAppAuthIdList() {
        // Lists the micro-app ids that have a stored token, whether expired or not.
        return mTokens.keySet().stream().filter(id -> !MAIN.equals(id)).toArray(String[]::new);
    }

    public void deleteAllAuthChild() {
        // Removes every micro-app token but keeps the main one; removing through keySet changes
        // the map itself.
        mTokens.keySet().removeIf(id -> !MAIN.equals(id));
    }

    @Override
    public void finalize() {
        // Clears the cached tokens and drops the static active reference if it points to this
        // instance.
        mTokens.clear();
        if (sActive == this) sActive = null;
    }
}
