/*
 * Sends requests through an OkHttpClient whose only real interceptor is NewAuthInterceptor and
 * records the request exactly as it leaves that interceptor. A second, terminal interceptor
 * answers with a fixed 200 response, so nothing reaches the network. Each test then recomputes a
 * signature from the recorded request and compares it with the header. Form bodies are checked
 * against SignUtils over the sorted fields, JSON bodies against MD5 of the session key plus the
 * re-serialized body, and the refresh endpoint is checked for its Authorization header.
 */
package com.torvolia.ketaishangmao.model.service.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.MD5;
import com.torvolia.ketaishangmao.util.SignUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/** NewAuthInterceptor signs form bodies as the AsyncHttp stack does and JSON bodies with the session key. */
@RunWith(RobolectricTestRunner.class)
public class RequestSigningTest {

    /**
     * Holds the request from the latest send; it is overwritten on every call and is only valid
     * right after send returns.
     */
    private Request sent;

    private Request send(Request request) throws Exception {
        // Application interceptors run in the order they are added, so this lambda sees the
        // request after NewAuthInterceptor has rewritten it. It never calls proceed, so no
        // connection is opened.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new NewAuthInterceptor()).addInterceptor(chain -> {
            sent = chain.request();
            return new Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"code\":\"000\"}")).build();
        }).build();
        // Closing the response releases its body; only the captured request matters here.
        client.newCall(request).execute().close();
        return sent;
    }

    private static String body(Request r) throws Exception {
        Buffer b = new Buffer();
        // Serializes whatever body NewAuthInterceptor attached; a bodiless request such as the GET
        // below would make body() null.
        r.body().writeTo(b);
        return b.readUtf8();
    }

    @Test
    public void formBodySignEqualsTheAsyncHttpSignOverTheSameFieldsAndTimestamp() throws Exception {
        Request r = send(new Request.Builder().url("http://127.0.0.1:9/qcy/clouderp-goods/api/product/save")
                .post(new FormBody.Builder().add("shopId", "9").add("barCode", "690").build()).build());
        TreeMap<String, String> fields = new TreeMap<>();
        // Each "k=v" pair is split at its first "=" only, so values that contain "=" stay whole.
        // Values keep the URL encoding FormBody wrote, and the TreeMap orders the keys, including
        // any timestamp the interceptor added.
        for (String pair : body(r).split("&")) fields.put(pair.split("=")[0], pair.split("=", 2)[1]);
        // The sign field is taken out so that the recomputed signature covers exactly the other
        // fields, as a signer would before adding it.
        String sign = fields.remove("sign");
        assertEquals(r.header("sign"), sign);
        // SignUtils over the remaining sorted fields must reproduce the same sign; a field added
        // or dropped by the interceptor would change it.
        assertEquals(SignUtils.sign(SignUtils.sortMapByKey(fields)), sign);
        assertEquals("clouderp-app", r.header("appkey"));
    }

    @Test
    public void jsonBodyIsSignedWithTheSessionKeyAndCarriesApiUriAndTimestamp() throws Exception {
        AppManager.putSessionKey("S1");
        Request r = send(new Request.Builder().url("http://127.0.0.1:9/qcy/clouderp-order/v1.0/sale/list")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"page\":1}")).build());
        JSONObject sentJson = JSON.parseObject(body(r));
        // apiUri is the path with its service prefix cut: "/qcy/clouderp-order/v1.0/sale/list"
        // gives "/v1.0/sale/list".
        assertEquals("/v1.0/sale/list", sentJson.getString("apiUri"));
        assertTrue(sentJson.containsKey("timestamp"));
        // The sign is rebuilt from the body as sent, so apiUri and timestamp are covered:
        // uppercase MD5 of "S1" followed by the JSON written with NumberValueFilter.
        assertEquals(MD5.md5("S1" + JSON.toJSONString(sentJson, new NumberValueFilter())).toUpperCase(), r.header("sign"));
    }

    @Test
    public void refreshCallCarriesTheRefreshToken() throws Exception {
        AppManager.putRefreshToken("R1");
        // A bodiless GET to the refresh path must carry "Refresh " plus the stored refresh token.
        Request r = send(new Request.Builder().url("http://127.0.0.1:9/qcy/clouderp-uc/v1.0/open-src/app/refresh/token").build());
        assertEquals("Refresh R1", r.header("Authorization"));
    }
}
