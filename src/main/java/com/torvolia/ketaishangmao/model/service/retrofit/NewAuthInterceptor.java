/*
 * Interceptor that adds the same identity and device headers as AuthInterceptor and signs each
 * request according to its method and body type. Form POSTs get the 3DES-then-MD5 sign over sorted
 * fields, with the sign and timestamp appended to the body. JSON bodies for POST, PUT and DELETE
 * get a timestamp and API path added and are signed with the uppercase MD5 of the session key
 * followed by the JSON text. GET requests carry their parameters as JSON in a "query" URL
 * parameter, which is re-sorted, extended, signed the same way and written back. The API path is
 * the part of the URL from "/v1.0" onward.
 */
package com.torvolia.ketaishangmao.model.service.retrofit;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.UnionPayApplication;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.MD5;
import com.torvolia.ketaishangmao.util.PhoneInfoUtil;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.TripleDES;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class NewAuthInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        ClientUser user = AppManager.getUserInfo();
        // Same header set as AuthInterceptor; header() replaces any existing value of the same
        // name.
        builder.header("userId", StringUtils.nonNull(user != null ? AppManager.getUserInfo().getUserId() : ""))
                .header("appkey", "clouderp-app")
                .header("appName", "clouderp")
                .header("platform", "android")
                .header("usersession", StringUtils.nonNull(AppManager.getToken()))
                .header("Authorization", TextUtils.isEmpty(AppManager.getAccessToken()) ? "" : "Bearer " + AppManager.getAccessToken());
        if (AppManager.getCgtCustInfo() != null) {
            builder.header("custCode", AppManager.getCgtCustInfo().getCustCode());
        }
        // This must come after the Authorization header above. Because header() replaces it, the
        // refresh-token call sends "Refresh " plus the refresh token instead of the Bearer access
        // token.
        if (request.url().toString().contains("clouderp-uc/v1.0/open-src/app/refresh/token")) { // 刷新token
            builder.header("Authorization", "Refresh " + AppManager.getRefreshToken());
        }
        PhoneInfoUtil phoneInfoUtil = PhoneInfoUtil.getInstance(UnionPayApplication.getAppContext());
        builder.header("udid", StringUtils.nonNull(phoneInfoUtil.getDeviceId()))
                .header("os", StringUtils.nonNull(Build.MODEL))
                .header("osversion", String.valueOf(Build.VERSION.SDK_INT))
                .header("appversion", StringUtils.nonNull(phoneInfoUtil.getVersionName()));

        if ("POST".equals(request.method())) {
            // Branch order matters: MultipartBody and FormBody are checked first, and any other
            // POST body, including a null one, is handled as JSON.
            if (request.body() instanceof MultipartBody) {// 文件参数
                // Only the text parts are collected; see getFieldMap(MultipartBody).
                Map<String, String> formFieldMap = getFieldMap((MultipartBody) request.body());
                String timestamp = String.valueOf(System.currentTimeMillis());
                formFieldMap.put("timestamp", timestamp);


                Random random = new Random();
                String sign = System.currentTimeMillis() + "sign" + random.nextDouble();
                builder.addHeader("sign", sign);
                MultipartBody body = new MultipartBody.Builder()
                        .addFormDataPart("sign", sign)
                        .addFormDataPart("timestamp", timestamp)
                        .build();
                String newBody = bodyToString(request.body());
                newBody += (newBody.length() > 0 ? "&" : "") + bodyToString(body);
                request = builder.build();
            } else if (request.body() instanceof FormBody) {// 普通参数
                // Same form signing as AuthInterceptor: fields sorted by encoded name, plus the
                // timestamp, then 3DES and MD5.
                Map<String, String> formFieldMap = getFieldMap((FormBody) request.body());
                String timestamp = String.valueOf(System.currentTimeMillis());
                formFieldMap.put("timestamp", timestamp);
                String sign = calculateSignValue(formFieldMap);
                builder.addHeader("sign", sign);
                FormBody body = new FormBody.Builder()
                        .add("sign", sign)
                        .add("timestamp", timestamp)
                        .build();


                // Example: "a=1" becomes "a=1&sign=<sign>&timestamp=<millis>", resent as a
                // form-urlencoded UTF-8 body; addHeader also keeps any existing sign header.
                String newBody = bodyToString(request.body());
                newBody += (newBody.length() > 0 ? "&" : "") + bodyToString(body);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), newBody);
                request = builder.post(requestBody).build();
            } else { //json参数
                request = handleJsonRequest(request, builder, "post");
            }
        } else if ("DELETE".equalsIgnoreCase(request.method()) || "PUT".equalsIgnoreCase(request.method())) {
            request = handleJsonRequest(request, builder, request.method());
        } else if ("GET".equalsIgnoreCase(request.method())) {
            HttpUrl.Builder httpBuilder = request.url().newBuilder();
            String timestamp= String.valueOf(System.currentTimeMillis());

            String url = request.url().toString();
            String prefixUrl = url.contains("/v1.0") ? url.substring(0, url.indexOf("/v1.0")) : url;
            String apiUri = url.substring(prefixUrl.length());
            if (apiUri.contains("?")) {
                apiUri = apiUri.split("\\?")[0];
            }

            HttpUrl httpUrl = httpBuilder.build();
            String baseUrl;
            // baseUrl is built from scheme, host, port and encoded path with the query string
            // removed, so any URL parameter other than "query" is dropped from the request that is
            // sent.
            if (httpUrl.port() > 0) {
                baseUrl = httpUrl.scheme() + "://" + httpUrl.host() + ":" + httpUrl.port() + httpUrl.encodedPath();
            } else {
                baseUrl = httpUrl.scheme() + "://" + httpUrl.host() + httpUrl.encodedPath();
            }
            // queryParameter returns the decoded value, so query holds raw JSON text; it must be a
            // JSON object or parseObject fails.
            String query = httpUrl.queryParameter("query");
            if (!TextUtils.isEmpty(query)) {
                JSONObject jsonObject = JSON.parseObject(query);
                jsonObject.put("apiUri", apiUri);
                jsonObject.put("timestamp", timestamp);
                jsonObject = sortObject(jsonObject);
                // The sign is the uppercase MD5 of the session key followed directly by the sorted
                // JSON, which now includes apiUri and timestamp. The same JSON is URL-encoded as
                // the new query value, so the server receives what was signed.
                String sign = AppManager.getSessionKey() + jsonObject.toString();
                builder.addHeader("sign", MD5.md5(sign).toUpperCase());
                request = builder.url(baseUrl + "?query=" + URLEncoder.encode(jsonObject.toString(), "utf-8")).build();
            } else {// query为空
                // With no query parameter the sign covers only the session key, and no timestamp
                // or apiUri is added to the URL.
                builder.addHeader("sign", MD5.md5(AppManager.getSessionKey()).toUpperCase());
                request = builder.url(baseUrl).build();
            }
        }

        return chain.proceed(request);
    }

    /**
     * Handles JSON bodies for POST, PUT and DELETE. It reads the body and adds timestamp, plus
     * apiUri when the URL contains "/v1.0". It then signs the serialized map and rebuilds the
     * request with the given method and a JSON body. An empty body starts from an empty object; a
     * body that does not parse to a JSON object fails the Map cast.
     */
    private Request handleJsonRequest(Request request, Request.Builder builder, String method) {
        String bodyString = bodyToString(request.body());
        Map map;
        if (TextUtils.isEmpty(bodyString)) {
            map = new JSONObject();
        } else {
            map = (Map) JSON.parse(bodyString);
        }
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        String url = request.url().toString();
        if (url.contains("/v1.0")) {
            String prefixUrl = url.substring(0, url.indexOf("/v1.0"));
            String apiUri = url.substring(prefixUrl.length());
            map.put("apiUri", apiUri);
        }
        // Serialized with the project's NumberValueFilter; the sign is the uppercase MD5 of the
        // session key followed by this string.
        String s = JSON.toJSONString(map, new NumberValueFilter());
        builder.addHeader("sign", MD5.md5(AppManager.getSessionKey() + s).toUpperCase());

        // Method matching is case-insensitive; anything other than delete or put, such as the
        // "post" passed from intercept, is sent as POST.
        if (method.equalsIgnoreCase("delete")) {
            return builder.delete(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), map.toString()))
                    .build();
        } else if (method.equalsIgnoreCase("put")) {
            return builder.put(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), map.toString()))
                    .build();
        }
        return builder.post(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), map.toString()))
                .build();
    }

    /**
     * Returns a new object with keys copied in ascending order. A value whose text contains "{" is
     * re-parsed; when it is a JSON object, it is sorted recursively and written back under its key
     * before the copy, while values that parse to arrays are left as they are. Example:
     * {"b":1,"a":{"d":2,"c":3}} copies a, with c before d, and then b.
     */
    private JSONObject sortObject(JSONObject jsonObject) {
        List<String> list = new ArrayList<>();
        JSONObject o = new JSONObject();
        for (Map.Entry<String, Object> entry : jsonObject.entrySet()) {
            Object value = entry.getValue();
            if (value.toString().contains("{")) {
                Object temp = JSON.parse(value.toString());
                if (temp instanceof JSONObject) {
                    jsonObject.put(entry.getKey(), sortObject((JSONObject) temp));
                }
            }
            list.add(entry.getKey());
        }
        String[] keyArray = list.toArray(new String[list.size()]);
        // Arrays.sort on Strings uses natural order, so "B" sorts before "a" and "10" before "9".
        Arrays.sort(keyArray, 0, keyArray.length);
        for (String key : keyArray) {
            o.put(key, jsonObject.get(key));
        }
        return o;
    }


    /**
     * Same serialization as AuthInterceptor: a null body or an IOException gives "".
     */
    private String bodyToString(final RequestBody request) {
        try {
            final RequestBody copy = request;
            final Buffer buffer = new Buffer();
            if (copy != null)
                copy.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    private Map<String, String> getFieldMap(FormBody body) {
        // Sorted by encoded name in natural String order; a repeated name keeps only its last
        // value.
        Map<String, String> map = new TreeMap<>((obj1, obj2) -> obj1.compareTo(obj2));
        if (body != null) {
            for (int i = 0; i < body.size(); i++) {
                map.put(body.encodedName(i), body.encodedValue(i));
            }
        }

        return map;
    }

    /**
     * Extracts the text fields of a multipart body, reading the first header of each part as its
     * Content-Disposition. After spaces and quotes are removed, two ";"-separated segments mean a
     * text field and three mean a file field. Example: form-data; name="note" gives "name=note",
     * so note maps to the part's text, while form-data; name="img"; filename="a.jpg" records img
     * to a.jpg in fileMap. Only textMap is returned.
     */
    private Map<String, String> getFieldMap(MultipartBody body) throws IOException {
        Map<String, String> textMap = new HashMap<>();
        Map<String, String> fileMap = new HashMap<>();
        if (body != null) {
            for (MultipartBody.Part part : body.parts()) {
                RequestBody partBody = part.body();
                Headers headers = part.headers();
                if (headers != null && headers.size() > 0) {
                    String contentDispositionValue = headers.value(0);
                    String name = "";
                    String fileName = "";
                    contentDispositionValue = contentDispositionValue.replace(" ", "");
                    contentDispositionValue = contentDispositionValue.replace("\"", "");
                    String[] split = contentDispositionValue.split(";");
                    if (split.length == 2) {// 普通文本字段
                        String[] split2 = split[1].split("=");
                        // Text parts of 1024 bytes or more are skipped; a part of unknown length
                        // reports -1 and is still read.
                        if (split2.length > 1 && partBody.contentLength() < 1024) {   //小于1024byte为有效参数
                            name = split2[1];
                            Buffer buffer = new Buffer();
                            partBody.writeTo(buffer);
                            textMap.put(name, buffer.readUtf8());
                        }
                    } else if (split.length == 3) {// 文件类字段
                        String[] split2 = split[1].split("=");
                        String[] split3 = split[2].split("=");
                        if (split2.length > 1) {
                            name = split2[1];
                        }
                        if (split3.length > 1) {
                            fileName = split3[1];
                        }
                        fileMap.put(name, fileName);
                    }
                }
            }
            System.out.println("文本参数-->" + textMap);
            System.out.println("文件参数-->" + fileMap);
        }
        return textMap;
    }

    /**
     * 签名算法：
     * 参数按key字典排序
     * 转换成字符串后（key1=value1&key2=value2...）
     * 将结果字符串通过3des加密后再MD5加密
     */
    private String calculateSignValue(Map<String, String> map) {
        // Any exception is logged and produces an empty sign instead of stopping the request.
        try {
            // The sorted field string is 3DES-encrypted with the sign key, and the MD5 of that
            // result is the sign.
            String encode = TripleDES.encode("YOUR_SIGN_KEY", formatFormField(map));
            return MD5.md5(encode);
        } catch (Exception exception) {
            LogUtil.error("AuthInterceptor: ", "calculateSignValue fail.");
            exception.printStackTrace();
        }
        return "";
    }

    private static String formatFormField(Map<String, String> fieldMap) throws UnsupportedEncodingException {
        List<String> paramsList = new ArrayList<>();
        for (Map.Entry<String, String> param : fieldMap.entrySet()) {
            // Same formatting as AuthInterceptor, except that a "%" not followed by two hex digits
            // is first escaped to "%25" so URLDecoder does not throw. Example: "50%off" becomes
            // "50%25off" and decodes back to "50%off", while "a%20b" decodes to "a b".
            paramsList.add(String.format("%s=%s", param.getKey(), URLDecoder.decode(param.getValue().replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8")));
        }
        return TextUtils.join("&", paramsList);
    }
}
