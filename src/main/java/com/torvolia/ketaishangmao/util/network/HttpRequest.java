/*
 * Builds, signs and sends HTTP calls to backend services through a per-instance AsyncHttpClient,
 * and turns each JSON reply into a success, error or failure callback on an AppHttpCallBack. A
 * caller builds the object with a path, parameters, a module name and "post" or "get". run() then
 * posts to a Handler, picks a base URL from the module name and calls sendRequestPost or
 * sendRequestGet. Those methods check connectivity, add a timestamp plus fixed and session
 * headers, flatten the parameters through convertResultString2Map, then sort and sign them and
 * send the signed copy. The HZR and Unipay senders skip signing and read their own status fields.
 */
package com.torvolia.ketaishangmao.util.network;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.NetWorkUtil;
import com.torvolia.ketaishangmao.util.PhoneInfoUtil;
import com.torvolia.ketaishangmao.util.SignUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求
 *
 */
public class HttpRequest extends ThreadPoolTask {
    private static final String TAG = HttpRequest.class.getSimpleName();
    /**
     * Parameters given at construction; the send methods add a timestamp to this same object
     * before flattening and signing it.
     */
    private RequestParams params;
    /**
     * Created in the constructor, so it is bound to the Looper of the constructing thread; a plain
     * Handler() throws when that thread has no Looper.
     */
    private Handler handler;
    /**
     * Path appended to the base URL, not an HTTP verb; the verb comes from httpType.
     */
    private String method;
    private Context mContext;
    private PhoneInfoUtil mPhoneInfoUtil;
    /**
     * Each instance owns its client, so headers added during one send stay on it for any later
     * send through the same object.
     */
    private AsyncHttpClient client;
    private AppHttpCallBack callback;
    /**
     * Expected to be "post" or "get"; run() sends nothing for any other value and throws if it is
     * null.
     */
    private String httpType;
    private String moduleName;
    /**
     * Status passed to callback.onFailure by checkNetwork when there is no connection; it lies
     * outside the 100–599 range of HTTP statuses.
     */
    public static final int  NO_NETWORK = 601;
    /**
     * Handle returned by getRequest and read by RequestManager.cancelRequest; it starts as null.
     */
    private RequestHandle request = null;

    public HttpRequest(Context context, String method, RequestParams params, AppHttpCallBack callback,
                       String moduleName, String httpType ) {
        this.mContext = context;
        this.method = method;
        this.httpType = httpType;
        this.moduleName = moduleName;
        this.params = params;
        this.callback = callback;
        this.handler = new Handler();
        // client has no initializer, so this always creates a new client for each instance.
        if (client == null)
            client = new AsyncHttpClient();
    }
    public RequestHandle getRequest() {
        return request;
    }

    @Override
    public synchronized void run() {
        // Posting to the handler starts the send on the thread that built this object, not on the
        // pool thread calling run(), so the JSON handlers are created on and report back to that
        // thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
            // POST routing: "user", "goods" and any unknown module use BASE_URL_USER, while
            // "order", "delivery" and "wxPay" each have their own base.
            if(httpType.equals("post")){
                if(moduleName.equals("user")){
                     sendRequestPost(HttpConstants.BASE_URL_USER, method, params, callback);
                }else  if(moduleName.equals("goods")){
                    sendRequestPost(HttpConstants.BASE_URL_USER, method, params, callback);
                }else if(moduleName.equals("order")){
                    sendRequestPost(HttpConstants.BASE_URL_ORDER, method, params, callback);
                } else if(moduleName.equals("delivery")){
                    sendRequestPost(HttpConstants.BASE_URL_DELIVERY, method, params, callback);
                }else if(moduleName.equals("wxPay")){
                    sendRequestPost(HttpConstants.WXPAY_URL, method, params, callback);
                }else {
                    sendRequestPost(HttpConstants.BASE_URL_USER, method, params, callback);
                }
            } else if (httpType.equals("get")) {
                if(moduleName.equals("order")){
                    sendRequestGet(HttpConstants.BASE_URL_ORDER, method, params, callback);
                } else {
                    sendRequestGet(HttpConstants.BASE_URL_USER, method, params, callback);
                }
            }
            }
        });
    }

    /**
     * 发送POST 请求
     *
     * @param url     请求URL
     * @param params  请求参数
     */
    public RequestHandle sendRequestPost(final String baseUrl, final String url, RequestParams params, final AppHttpCallBack callback) {
        // With no connection, checkNetwork has already shown a toast and called callback.onFailure
        // with NO_NETWORK, so returning null here sends nothing and gives no handle.
        if (!checkNetwork(true, callback))
            return null;
        if (params == null)
            params = new RequestParams();
        // The timestamp is added before flattening, so it is part of both the signed map and the
        // sent parameters.
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        client.addHeader("appkey", "clouderp-app");
        client.addHeader("appName", "clouderp");
        client.addHeader("platform", "android");
        // Device headers are added only when mPhoneInfoUtil is non-null.
        if(mPhoneInfoUtil != null){
            client.addHeader("udid", mPhoneInfoUtil.getDeviceId());
            client.addHeader("os", mPhoneInfoUtil.getOSName());
            client.addHeader("osversion", mPhoneInfoUtil.getSdkInt()+"");
            client.addHeader("appversion", mPhoneInfoUtil.getVersionName());
        }
        // The userId header is sent only for a stored user with a non-empty id; usersession is set
        // from AppManager.getToken() in every case.
        if(AppManager.getUserInfo() != null && !TextUtils.isEmpty(AppManager.getUserInfo().getUserId()))
            client.addHeader("userId",AppManager.getUserInfo().getUserId());
        client.addHeader("usersession", AppManager.getToken());
        printSendInfo(baseUrl + url, params, AppManager.getToken());
        // Parameters round-trip through their "key=value&..." text. For example
        // "b=2&a=1&timestamp=5" becomes a map that sorts to a=1, b=2, timestamp=5 for the
        // signature.
        Map<String, String> filterMap = params == null ? new HashMap<String, String>() : convertResultString2Map(params.toString());
        // 请求参数按key排序
        filterMap = SignUtils.sortMapByKey(filterMap);
        // The signature is computed from the sorted map and travels in the "sign" header;
        // newParams is rebuilt from that same map, so the sent values match the signed ones.
        String sign = SignUtils.sign(filterMap);
        client.addHeader("sign", sign);
        RequestParams newParams = new RequestParams(filterMap);
        return client.post(baseUrl+url, newParams, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject result) {
                printResultStatus(statusCode,result,baseUrl+url);
                try {
                    // A reply counts as success only when "code" is "000". Any other code goes to
                    // onError with "msg", or else "message". A reply without "code", or with
                    // neither message field, reaches no callback.
                    if (result != null && result.has("code")) {
                        String code = result.getString("code");
                        if ("000".equals(code)) {
                            try {
                                callback.onSuccess(statusCode, headers, result);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (result.has("msg")) {
                                String msg = result.getString("msg");
                                if (code != null && msg != null)
                                    callback.onError(code, msg);
                            } else if (result.has("message")) {
                                String msg = result.getString("message");
                                if (code != null && msg != null)
                                    callback.onError(code, msg);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A failure whose body parsed as a JSON object is passed to the callback with that
            // object unchanged.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                printResultStatus(throwable,statusCode,response, baseUrl+url);
                callback.onFailure(statusCode, headers, throwable, response);
            }

            // Failure with a text body: the text is dropped and the callback gets an empty
            // JSONObject.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                printResultStatus(throwable,statusCode,new JSONObject(), baseUrl+url);
                callback.onFailure(statusCode, headers, throwable, new JSONObject());
            }

            // Failure with a JSON array body: the array is dropped and the callback gets an empty
            // JSONObject.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray array) {
                super.onFailure(statusCode, headers, throwable,array);
                printResultStatus(throwable,statusCode,new JSONObject(), baseUrl+url);
                callback.onFailure(statusCode, headers, throwable, new JSONObject());
            }
        });
    }

    /**
     * 发送get 请求
     *
     * @param url     请求URL
     * @param params  请求参数
     */
    public RequestHandle sendRequestGet(final String baseUrl, final String url, RequestParams params, final AppHttpCallBack callback) {

        // Same no-connection exit as sendRequestPost.
        if (!checkNetwork(true, callback))
            return null;

        if (params == null)
            params = new RequestParams();
        // The timestamp, fixed, device, userId and session headers match sendRequestPost, so both
        // verbs sign the same kind of map.
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        client.addHeader("appkey", "clouderp-app");
        client.addHeader("appName", "clouderp");
        client.addHeader("platform", "android");
        if(mPhoneInfoUtil != null){
            client.addHeader("udid", mPhoneInfoUtil.getDeviceId());
            client.addHeader("os", mPhoneInfoUtil.getOSName());
            client.addHeader("osversion", mPhoneInfoUtil.getSdkInt()+"");
            client.addHeader("appversion", mPhoneInfoUtil.getVersionName());
        }
        if(AppManager.getUserInfo() != null && !TextUtils.isEmpty(AppManager.getUserInfo().getUserId()))
            client.addHeader("userId",AppManager.getUserInfo().getUserId());
        client.addHeader("usersession", AppManager.getToken());
        printSendInfo(baseUrl + url, params, AppManager.getToken());
        RequestParams newParams;
        if(params==null){
            Map<String, String> filterMap =  new HashMap<>();
            filterMap = SignUtils.sortMapByKey(filterMap);
            String sign = SignUtils.sign(filterMap);
            client.addHeader("sign", sign);
            newParams = new RequestParams(filterMap);
        }else{
            // The signed copy becomes the query string. For example, params "id=7&timestamp=9"
            // become the map {id=7, timestamp=9}, which is sorted, signed and rebuilt as
            // newParams.
            Map<String, String> filterMap =  convertResultString2Map(params.toString());
            filterMap = SignUtils.sortMapByKey(filterMap);
            String sign = SignUtils.sign(filterMap);
            client.addHeader("sign", sign);
            newParams = new RequestParams(filterMap);
        }
        return client.get(baseUrl+url, newParams, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject result) {
                printResultStatus(statusCode, result, baseUrl+url);
                try {
                    // Replies without "code" reach no callback. Only JSONException is caught here,
                    // so a runtime exception thrown by the callback leaves this method.
                    if (result != null && result.has("code")) {
                        String code = result.getString("code");
                        if ("000".equals(code)) {
                            try {
                                callback.onSuccess(statusCode, headers, result);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Only "msg" is read here. If it is missing, onError gets an empty
                            // message.
                            String msg = result.optString("msg");
                            if (code != null && msg != null)
                                callback.onError(code, msg);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Failure handling is the same as in sendRequestPost: an object body is passed on,
            // while text and array bodies become an empty JSONObject.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                printResultStatus(throwable,statusCode,response, baseUrl+url);
                callback.onFailure(statusCode, headers, throwable, response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                printResultStatus(throwable,statusCode,new JSONObject(), baseUrl+url);
                callback.onFailure(statusCode, headers, throwable, new JSONObject());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray array) {
                super.onFailure(statusCode, headers, throwable,array);
                printResultStatus(throwable,statusCode,new JSONObject(), baseUrl+url);
                callback.onFailure(statusCode, headers, throwable, new JSONObject());
            }
        });
    }

    /**
     * 发送POST 请求
     *
     * @param url    请求URL
     * @param params 请求参数
     */
    public RequestHandle sendHZRRequestPost(final String url, RequestParams params, final AppHttpCallBack callback) {

        // Same no-connection exit as the other senders.
        if (!checkNetwork(true, callback))
            return null;

        // Posts the caller's params unchanged to a fixed host. No timestamp, app headers or
        // signature are added here, but headers set on this client by an earlier send still go
        // out.
        return client.post("https://hzr.example/tobacco" + url, params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject result) {
                printResultStatus(statusCode, result,"https://hzr.example/tobacco" + url);
                try {
                    // This service reports status in "retCode", where "0" means success.
                    // getString("retMsg") throws JSONException when the field is missing; that
                    // exception is caught below, so no callback runs.
                    if (result != null && result.has("retCode")) {
                        String code = result.getString("retCode");
                        if ("0".equals(code)) {
                            try {
                                callback.onSuccess(statusCode, headers, result);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } else {
                            String msg = result.getString("retMsg");
                            if (code != null && msg != null)
                                callback.onError(code, msg);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Failure paths pass the object body on, or an empty JSONObject for text and array
            // bodies.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                printResultStatus(throwable,statusCode,response,"https://hzr.example/tobacco" + url);
                callback.onFailure(statusCode, headers, throwable, response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                printResultStatus(throwable,statusCode,new JSONObject(),"https://hzr.example/tobacco" + url);
                callback.onFailure(statusCode, headers, throwable, new JSONObject());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray array) {
                super.onFailure(statusCode, headers, throwable,array);
                printResultStatus(throwable,statusCode,new JSONObject(),"https://hzr.example/tobacco" + url);
                callback.onFailure(statusCode, headers, throwable, new JSONObject());
            }
        });
    }

    /**
     * 发送UnipayRequestPost请求
     *
     * @param url    请求URL
     * @param params 请求参数
     */
    public RequestHandle sendUnipayWxRequestPost(final String url, RequestParams params, final AppHttpCallBack callback) {
        // Same no-connection exit as the other senders.
        if (!checkNetwork(true, callback))
            return null;
        // Logged with a null token, so the masked-token line is skipped. The params go unsigned
        // and unchanged to BASE_URL_USER.
        printSendInfo(HttpConstants.BASE_URL_USER + url, params, null);
        return client.post(HttpConstants.BASE_URL_USER + url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject result) {
                printResultStatus(statusCode,result, HttpConstants.BASE_URL_USER+url);
                try {
                    // A "respCode" of "10000" means success. A missing "respMsg" throws and is
                    // caught, so neither onSuccess nor onError runs.
                    if (result != null && result.has("respCode")) {
                        String code = result.getString("respCode");
                        if ("10000".equals(code)) {
                            try {
                                callback.onSuccess(statusCode, headers, result);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } else {
                            String msg = result.getString("respMsg");
                            if (code != null && msg != null)
                                callback.onError(code, msg);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Failures are handled as in the other senders.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                printResultStatus(throwable,statusCode,response, HttpConstants.BASE_URL_USER+url);
                callback.onFailure(statusCode, headers, throwable, response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                printResultStatus(throwable,statusCode,new JSONObject(),HttpConstants.BASE_URL_USER+url);
                callback.onFailure(statusCode, headers, throwable, new JSONObject());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray array) {
                super.onFailure(statusCode, headers, throwable,array);
                printResultStatus(throwable,statusCode,new JSONObject(),HttpConstants.BASE_URL_USER+url);
                callback.onFailure(statusCode, headers, throwable, new JSONObject());
            }
        });
    }

    /**
     * 发送get 请求
     *
     * @param url    请求URL
     * @param params 请求参数
     */
    public RequestHandle sendRequestGet(final String url, RequestParams params, final AppHttpCallBack callback) {

        // Same no-connection exit as the other senders.
        if (!checkNetwork(true, callback))
            return null;

        // Unlike the four-argument overload, this one always targets BASE_URL_USER and adds no
        // timestamp and no userId header, so the signed map holds only the caller's parameters.
        client.addHeader("appkey", "clouderp-app");
        client.addHeader("appName", "clouderp");
        client.addHeader("platform", "android");
        if(mPhoneInfoUtil != null){
            client.addHeader("udid", mPhoneInfoUtil.getDeviceId());
            client.addHeader("os", mPhoneInfoUtil.getOSName());
            client.addHeader("osversion", mPhoneInfoUtil.getSdkInt()+"");
            client.addHeader("appversion", mPhoneInfoUtil.getVersionName());
        }
        client.addHeader("usersession", AppManager.getToken());
        printSendInfo(HttpConstants.BASE_URL_USER + url, params, AppManager.getToken());
        RequestParams newParams;
        // With null params an empty map is signed and sent, so the request still carries a sign
        // header.
        if(params == null){
            Map<String, String> filterMap =  new HashMap<>();
            filterMap = SignUtils.sortMapByKey(filterMap);
            String sign = SignUtils.sign(filterMap);
            client.addHeader("sign", sign);
            newParams = new RequestParams(filterMap);
        }else{
            Map<String, String> filterMap =  convertResultString2Map(params.toString());
            filterMap = SignUtils.sortMapByKey(filterMap);
            String sign = SignUtils.sign(filterMap);
            client.addHeader("sign", sign);
            newParams = new RequestParams(filterMap);
        }
        return client.get(HttpConstants.BASE_URL_USER + url, newParams, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject result) {
                printResultStatus(statusCode,result, HttpConstants.BASE_URL_USER+url);
                try {
                    // "000" in "code" means success; otherwise onError gets optString("msg"),
                    // which is empty when the field is absent.
                    if (result != null && result.has("code")) {
                        String code = result.getString("code");
                        if ("000".equals(code)) {
                            try {
                                callback.onSuccess(statusCode, headers, result);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } else {
                            String msg = result.optString("msg");
                            if (code != null && msg != null)
                                callback.onError(code, msg);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Failures are handled as in the other senders.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                printResultStatus(throwable,statusCode,response, HttpConstants.BASE_URL_USER+url);
                callback.onFailure(statusCode, headers, throwable, response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                printResultStatus(throwable,statusCode,new JSONObject(),HttpConstants.BASE_URL_USER+url);
                callback.onFailure(statusCode, headers, throwable, new JSONObject());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray array) {
                super.onFailure(statusCode, headers, throwable,array);
                printResultStatus(throwable,statusCode,new JSONObject(),HttpConstants.BASE_URL_USER+url);
                callback.onFailure(statusCode, headers, throwable, new JSONObject());
            }
        });
    }


    /**
     * Logs the URL and the parameters, including the added timestamp. It never writes the token's
     * value, only that a token was present.
     */
    private void printSendInfo(String url, RequestParams params, String token) {
        LogUtil.info("com.torvolia.unionpay","printSendInfo URL=" + url);
        if(null != params)
            LogUtil.info("com.torvolia.unionpay","printSendInfo param=" + params.toString());
        // 不在日志中输出token的值
        if(null != token)
            LogUtil.info("com.torvolia.unionpay","printSendInfo token=***");
    }

    /**
     * Success-path form: a null throwable skips the timeout toast.
     */
    private void printResultStatus(int statusCode,JSONObject result,String url) {
        printResultStatus(null,statusCode,result,url);
    }
    /**
     * Shows a timeout toast when the cause of the failure is a TimeoutException, then logs the URL
     * and, when present, the status with the response body.
     */
    private void printResultStatus(Throwable throwable,int statusCode,JSONObject result,String url) {
        if(throwable !=null && throwable.getCause() instanceof TimeoutException){
            ToastUtil.TextToast(mContext,mContext.getString(R.string.net_connect_time_out));
        }
        if(!TextUtils.isEmpty(url))
            LogUtil.info("com.torvolia.unionpay.url=",url);
        if(null != result)
            LogUtil.info("com.torvolia.unionpay", "code=" + statusCode + "=,Response=" + result.toString());
    }
    /**
     * 判断网络
     * @param isShowToast 是否显示弹窗
     * @param back 没网络时的回调
     */
    private boolean checkNetwork(boolean isShowToast, AppHttpCallBack back) {
        // When there is no connection, a toast is shown if isShowToast is set, and back gets
        // onFailure with NO_NETWORK, null headers, a bare Throwable and an empty JSONObject before
        // false is returned. Every caller here passes true.
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            if (isShowToast)
                ToastUtil.TextToast(mContext,mContext.getString(R.string.net_connect_no_connect));
            if (back != null)
                back.onFailure(NO_NETWORK, null, new Throwable(), new JSONObject());
            return false;
        }
        return true;
    }
    /**
     * 将请求参数字符串转换为Map对象，准备对参数进行签名
     */
    public static Map<String, String> convertResultString2Map(String strResult){
        // Null or blank input gives null, not an empty map.
        if (strResult == null || "".equals(strResult.trim()))
            return null;
        String[] result = strResult.split("&");
        if (result == null || result.length <= 0)
            return null;
        Map<String, String> map = new HashMap<String, String>(result.length);
        for (String param : result){
            if (param == null || "".equals(param.trim()))
                continue;
            // Each pair is split at its first '=', pieces with no '=' are skipped, and a repeated
            // key keeps its last value. For example, "a=1&&flag&b=x=y&a=3" gives {a=3, b=x=y}.
            int index = param.indexOf("=");
            if (index <= -1){
                continue;
            }
            String key = param.substring(0, index);
            String value = param.substring(index + 1);
            map.put(key, value);
        }
        return map;
    }
}
