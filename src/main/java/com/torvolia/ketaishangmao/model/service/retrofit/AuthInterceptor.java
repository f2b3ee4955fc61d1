/*
 * OkHttp interceptor that stamps each request with identity and device headers and, for POST
 * requests, signs the form fields. It reads the user id, tokens and customer code from AppManager,
 * and device data from PhoneInfoUtil, on every call, so headers reflect the state at send time.
 * For a POST it collects the form fields sorted by name and adds a millisecond timestamp. It then
 * computes a sign from them and sends that sign as a header and, together with the timestamp,
 * appended to the form body.
 */
package com.torvolia.ketaishangmao.model.service.retrofit;

import android.os.Build;
import android.text.TextUtils;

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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class AuthInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        ClientUser user = AppManager.getUserInfo();
        // header() replaces any same-named header already on the request. Authorization is sent
        // empty when there is no access token; otherwise it is "Bearer " followed by the token.
        builder.header("userId", StringUtils.nonNull(user != null ? AppManager.getUserInfo().getUserId() : ""))
                .header("appkey", "clouderp-app")
                .header("appName", "clouderp")
                .header("platform", "android")
                .header("usersession", StringUtils.nonNull(AppManager.getToken()))
                .header("Authorization", TextUtils.isEmpty(AppManager.getAccessToken()) ? "" : "Bearer " + AppManager.getAccessToken());
        // custCode is added only when customer info exists, so requests made before that info is
        // available carry no custCode header.
        if (AppManager.getCgtCustInfo() != null) {
            builder.header("custCode", AppManager.getCgtCustInfo().getCustCode());
        }
        PhoneInfoUtil phoneInfoUtil = PhoneInfoUtil.getInstance(UnionPayApplication.getAppContext());
        builder.header("udid", StringUtils.nonNull(phoneInfoUtil.getDeviceId()))
                .header("os", StringUtils.nonNull(Build.MODEL))
                .header("osversion", String.valueOf(Build.VERSION.SDK_INT))
                .header("appversion", StringUtils.nonNull(phoneInfoUtil.getVersionName()));

        if ("POST".equals(request.method())) {
            // Every POST body must be a FormBody or null here. A null body yields an empty field
            // map, while any other body type fails the cast with a ClassCastException.
            Map<String, String> formFieldMap = getFieldMap((FormBody) request.body());
            // The same timestamp goes into the signed map and into the body, so the server
            // receives the value that was signed.
            String timestamp = String.valueOf(System.currentTimeMillis());
            formFieldMap.put("timestamp", timestamp);
            String sign = calculateSignValue(formFieldMap);
            // addHeader appends rather than replaces, so a request that already has a sign header
            // ends up with two.
            builder.addHeader("sign", sign);
            FormBody body = new FormBody.Builder()
                    .add("sign", sign)
                    .add("timestamp", timestamp)
                    .build();


            // Example: the original body "a=1&b=2" becomes
            // "a=1&b=2&sign=<sign>&timestamp=<millis>"; an empty or missing body gives just
            // "sign=...&timestamp=...". The result is resent as a form-urlencoded UTF-8 body.
            String newBody = bodyToString(request.body());
            newBody += (newBody.length() > 0 ? "&" : "") + bodyToString(body);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), newBody);
            request = builder.post(requestBody).build();
        }

        return chain.proceed(request);
    }

    /**
     * Serializes a body to a UTF-8 string by writing it into an okio Buffer; a null body or an
     * IOException gives "".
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
        // A TreeMap in natural String order keeps fields sorted by encoded name, which is the key
        // order the sign string needs; a repeated name keeps only its last value.
        Map<String, String> map = new TreeMap<>((obj1, obj2) -> obj1.compareTo(obj2));
        if (body != null) {
            for (int i = 0; i < body.size(); i++) {
                map.put(body.encodedName(i), body.encodedValue(i));
            }
        }

        return map;
    }

    /**
     * 签名算法：
     * 参数按key字典排序
     * 转换成字符串后（key1=value1&key2=value2...）
     * 将结果字符串通过3des加密后再MD5加密
     */
    private String calculateSignValue(Map<String, String> map) {
        // Any exception, such as a decode or encryption failure, is logged and produces an empty
        // sign, and the request is still sent with sign "".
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
        // Keys stay percent-encoded but values are URL-decoded, so {a: "x%20y", timestamp: "1000"}
        // gives "a=x y&timestamp=1000" and a "+" becomes a space. A value holding a "%" not
        // followed by two hex digits makes URLDecoder throw, which calculateSignValue turns into
        // an empty sign.
        List<String> paramsList = new ArrayList<>();
        for (Map.Entry<String, String> param : fieldMap.entrySet()) {
            paramsList.add(String.format("%s=%s", param.getKey(), URLDecoder.decode(param.getValue(), "UTF-8")));
        }
        return TextUtils.join("&", paramsList);
    }
}
