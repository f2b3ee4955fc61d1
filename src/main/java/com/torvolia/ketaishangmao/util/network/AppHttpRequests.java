/*
 * Sends the app's HTTP requests through one shared AsyncHttpClient and turns the JSON replies into
 * AppHttpCallBack calls. Most request methods run the same steps. They check connectivity with
 * checkNetwork, add a timestamp parameter and set common headers (app identity, device info, user
 * id, tokens, customer code) on the shared client. They then sign the parameters with SignUtils,
 * put the signature in a sign header, and post or get. The convenience methods only set the shared
 * TIME_OUT and delegate to those workers. Replies are sorted by their code field: success codes go
 * to onSuccess, expired-token codes start refreshToken or post a ReLoginEvent, and other codes go
 * to onError with the server's message. The client, TIME_OUT and the refresh flag are shared
 * across calls, so a value one request sets carries into the next unless that request sets it
 * again; initAppHttpRequests must run before getInstance, which otherwise returns null.
 */
package com.torvolia.ketaishangmao.util.network;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.common.Constants;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpCallback;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpCallback2;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ApiNewInfoService;
import com.torvolia.ketaishangmao.model.service.retrofit.interceptors.ReLoginEvent;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.NetWorkUtil;
import com.torvolia.ketaishangmao.util.PhoneInfoUtil;
import com.torvolia.ketaishangmao.util.SignUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.XmlParserUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only one instance exists, built by initAppHttpRequests and kept in instance; every request
 * method works on the static client rather than on anything per instance.
 */
public class AppHttpRequests<T> {
    /**
     * Status passed to onFailure by checkNetwork when the device has no connection; it never comes
     * from a server, so callers can tell it apart from HTTP statuses.
     */
    public static final int NO_NETWORK = 601;
    private static String TAG =  AppHttpRequests.class.getSimpleName();
    /**
     * Shared by every request. addHeader stores headers in the client's map by name, so a header
     * stays on this object for later requests. It is only replaced by a header of the same name,
     * or dropped when initAppHttpRequests or getInstance puts a new client here.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();
    /**
     * Null until initAppHttpRequests runs; getInstance returns it as is.
     */
    private static AppHttpRequests instance = null;

    /**
     * Used for the connectivity check, the no-network toast and as the context argument of the
     * JSON post.
     */
    private final Context mContext;
    private static Map<String, String> errorCodeMap = null;
    /**
     * Supplies the device id, OS name, SDK level and version headers; each request method checks
     * it for null before use.
     */
    private PhoneInfoUtil mPhoneInfoUtil;
    /**
     * Timeout in milliseconds that the request methods read when they set the client timeout. It
     * starts at 10000 and many methods overwrite it, so a method that does not set it, such as
     * sendDeliveryRequestPost, runs with whatever the last call left.
     */
    private int TIME_OUT = 10000;
    /**
     * Set while a token refresh is running, so that several expired-token replies arriving
     * together start only one refresh; both result handlers in refreshToken clear it.
     */
    private boolean isRefreshingToken = false;

    /**
     * Applies the 10000 ms default timeout and turns off URL encoding on whichever client is in
     * the static field when this runs; later getInstance calls put a different client there.
     */
    private AppHttpRequests(Context context) {
        mContext = context;
        mPhoneInfoUtil = PhoneInfoUtil.getInstance(context);
        // 初始化错误码map
        errorCodeMap = XmlParserUtils.parseStringXmlToMapFromResource(mContext, R.xml.error_code_strings);
        client.setTimeout(TIME_OUT);
        client.setURLEncodingEnabled(false);
    }

    /**
     * Double-checked creation: the first call builds a fresh client and then the instance, and
     * later calls do nothing, even when they pass another context.
     */
    public static void initAppHttpRequests(Context context){
        if (instance == null) {
            synchronized (AppHttpRequests.class) {
                if (instance == null) {
                    client = new AsyncHttpClient();
                    instance = new AppHttpRequests(context);
                }
            }
        }
    }

    /**
     * Each call replaces the shared client with a new AsyncHttpClient, so every header added to
     * the old one is gone and the next request method adds its own set again; before
     * initAppHttpRequests this returns null.
     */
    public static AppHttpRequests getInstance() {
        client = new AsyncHttpClient();
        return instance;
    }

    /**
     * Returns the client currently in the static field, which the next getInstance call may
     * replace.
     */
    public AsyncHttpClient getClient() {
        return client;
    }

    /**
     * 用户类post请求
     */
    public RequestHandle sendUserRequestPost(final String url,
                                             RequestParams requestParams, AppHttpCallBack callback) {
        // 18000 ms is stored in the shared TIME_OUT, which sendRequestPost reads again when it
        // sets the client timeout, so it also stays in force for later requests that do not set
        // their own.
        TIME_OUT = 18000;
        client.setTimeout(TIME_OUT);
        return sendRequestPost(url, url, requestParams, callback);
    }

    public RequestHandle sendUserRequestPost(final String url,
                                             RequestParams requestParams, int time, AppHttpCallBack callback) {
        // time is in milliseconds, for example 30000 gives a 30 second timeout, unless
        // Constants.TIMEOUT_IGNORE is set, in which case sendRequestPost uses 600000 instead.
        TIME_OUT = time;
        client.setTimeout(TIME_OUT);
        return sendRequestPost(url, url, requestParams, callback);
    }

    /**
     *  搜索商品类post请求
     */
    public RequestHandle sendGoodsRequestPost(final String url,
                                              RequestParams requestParams, AppHttpCallBack callback) {
        // Same 18000 ms as the user post, and like it, the value stays in TIME_OUT after the call.
        TIME_OUT = 18000;
        client.setTimeout(TIME_OUT);
        return sendRequestPost(url, url, requestParams, callback);
    }

    /**
     * 订单类post请求
     */
    public RequestHandle sendOrderRequestPost(String url,
                                              RequestParams requestParams, AppHttpCallBack callback) {
        // The 60000 ms timeout remains in TIME_OUT after this call; the four-argument
        // sendRequestPost forwards url in both the base and path positions, so the address is
        // NetPubInner.getBaseUrl(url) + url.
        TIME_OUT = 60000;
        client.setTimeout(TIME_OUT);
        return sendRequestPost(HttpConstants.BASE_URL_ORDER, url,
                requestParams, callback);
    }

    /**
     * 订单跟新类post请求，时间延长
     */
    public RequestHandle updateOrderRequestPost(final String url,
                                                RequestParams requestParams, AppHttpCallBack callback) {
        // Same steps and 60000 ms timeout as sendOrderRequestPost.
        TIME_OUT = 60000;
        client.setTimeout(TIME_OUT);
        return sendRequestPost(HttpConstants.BASE_URL_ORDER, url,
                requestParams, callback);
    }

    /**
     * 订单择优支付类post请求
     */
    public RequestHandle sendOrderPayRequestPost(final String url,
                                                 RequestParams requestParams, AppHttpCallBack callback) {
        // Goes through the private pay overload, which sets its own 60000 ms timeout, so no
        // TIME_OUT is set here.
        return sendOrderPayRequestPost(HttpConstants.BASE_URL_ORDER,
                url, requestParams, callback);
    }

    /**
     * 订单类get请求
     */
    public RequestHandle sendOrderRequestGet(final String url,
                                             RequestParams requestParams, AppHttpCallBack callback) {
        TIME_OUT = 60000;
        client.setTimeout(TIME_OUT);
        // Raises TIME_OUT to 60000 before the signed GET, which reads it; the value stays for
        // later calls.
        return sendRequestGet(HttpConstants.BASE_URL_ORDER, url, requestParams,
                callback);
    }

    /**
     * 配送类post请求
     */
    public RequestHandle sendDeliveryRequestPost(String url,
                                                 RequestParams requestParams, AppHttpCallBack callback) {
        // Sets no timeout, so the request uses the TIME_OUT left by the previous call, or 10000 if
        // nothing has changed it.
        return sendRequestPost(HttpConstants.BASE_URL_DELIVERY, url,
                requestParams, callback);
    }

    /**
     * 发送一个wxpay的post请求
     */
    public RequestHandle wxPayRequestPost(String url,
                                          RequestParams requestParams, AppHttpCallBack callback) {
        // Like the delivery post, no timeout is set here, and the address comes from
        // NetPubInner.getBaseUrl(url) + url.
        return sendRequestPost(HttpConstants.WXPAY_URL, url, requestParams,
                callback);
    }

    /**
     * 将字符串状态的请求参数转为Map</br> 适合使用RequestParams计算签名
     */
    public static Map<String, String> convertResultString2Map(
            String requestParamString) {
        // Returns null for null or blank input. Otherwise the string is a form-encoded query
        // string (a leading '?' is skipped), split on '&'; each pair is cut at its first '=' and
        // both parts are decoded, so a value keeps any '&' or '=' it holds.
        if (requestParamString == null || "".equals(requestParamString.trim())) {
            return null;
        }

        // 解析参数
        String[] paramsResult = requestParamString.split("[?&]");
        // Only reached with an empty array when the input holds nothing but separators, such as
        // "?" or "&&", because split drops trailing empty strings.
        if (paramsResult == null || paramsResult.length <= 0) {
            return null;
        }
        Map<String, String> params = new HashMap<String, String>(
                paramsResult.length);
        for (String param : paramsResult) {
            if (param == null && "".equals(param.trim())) {
                continue;
            }
            // For example, "?a=1&b=x%26y&c" gives {a=1, b=x&y}. '+' stands for a space. A segment
            // without '=', including an empty one from "&&", is dropped. A repeated key keeps its
            // last value.
            int separtor = param.indexOf("=");
            if (separtor > -1) {
                params.put(Uri.decode(param.substring(0, separtor).replace('+', ' ')),
                        Uri.decode(param.substring(separtor + 1).replace('+', ' ')));
            }
        }
        // May be empty, for example for "?a" where no segment contains '='.
        return params;
    }

    /**
     * Forwards url in both the base and path positions and passes "000" as the extra success code;
     * the five-argument overload builds the address from NetPubInner.getBaseUrl(url) + url.
     */
    public RequestHandle sendRequestPost(String baseUrl, String url,
                                         RequestParams requestParams, AppHttpCallBack callback) {
        return sendRequestPost(url, url, requestParams, "000", callback);
    }

    /**
     * Same forwarding into the private pay overload, also with "000" as the success code.
     */
    public RequestHandle sendOrderPayRequestPost(String baseUrl, String url,
                                                 RequestParams requestParams, AppHttpCallBack callback) {
        return sendOrderPayRequestPost(url, url, requestParams, "000", callback);
    }

    /**
     * Behaves exactly like the four-argument sendRequestPost.
     */
    public RequestHandle sendCgtNoRequestPost(String baseUrl, String url,
                                              RequestParams requestParams, AppHttpCallBack callback) {
        return sendRequestPost(url, url, requestParams, "000", callback);
    }
    private RequestHandle sendOrderPayRequestPost(String baseUrl,
                                                  final String url, RequestParams requestParams,
                                                  final String type, final AppHttpCallBack callback) {
        // Signed POST with a fixed 60000 ms timeout. Unlike sendRequestPost it logs the request
        // before signing and sends no versionCode header. When there is no connection,
        // checkNetwork has already called onFailure and this returns null.
        if (checkNetwork(true, callback)) {
            if (requestParams == null) {
                requestParams = new RequestParams();
            }
            TIME_OUT = 60000;
            // 6000 * 100 is 600000 ms, used whenever Constants.TIMEOUT_IGNORE is set.
            client.setTimeout(Constants.TIMEOUT_IGNORE ? 6000 * 100
                    : TIME_OUT);
            // The timestamp is added before signing, so it is part of the signed set and the
            // signature differs on every call.
            requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            //统一header
            client.addHeader("appkey", "clouderp-app");
            client.addHeader("appName", "clouderp");
            client.addHeader("platform", "android");
            if (mPhoneInfoUtil != null) {
                client.addHeader("udid",mPhoneInfoUtil.getDeviceId());
                client.addHeader("os", mPhoneInfoUtil.getOSName());
                client.addHeader("osversion", "" + mPhoneInfoUtil.getSdkInt());
                client.addHeader("appversion", mPhoneInfoUtil.getVersionName());
            }
            if(AppManager.getUserInfo() != null && !TextUtils.isEmpty(AppManager.getUserInfo().getUserId())){
                client.addHeader("userId", AppManager.getUserInfo().getUserId());
            }
            // The access token is concatenated as it is, so a null token is sent as the text
            // "Bearer null".
            client.addHeader("Authorization", "Bearer " + AppManager.getAccessToken());
            client.addHeader("usersession", AppManager.getToken());
            if (AppManager.getCgtCustInfo() != null) {
                String custCode = AppManager.getCgtCustInfo().getCustCode();
                client.addHeader("custCode", custCode);
            }

            // Logs the caller's parameters plus the timestamp, before the sign step rebuilds them;
            // the token itself is masked by logRequest.
            logRequest("POST",NetPubInner.getBaseUrl(url) + url,requestParams,AppManager.getToken());
            //按key排序保证顺序
            Map<String, String> paramss = SignUtils.sortMapByKey(requestParams == null ?
                    new HashMap<>() : convertResultString2Map(AsyncHttpClient.getUrlWithQueryString(false, "", requestParams)));

            // The signature covers the key-sorted map and travels only in the sign header;
            // signParams is built from that same map, so the body matches what was signed.
            String sign = SignUtils.sign(paramss);
            client.addHeader("sign", sign);
            RequestParams signParams = new RequestParams(paramss);

            // The returned handle can cancel this request; the handler methods below receive its
            // outcome.
            return client.post(NetPubInner.getBaseUrl(url) + url, signParams,
                    new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers,
                                              JSONObject json) {
                            logResponse(statusCode, json, NetPubInner.getBaseUrl(url) + url);
                            // A null body, or a reply without a code field, reaches neither
                            // onSuccess nor onError.
                            if (json != null) {
                                try {
                                    if (json.has("code")) {
                                        String code = json.getString("code");
                                        // type is "000" from the public overloads, so "000",
                                        // "20000" and "200" all count as success.
                                        if (type.equals(code)||"20000".equals(code) || "200".equals(code)) {
                                            try {
                                                callback.onSuccess(statusCode,
                                                        headers, json);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            // Expired access token: a background refresh starts
                                            // (at most one at a time) and the caller gets onError
                                            // right away, so it has to retry itself once the
                                            // refresh has finished.
                                            if("40001".equals(code)||"401".equals(code)){
                                                refreshToken();
                                                callback.onError(code,"访问过期，正在刷新，请稍后重试！");
                                            }else if("40002".equals(code)) {
                                                LogUtil.error("40002","refreshToken 失效");
                                                EventBus.getDefault().post(new ReLoginEvent());
                                                callback.onError(code,"访问过期，请重新登录！");
                                            }else if(json.has("msg")){
                                                String errorMsg = json.getString("msg");
                                                if(code != null && errorMsg!= null){
                                                    callback.onError(code,errorMsg);
                                                }
                                            }else if(json.has("message")){
                                                String errorMsg = json.getString("message");
                                                if(code != null && errorMsg!= null){
                                                    callback.onError(code,errorMsg);
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // Catches anything thrown while reading the reply or inside
                                    // the callbacks, other than the InterruptedException handled
                                    // above, so an exception from caller code is only printed.
                                    e.printStackTrace();
                                }
                            }
                        }

                        // Failure with a JSON object body; errorResponse is passed on as received.
                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                              Throwable throwable, JSONObject errorResponse) {
                            logResponse(throwable, statusCode, errorResponse, NetPubInner.getBaseUrl(url) + url);
                            callback.onFailure(statusCode, headers, throwable,
                                    errorResponse);
                        }

                        // Failure with a non-JSON body: the caller gets an empty JSONObject in
                        // place of the text.
                        @Override
                        public void onFailure(int statusCode,
                                              Header[] headers, String responseString,
                                              Throwable throwable) {
                            super.onFailure(statusCode, headers, responseString,
                                    throwable);
                            logResponse(throwable, statusCode, new JSONObject(), NetPubInner.getBaseUrl(url) + url);
                            callback.onFailure(statusCode, headers, throwable,
                                    new JSONObject());
                        }

                        // A JSON array failure body is likewise replaced by an empty JSONObject.
                        @Override
                        public void onFailure(int statusCode,
                                              Header[] headers, Throwable throwable,
                                              JSONArray errorResponse) {
                            super.onFailure(statusCode, headers, throwable,
                                    errorResponse);
                            logResponse(throwable, statusCode, new JSONObject(), NetPubInner.getBaseUrl(url) + url);
                            callback.onFailure(statusCode, headers, throwable,
                                    new JSONObject());
                        }
                    });
        }
        // Returned when checkNetwork fails; callback.onFailure has then already run with
        // NO_NETWORK.
        return null;
    }

    /**
     * 用户 post
     */
    public RequestHandle sendRequestPost(final String baseUrl,
                                         final String url, RequestParams requestParams, final String type,
                                         final AppHttpCallBack callback) {
        // Main signed POST. Its timeout is whatever TIME_OUT holds, so the wrapper that called it
        // decides the timeout. With no connection it returns null after checkNetwork has reported
        // the failure.
        if (checkNetwork(true, callback)) {

            if (requestParams == null) {
                requestParams = new RequestParams();
            }

            // For example, parameters {id=7} become {id=7, timestamp=<current ms>} before they are
            // turned into the query string and signed.
            requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));

            // 600000 ms under Constants.TIMEOUT_IGNORE, otherwise the shared TIME_OUT.
            client.setTimeout(Constants.TIMEOUT_IGNORE ?
                    6000 * 100 : TIME_OUT);

            //统一header
            client.addHeader("Authorization", "Bearer " + AppManager.getAccessToken());
            client.addHeader("appkey", "clouderp-app");
            client.addHeader("appName", "clouderp");
            client.addHeader("platform", "android");
            if (AppManager.getCgtCustInfo() != null) {
                String custCode = AppManager.getCgtCustInfo().getCustCode();
                client.addHeader("custCode", custCode);
            }
            // Only this path also sends versionCode; since headers stay on the client, a later
            // request from another method may still carry it until the client is replaced.
            if (mPhoneInfoUtil != null) {
                client.addHeader("osversion",""+ mPhoneInfoUtil.getSdkInt());
                client.addHeader("appversion", mPhoneInfoUtil.getVersionName());
                client.addHeader("versionCode",""+ mPhoneInfoUtil.getVersionCode());
                client.addHeader("udid",mPhoneInfoUtil.getDeviceId());
                client.addHeader("os", mPhoneInfoUtil.getOSName());
            }
            if(AppManager.getUserInfo() != null && !TextUtils.isEmpty(AppManager.getUserInfo().getUserId())){
                client.addHeader("userId", AppManager.getUserInfo().getUserId());
            }
            client.addHeader("usersession", AppManager.getToken());

            // requestParams is never null here, since it was replaced above. The map is built from
            // its encoded query string, so only its text parameters survive.
            Map<String, String> params = requestParams == null ? new HashMap<>() : convertResultString2Map(AsyncHttpClient.getUrlWithQueryString(false, "", requestParams));

            //按key排序保证顺序
            Map<String,String> mapData =SignUtils.sortMapByKey(params);
            // Signs the sorted map, the same data that is then sent as the body.
            String sign = SignUtils.sign(mapData);
            //network sign Header
            client.addHeader("sign", sign);

            //放入签名后的数据，变更原requestParams
            requestParams = new RequestParams(mapData);

            // Unlike the pay path, this log shows the signed map that is actually sent.
            logRequest("POST signParams", NetPubInner.getBaseUrl(url) + url, requestParams, AppManager.getToken());
            // The request body is the rebuilt requestParams, so anything not representable in the
            // query string is not sent.
            return client.post(NetPubInner.getBaseUrl(url) + url, requestParams,
                    new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers,
                                              JSONObject json) {
                            logResponse(statusCode, json, NetPubInner.getBaseUrl(url) + url);
                            if (json != null) {
                                try {
                                    if (json.has("code")) {
                                        String code = json.getString("code");
                                        // With type "000" from the public overloads, "000",
                                        // "20000" and "200" count as success.
                                        if (type.equals(code) || "20000".equals(code) || "200".equals(code)) {
                                            try {
                                                callback.onSuccess(statusCode, headers, json);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            // Starts at most one refresh and still reports
                                            // onError, so the caller has to retry.
                                            if("40001".equals(code)||"401".equals(code)){//token
                                                //刷新token
                                                refreshToken();
                                                callback.onError(code,"访问过期，正在刷新，请稍后重试！");
                                            }else if("40002".equals(code)) {
                                                LogUtil.error("40002","refreshToken 失效");
                                                EventBus.getDefault().post(new ReLoginEvent());
                                                callback.onError(code,"访问过期，请重新登录！");
                                            }else{//其他code处理
                                                // msg wins over message; with neither field present,
                                                // no callback runs for this code.
                                                if (json.has("msg")) {
                                                    String errorMsg = json.getString("msg");
                                                    if (code != null && errorMsg != null) {
                                                        callback.onError(code, errorMsg);
                                                    }
                                                } else if (json.has("message")) {
                                                    String errorMsg = json.getString("message");
                                                    if (code != null && errorMsg != null) {
                                                        callback.onError(code, errorMsg);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // Also swallows exceptions thrown by the caller's onSuccess or
                                    // onError.
                                    e.printStackTrace();
                                }
                            }
                        }

                        // Forwards JSON object failures unchanged, the same way as the pay path.
                        @Override
                        public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                            logResponse(throwable, i, jsonObject, NetPubInner.getBaseUrl(url) + url);
                            callback.onFailure(i, headers, throwable, jsonObject);
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                              String responseString, Throwable throwable) {
                            // The text body is dropped; the caller gets an empty JSONObject.
                            super.onFailure(statusCode, headers, responseString, throwable);
                            logResponse(throwable, statusCode, new JSONObject(), NetPubInner.getBaseUrl(url) + url);
                            callback.onFailure(statusCode, headers, throwable, new JSONObject());
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, final JSONArray errorResponse) {
                            // The array body is dropped; the caller gets an empty JSONObject.
                            super.onFailure(statusCode, headers, throwable, errorResponse);
                            logResponse(throwable, statusCode, new JSONObject(), NetPubInner.getBaseUrl(url) + url);
                            callback.onFailure(statusCode, headers, throwable, new JSONObject());
                        }
                    });
        } else {
            return null;
        }
    }

    public RequestHandle sendRequestPost(String baseUrl, String url,
                                         RequestParams requestParams, String type, AppHttpCallBack callback,int timeout) {
        // The timeout stays in TIME_OUT for later calls as well; the five-argument overload reads
        // it when it sets the client timeout.
        TIME_OUT = timeout;
        return sendRequestPost(url, url, requestParams, type, callback);
    }

    public RequestHandle sendRequestGet(final String baseUrl,
                                        final String url, RequestParams requestParams, AppHttpCallBack callback) {
        // Forwards url twice with "000" as the success code; in the GET worker, type comes before
        // the parameters, not after them as in the POST worker.
        return sendRequestGet(url, url, "000", requestParams, callback);
    }

    public RequestHandle sendCgtNoRequestGet(final String baseUrl,
                                             final String url, RequestParams requestParams, AppHttpCallBack callback) {
        // Behaves exactly like the four-argument sendRequestGet.
        return sendRequestGet(url, url, "000", requestParams, callback);
    }

    public RequestHandle sendRequestGet(final String baseUrl,
                                        final String url, final String type, RequestParams requestParams,
                                        final AppHttpCallBack callback) {
        // Signed GET with the same header set as the pay POST. It returns null after checkNetwork
        // has reported a missing connection.
        if (checkNetwork(true, callback)) {
            if (requestParams == null) {
                requestParams = new RequestParams();
            }

            requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            // Uses the shared TIME_OUT, or 600000 ms under Constants.TIMEOUT_IGNORE.
            client.setTimeout(Constants.TIMEOUT_IGNORE ? 6000 * 100 : TIME_OUT);
            //统一header
            client.addHeader("appkey", "clouderp-app");
            client.addHeader("appName", "clouderp");
            client.addHeader("platform", "android");
            if (mPhoneInfoUtil != null) {
                client.addHeader("udid",mPhoneInfoUtil.getDeviceId());
                client.addHeader("os", mPhoneInfoUtil.getOSName());
                client.addHeader("osversion", "" + mPhoneInfoUtil.getSdkInt());
                client.addHeader("appversion", mPhoneInfoUtil.getVersionName());
            }
            if(AppManager.getUserInfo() != null && !TextUtils.isEmpty(AppManager.getUserInfo().getUserId())){
                client.addHeader("userId", AppManager.getUserInfo().getUserId());
            }
            client.addHeader("usersession", AppManager.getToken());
            client.addHeader("Authorization", "Bearer " + AppManager.getAccessToken());
            if (AppManager.getCgtCustInfo() != null) {
                String custCode = AppManager.getCgtCustInfo().getCustCode();
                client.addHeader("custCode", custCode);
            }

            // Logged before signing, so the log shows the caller's parameters plus the timestamp.
            logRequest("GET", NetPubInner.getBaseUrl(url) + url, requestParams, AppManager.getToken());
            //按key排序保证顺序
            Map<String, String> paramss = SignUtils.sortMapByKey(requestParams == null ? new HashMap<>() : convertResultString2Map(AsyncHttpClient.getUrlWithQueryString(false, "", requestParams)));
            // The signature covers the sorted map that is sent below as the query string.
            String sign = SignUtils.sign(paramss);
            client.addHeader("sign", sign);
            RequestParams signParams = new RequestParams(paramss);

            // client.get appends signParams to the address as a query string.
            return client.get(NetPubInner.getBaseUrl(url) + url, signParams,
                    new JsonHttpResponseHandler() {

                        @Override
                        public void onSuccess(int statusCode, Header[] headers,
                                              JSONObject json) {
                            logResponse(statusCode, json, NetPubInner.getBaseUrl(url) + url);
                            if (json != null) {
                                try {
                                    if (json.has("code")) {
                                        String code = json.getString("code");
                                        // The same three success codes as the POST paths.
                                        if (type.equals(code) || "20000".equals(code)||"200".equals(code)) {
                                            try {
                                                callback.onSuccess(statusCode,
                                                        headers, json);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            if("40001".equals(code)||"401".equals(code)){//token
                                                //刷新token
                                                refreshToken();
                                                callback.onError(code,"访问过期，正在刷新，请稍后重试！");
                                            }else if("40002".equals(code)) {
                                                LogUtil.error("40002","refreshToken 失效");
                                                EventBus.getDefault().post(new ReLoginEvent());
                                                callback.onError(code,"访问过期，请重新登录！");
                                            }else{
                                                // msg is preferred; without it, message is used,
                                                // or an empty string when neither exists.
                                                String errorMsg = json.has("msg") ? json.getString("msg") : json.optString("message");
                                                // errorMsg is never null here, because optString
                                                // returns an empty string for a missing key, so
                                                // every other code reaches onError, unlike in the
                                                // POST paths.
                                                if (code != null && errorMsg != null) {
                                                    callback.onError(code, errorMsg);
                                                }
                                            }

                                        }
                                    }
                                } catch (JSONException e) {
                                    // Only JSONException is caught here, so a runtime exception
                                    // thrown by the callback is not caught inside this handler.
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(int statusCode,
                                              Header[] headers, Throwable throwable,
                                              JSONObject errorResponse) {
                            // Forwards the JSON object failure unchanged.
                            logResponse(throwable, statusCode, errorResponse, NetPubInner.getBaseUrl(url) + url);
                            callback.onFailure(statusCode, headers, throwable,
                                    errorResponse);

                        }

                        @Override
                        public void onFailure(int statusCode,
                                              Header[] headers, String responseString,
                                              Throwable throwable) {
                            super.onFailure(statusCode, headers, responseString,
                                    throwable);
                            // Text failure bodies become an empty JSONObject for the caller.
                            logResponse(throwable, statusCode, new JSONObject(), NetPubInner.getBaseUrl(url) + url);
                            callback.onFailure(statusCode, headers, throwable,
                                    new JSONObject());
                        }

                        @Override
                        public void onFailure(int statusCode,
                                              Header[] headers, Throwable throwable,
                                              JSONArray errorResponse) {
                            super.onFailure(statusCode, headers, throwable,
                                    errorResponse);
                            logResponse(throwable, statusCode, new JSONObject(), NetPubInner.getBaseUrl(url) + url);
                            callback.onFailure(statusCode, headers, throwable,
                                    new JSONObject());
                        }

                    });
        } else {
            return null;
        }
    }

    public RequestHandle sendRequestGet(String baseUrl, String url, String type,
                                        RequestParams requestParams, AppHttpCallBack callback,int timeout) {
        // The timeout stays in TIME_OUT for later calls; the GET worker reads it when it sets the
        // client timeout.
        TIME_OUT = timeout;
        return sendRequestGet(url, url, type, requestParams, callback);
    }

    /**
     * 海之睿上传
     */
    public RequestHandle sendHZRRequestPost(final String url,
                                            RequestParams requestParams, AppHttpCallBack callback) {
        // Posts the caller's parameters unchanged to a fixed host: no timestamp and no sign are
        // added, and no headers are set here. Headers left on the shared client by earlier
        // requests still go out.
        if (checkNetwork(true, callback)) {
            final String MV_URL = "https://www.iriskeye.com/tobacco";
            // 18000 ms stays in TIME_OUT for later calls.
            TIME_OUT = 18000;
            client.setTimeout(Constants.TIMEOUT_IGNORE ? 6000 * 100
                    : TIME_OUT);
            return client.post(MV_URL + url, requestParams,
                    new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers,
                                              final JSONObject json) {
                            logResponse(statusCode, json, MV_URL + url);
                            if (json != null) {
                                try {
                                    // This service reports its result with retCode and retMsg; "0"
                                    // is the only success value.
                                    if (json.has("retCode")) {
                                        String code = json.getString("retCode");
                                        if ("0".equals(code)) {
                                            try {
                                                callback.onSuccess(statusCode,
                                                        headers, json);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            // A failing reply without retMsg makes getString throw
                                            // JSONException, which is caught below, so the caller
                                            // then gets no callback at all.
                                            String errorMsg = json
                                                    .getString("retMsg");
                                            if (code != null && errorMsg != null) {
                                                callback.onError(code, errorMsg);
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                              Throwable throwable, JSONObject errorResponse) {
                            logResponse(throwable, statusCode, errorResponse, MV_URL + url);
                            callback.onFailure(statusCode, headers, throwable,
                                    errorResponse);
                        }

                        @Override
                        public void onFailure(int statusCode,
                                              Header[] headers, String responseString,
                                              Throwable throwable) {
                            super.onFailure(statusCode, headers, responseString,
                                    throwable);
                            logResponse(throwable, statusCode, new JSONObject(), MV_URL + url);
                            callback.onFailure(statusCode, headers, throwable,
                                    new JSONObject());
                        }

                        @Override
                        public void onFailure(int statusCode,
                                              Header[] headers, Throwable throwable,
                                              JSONArray errorResponse) {
                            super.onFailure(statusCode, headers, throwable,
                                    errorResponse);
                            logResponse(throwable, statusCode, new JSONObject(), MV_URL + url);
                            callback.onFailure(statusCode, headers, throwable,
                                    new JSONObject());
                        }
                    });
        } else {
            return null;
        }
    }

    /**
     * 统一支付发送微信支付请求
     */
    public RequestHandle sendUnipayWxRequestPost(final String url,
                                                 RequestParams requestParams, AppHttpCallBack callback) {
        // Logs with a null token, so the log line shows Token: null; the parameters are sent as
        // given, without timestamp or signing.
        if (checkNetwork(true, callback)) {
            logRequest("POST", NetPubInner.getBaseUrl(url) + url, requestParams, null);
            TIME_OUT = 18000;
            client.setTimeout(Constants.TIMEOUT_IGNORE ? 6000 * 100
                    : TIME_OUT);
            return client.post(NetPubInner.getBaseUrl(url) + url, requestParams,
                    new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers,
                                              JSONObject json) {
                            logResponse(statusCode, json, NetPubInner.getBaseUrl(url) + url);
                            if (json != null) {
                                try {
                                    // Success is signalled only by respCode "10000"; any other
                                    // value goes to onError with respMsg.
                                    if (json.has("respCode")) {
                                        String code = json.getString("respCode");
                                        if ("10000".equals(code)) {
                                            try {
                                                callback.onSuccess(statusCode,
                                                        headers, json);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            // A missing respMsg throws JSONException, which is
                                            // caught below and leaves the caller without a
                                            // callback.
                                            String errorMsg = json
                                                    .getString("respMsg");
                                            if (code != null && errorMsg != null) {
                                                callback.onError(code, errorMsg);
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                              Throwable throwable, JSONObject errorResponse) {
                            logResponse(throwable, statusCode, errorResponse, NetPubInner.getBaseUrl(url) + url);
                            callback.onFailure(statusCode, headers, throwable,
                                    errorResponse);

                        }

                        @Override
                        public void onFailure(int statusCode,
                                              Header[] headers, String responseString,
                                              Throwable throwable) {
                            super.onFailure(statusCode, headers, responseString,
                                    throwable);
                            logResponse(throwable, statusCode, new JSONObject(), NetPubInner.getBaseUrl(url) + url);
                            callback.onFailure(statusCode, headers, throwable,
                                    new JSONObject());
                        }

                        @Override
                        public void onFailure(int statusCode,
                                              Header[] headers, Throwable throwable,
                                              JSONArray errorResponse) {
                            super.onFailure(statusCode, headers, throwable,
                                    errorResponse);
                            logResponse(throwable, statusCode, new JSONObject(), NetPubInner.getBaseUrl(url) + url);
                            callback.onFailure(statusCode, headers, throwable,
                                    new JSONObject());
                        }

                    });
        } else {
            return null;
        }
    }

    /**
     * Builds url followed by a signed query string. The parameters take the same encode and decode
     * round trip as requests, are sorted and signed, and sign is added to the map. Values are
     * appended without URL encoding.
     */
    public String getSignParam(String url, HashMap<String, String> params) {
        String urlParam = "";
        if (params == null || params.keySet().size() == 0) {
            // Returns an empty string, not url, when there are no parameters.
            return urlParam;
        }
        RequestParams signParams = new RequestParams();
        for (String key : params.keySet()) {
            signParams.put(key, params.get(key));
        }
        Map<String, String> m = convertResultString2Map(AsyncHttpClient.getUrlWithQueryString(false, "", signParams));
        //对参数进行加签
        Map<String, String> ms = SignUtils.sortMapByKey(m);
        String sign = SignUtils.sign(ms);
        // sign goes into the sorted map itself, so its place in the query follows that map's
        // iteration order.
        ms.put("sign", sign);

        // For url "/x" with entries a=1 then b=2, the loop yields "/x?a=1&b=2" with the sign entry
        // wherever the map lists it.
        int i = 0;
        for (String key : ms.keySet()) {
            String value = ms.get(key);
            if (i == 0) {
                url = url + "?" + key + "=" + value;
            } else {
                url = url + "&" + key + "=" + value;
            }
            i++;
        }
        urlParam = url;
        return urlParam;
    }


    public RequestHandle sendRequestGet(final String url,
                                 final RequestParams requestParams, AppHttpCallBack callback) {
        // Uses a 600000 ms timeout.
        return sendRequestGet(url,requestParams,600000,callback);
    }
    public RequestHandle sendRequestGet(final String url,
                                 final RequestParams requestParams, int time,AppHttpCallBack callback) {
        // Despite its name, this method sends through client.post. time is stored in the shared
        // TIME_OUT, and Constants.TIMEOUT_IGNORE overrides it with 600000. No timestamp is added
        // on either branch, unlike the other signed requests.
        if (checkNetwork(true, callback)) {

            //统一header
            client.addHeader("appkey","clouderp-app");
            client.addHeader("appName","clouderp");
            client.addHeader("platform","android");

            TIME_OUT=time;
            client.setTimeout(Constants.TIMEOUT_IGNORE?600000:TIME_OUT);
            if (mPhoneInfoUtil != null) {
                client.addHeader("udid",mPhoneInfoUtil.getDeviceId());
                client.addHeader("os", mPhoneInfoUtil.getOSName());
                client.addHeader("osversion", "" + mPhoneInfoUtil.getSdkInt());
                client.addHeader("appversion", mPhoneInfoUtil.getVersionName());
            }
            if(AppManager.getUserInfo() != null && !TextUtils.isEmpty(AppManager.getUserInfo().getUserId())){
                client.addHeader("userId", AppManager.getUserInfo().getUserId());
            }
            client.addHeader("usersession", AppManager.getToken());
            client.addHeader("Authorization", "Bearer " + AppManager.getAccessToken());
            if (AppManager.getCgtCustInfo() != null) {
                String custCode = AppManager.getCgtCustInfo().getCustCode();
                client.addHeader("custCode", custCode);
            }
            RequestParams sigParams;
            logRequest("GET", NetPubInner.getBaseUrl(url) + url, requestParams, AppManager.getToken());
            // With null parameters an empty map is signed and sent.
            if(requestParams == null){
                //将请求参数按key排序
                Map<String,String> mapData = SignUtils.sortMapByKey(new HashMap<String,String>());
                //对字符串进行加签操作
                String sign = SignUtils.sign(mapData);
                //将签名数据放入HEADER
                client.addHeader("sign",sign);
                sigParams = new RequestParams(mapData);
            }else {
                // requestParams is non-null in this branch, so the map comes from its encoded
                // query string.
                Map<String, String> mapData = SignUtils.sortMapByKey(requestParams == null ? new HashMap<>() : convertResultString2Map(AsyncHttpClient.getUrlWithQueryString(false, "", requestParams)));
                //对字符串进行加签操作
                String sign = SignUtils.sign(mapData);
                //将签名数据放入HEADER
                client.addHeader("sign",sign);
                sigParams = new RequestParams(mapData);
            }

            return client.post(NetPubInner.getBaseUrl(url)+url, sigParams,new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers,
                                      JSONObject json) {
                    logResponse(statusCode, json, NetPubInner
                            .getBaseUrl(url)+url);
                    try {
                        // A null body or a reply without a code field goes to the else branch
                        // below, where only two paths get onSuccess; any other such reply gets no
                        // callback.
                        if (json != null && json.has("code")) {
                            String code = json.getString("code");
                            // The success codes are fixed here because there is no type parameter.
                            if ("000".equals(code)||"20000".equals(code)||"200".equals(code)) {
                                try {
                                    callback.onSuccess(statusCode,
                                            headers, json);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                if("40001".equals(code)||"401".equals(code)){//token
                                    //刷新token
                                    refreshToken();
                                    callback.onError(code,"访问过期，正在刷新，请稍后重试！");
                                }else if("40002".equals(code)) {
                                    LogUtil.error("40002","refreshToken 失效");
                                    EventBus.getDefault().post(new ReLoginEvent());
                                    callback.onError(code,"访问过期，请重新登录！");
                                }else{//其他code处理
                                    // message is read first and msg overwrites it, so msg wins
                                    // when both exist; with neither, onError receives an empty
                                    // string.
                                    String errorMsg = "";
                                    if (json.has("message")) {
                                        errorMsg = json.getString("message");
                                    }
                                    if(json.has("msg")) {
                                        errorMsg = json.getString("msg");
                                    }
                                    if (code != null && errorMsg != null) {
                                        callback.onError(code, errorMsg);
                                    }
                                }
                            }
                        } else {
                            //没有code的响应，仅这两个接口直接回调成功
                            if(url.equals("/qcy/clouderp-admin/count/getScanCode")){
                                try {
                                    callback.onSuccess(statusCode, headers, json);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }else if(url.equals("/qcy/clouderp-admin/count/getScanDbIndex")){
                                try {
                                    callback.onSuccess(statusCode, headers, json);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // Only JSONException is caught, so runtime exceptions from the callbacks
                        // leave this handler.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers,
                                      Throwable throwable, JSONObject errorResponse) {
                    logResponse(throwable, statusCode, errorResponse, NetPubInner
                            .getBaseUrl(url)+url);
                    callback.onFailure(statusCode, headers, throwable,
                            errorResponse);

                }

                @Override
                public void onFailure(int statusCode, Header[] headers,
                                      String responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString,
                            throwable);
                    logResponse(throwable, statusCode, new JSONObject(), NetPubInner
                            .getBaseUrl(url)+url);
                    callback.onFailure(statusCode, headers, throwable,
                            new JSONObject());
                }

                @Override
                public void onFailure(int statusCode, Header[] headers,
                                      Throwable throwable, JSONArray errorResponse) {
                    super.onFailure(statusCode, headers, throwable,
                            errorResponse);
                    logResponse(throwable, statusCode, new JSONObject(), NetPubInner
                            .getBaseUrl(url)+url);
                    callback.onFailure(statusCode, headers, throwable,
                            new JSONObject());
                }

            });
        } else {
            return null;
        }
    }

    /***********************log 统一输出************************/

    private void logRequest(String method, String url, RequestParams requestParams, String token) {
        // token只记录是否存在，不输出内容
        LogUtil.info("HTTP Request", String.format("%s %s\nParams: %s\nToken: %s", method.toUpperCase(), url, String.valueOf(requestParams), token == null ? null : "***"));
    }

    /**
     * Success replies log without a throwable.
     */
    private void logResponse(int statusCode, JSONObject response, String url) {
        logResponse(null, statusCode, response, url);
    }

    /**
     * Logs the status, the address and the pretty-printed body; bodies longer than 200 lines keep
     * only their first and last 100 lines.
     */
    private void logResponse(Throwable throwable, int statusCode, JSONObject response, String url) {
        StringBuilder sb = new StringBuilder();
        if (response != null) {
            try {
                // toString(2) indents by two spaces and puts each value on its own line, which is
                // what the line count below measures.
                String responseContent = response.toString(2);
                // A JSONException from toString is caught below, and then only the status line is
                // logged.
                String[] contentLines = responseContent.split(System.getProperty("line.separator"));
                if (contentLines.length <= 200) {
                    sb.append(responseContent);
                } else {
                    for (int idx = 0; idx < 100; idx++) {
                        sb.append(contentLines[idx]).append("\n");
                    }
                    sb.append("...\n");
                    for (int idx = 0; idx < 100; idx++) {
                        // contentLines.length - 100 + idx walks the last 100 lines; for 250 lines
                        // it runs from index 150 to 249.
                        sb.append(contentLines[contentLines.length - 100 + idx]).append("\n");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        LogUtil.info("HTTP Response", String.format(Locale.getDefault(), "%d %s\n%s\n", statusCode, url, sb.toString()));
        // The stack trace is printed after the log line, so both appear together for failures.
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }

    /****************************end*************************/

    /***********  check and exception **************************/

    private boolean checkNetwork(boolean showTip, AppHttpCallBack callback) {
        // Reports a missing connection to the caller and returns false, and every caller then
        // returns null without sending anything.
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            // The toast is shown unless the callback is a SimpleHttpCallback or
            // SimpleHttpCallback2.
            if(showTip && !(callback instanceof SimpleHttpCallback) && !(callback instanceof SimpleHttpCallback2)) {
                ToastUtil.TextToast(mContext, mContext.getString(R.string.net_connect_no_connect));
            }
            if (callback != null) {
                // Headers are null and the throwable has no message, so handlers must not rely on
                // them; the status is NO_NETWORK (601).
                callback.onFailure(NO_NETWORK, null, new Throwable(), new JSONObject());
            }
            return false;
        }
        return true;
    }

    /********************* json method  **********************/

    public RequestHandle sendJsonPost(final String baseUrl, final String url,
                               JSONObject json, final String type,
                               final AppHttpCallBack callback) throws JSONException,
            UnsupportedEncodingException {
        // Sends the JSON object as a UTF-8 body. No timestamp, sign or headers of its own are
        // added, so only headers already on the shared client go with it, and the timeout is the
        // last one set.
        if (checkNetwork(true, callback)) {
            if (json == null) {
                json = new JSONObject();
            }

            // getBytes("UTF-8") is why UnsupportedEncodingException is declared.
            ByteArrayEntity entity = new ByteArrayEntity(json.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader("Content-Type","application/json"));
            // Passing mContext ties the request to that context for the library's
            // cancel-by-context calls.
            return client.post(mContext, NetPubInner.getBaseUrl(url) + url, entity,
                    "application/json", new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers,
                                              JSONObject json) {
                            logResponse(statusCode, json, NetPubInner.getBaseUrl(url) + url);
                            if (json != null) {
                                try {
                                    if (json.has("code")) {
                                        String code = json.getString("code");
                                        // Only type counts as success here. The token codes get no
                                        // refresh or re-login handling and go to onError like any
                                        // other code.
                                        if (type.equals(code)) {
                                            try {
                                                callback.onSuccess(statusCode,
                                                        headers, json);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            if (json.has("msg")) {
                                                String errorMsg = json.getString("msg");
                                                if (code != null && errorMsg != null) {
                                                    callback.onError(code, errorMsg);
                                                }
                                            } else if (json.has("message")) {
                                                String errorMsg = json.getString("message");
                                                if (code != null && errorMsg != null) {
                                                    callback.onError(code, errorMsg);
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                              Throwable throwable, JSONObject errorResponse) {
                            logResponse(throwable, statusCode, errorResponse, NetPubInner.getBaseUrl(url) + url);
                            callback.onFailure(statusCode, headers, throwable,
                                    errorResponse);
                        }

                        @Override
                        public void onFailure(int statusCode,
                                              Header[] headers, String responseString,
                                              Throwable throwable) {
                            super.onFailure(statusCode, headers, responseString,
                                    throwable);
                            logResponse(throwable, statusCode, new JSONObject(), NetPubInner.getBaseUrl(url) + url);
                            callback.onFailure(statusCode, headers, throwable,
                                    new JSONObject());
                        }

                        @Override
                        public void onFailure(int statusCode,
                                              Header[] headers, Throwable throwable,
                                              JSONArray errorResponse) {
                            super.onFailure(statusCode, headers, throwable,
                                    errorResponse);
                            logResponse(throwable, statusCode, new JSONObject(), NetPubInner.getBaseUrl(url) + url);
                            callback.onFailure(statusCode, headers, throwable,
                                    new JSONObject());
                        }
                    });
        } else {
            return null;
        }
    }

    /********************* refresh Token handler  **********************/
    /**
     * 刷新token
     */
    private void refreshToken() {
        // A refresh already in flight makes later calls return at once; their callers still get
        // the onError message.
        if(isRefreshingToken){
            return;
        }
        isRefreshingToken = true;
        // subscribeOn(Schedulers.io()) runs the request off the main thread, and
        // observeOn(AndroidSchedulers.mainThread()) runs both result handlers on the main thread.
        ApiNewInfoService.instance().api().refreshToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(tokenResponse -> {
                    isRefreshingToken =false;
                    // Tokens are stored only when an access token comes back. An empty reply just
                    // clears the flag, so the next 40001 or 401 starts another refresh.
                    if(tokenResponse != null && !TextUtils.isEmpty(tokenResponse.getAccess_token())){
                        AppManager.putAccessToken(tokenResponse.getAccess_token(), tokenResponse.getAccess_expire());
                        AppManager.putRefreshToken(tokenResponse.getRefresh_token());
                        AppManager.putSessionKey(tokenResponse.getSession_key());
                        LogUtil.error("token","token刷新成功");
                    }
                },throwable -> {
                    // The flag is cleared on error too, so a later expired-token reply can try
                    // again.
                    isRefreshingToken =false;
                    LogUtil.error("refreshTokenError",throwable.getMessage());
                });
    }
}
