/*
 * Reaches whitelist endpoints on the payment and user-center paths through its own Retrofit
 * instance. instance() creates one shared service lazily, and buildRetrofit is overridden to
 * supply an OkHttp client that adds TokenInterceptor and NewAuthInterceptor, logs full bodies, and
 * allows six minutes per connect, read and write. The Api interface reads lists, details and audit
 * processes with GET calls whose parameters travel as one query value, and creates, edits,
 * retracts, cancels or audits applications with JSON POST bodies built by the caller.
 */
package com.torvolia.ketaishangmao.model.service;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.PageList;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white.CgtCustUserInfo;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white.WhiteListApplyInfo;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white.WhiteListProcessInfo;
import com.torvolia.ketaishangmao.model.service.retrofit.NewAuthInterceptor;
import com.torvolia.ketaishangmao.model.service.retrofit.interceptors.TokenInterceptor;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.JsonPath;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.NewerAppGsonConverterFactory;
import com.torvolia.ketaishangmao.util.LogUtil;

import io.reactivex.Single;

import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

//品类管理白名单Service
public class WhiteListService extends AppApiService<WhiteListService.Api>{

    private static WhiteListService instance;

    private WhiteListService() {

    }

    /**
     * Same lazy single-instance pattern as the other services: created on first call, then reused.
     */
    public static WhiteListService instance() {
        WhiteListService localInst = instance;
        if (localInst == null) {
            instance = localInst = new WhiteListService();
        }
        return localInst;
    }

    @Override
    protected Retrofit buildRetrofit() {

        // Each log line, request or response, is URL-decoded as UTF-8 before logging under the tag
        // response, so "a%20b+c" is logged as "a b c"; a line that fails to decode, such as one
        // with a broken percent escape, is only printed as a stack trace.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
            try {
                String json = URLDecoder.decode(new String(message.getBytes(), "UTF-8"), "UTF-8");
                LogUtil.info("response", json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // BODY level logs the headers and bodies of both requests and responses.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Interceptors run in the order added, so the logger sees each request after
        // TokenInterceptor and NewAuthInterceptor have run; each timeout allows up to 360 seconds.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(new NewAuthInterceptor())
                .addInterceptor(loggingInterceptor)
                .connectTimeout(6, TimeUnit.MINUTES)
                .readTimeout(6, TimeUnit.MINUTES)
                .writeTimeout(6, TimeUnit.MINUTES)
                .build();

        // Uses the base URL from getBaseUrl, the RxJava 2 call adapter so endpoints can return
        // Single, and NewerAppGsonConverterFactory to turn bodies into the declared types.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NewerAppGsonConverterFactory
                        .create())
                .build();
    }

    /**
     * GET methods pass a fastjson JSONObject as the one query parameter named query, and those
     * marked JsonPath map the response into the stated type; POST methods take a RequestBody the
     * caller has already serialized, declare JSON Content-Type and Accept headers, and return
     * Single<Object>.
     */
    public interface Api {
        //获取白名单申请列表
        @GET("/qcy/clouderp-pay/v1.0/bankcard/white/apply/page")
        @JsonPath
        Single<PageList<WhiteListApplyInfo>> getWhiteListApplyPage(@Query(value = "query") JSONObject object);

        //获取白名单申请详情
        @GET("/qcy/clouderp-pay/v1.0/bankbmd/white/list/apply/detail")
        @JsonPath
        Single<WhiteListApplyInfo> getWhiteListApplyDetail(@Query(value = "query") JSONObject object);

        //获取白名单列表
        @GET("/qcy/clouderp-pay/v1.0/bankcard/white/list/page")
        @JsonPath
        Single<PageList<WhiteListApplyInfo>> getWhiteListPage(@Query(value = "query") JSONObject object);

        //根据custCode查询用户信息
        @GET("/qcy/clouderp-uc/v1.0/plus/cust/info/by/mobile")
        @JsonPath
        Single<CgtCustUserInfo> getUserInfoByCustCode(@Query(value = "query") JSONObject object);

        //创建白名单申请
        @POST("/qcy/clouderp-pay/v1.0/bankbmd/create/white/list/apply/form/submit")
        @Headers({ "Content-Type: application/json","Accept: application/json"})
        Single<Object> createWhiteList(@Body RequestBody memberPlusVO);

        //修改白名单申请
        @POST("/qcy/clouderp-pay/v1.0/bankbmd/update/white/list/apply/form/submit")
        @Headers({ "Content-Type: application/json","Accept: application/json"})
        Single<Object> modifyWhiteList(@Body RequestBody memberPlusVO);

        //撤回白名单
        @POST("/qcy/clouderp-pay/v1.0/bankbmd/retract/white/list")
        @Headers({ "Content-Type: application/json","Accept: application/json"})
        Single<Object> retractWhiteList(@Body RequestBody memberPlusVO);

        //取消白名单
        @POST("/qcy/clouderp-pay/v1.0/bankbmd/cancel/white/list")
        @Headers({ "Content-Type: application/json","Accept: application/json"})
        Single<Object> cancelWhiteList(@Body RequestBody memberPlusVO);

        //审核白名单申请
        @POST("/qcy/clouderp-pay/v1.0/bankbmd/apply/form/audit/submit")
        @Headers({ "Content-Type: application/json","Accept: application/json"})
        Single<Object> auditWhiteList(@Body RequestBody memberPlusVO);

        //获取白名单申请审核流程
        @GET("/qcy/clouderp-uc/v1.0/bpmapi/business/process/list")
        @JsonPath
        Single<List<WhiteListProcessInfo>> getWhiteListProcessList(@Query(value = "query") JSONObject object);

        //获取白名单详情
        @GET("/qcy/clouderp-pay/v1.0/bankcard/white/list/id")
        @JsonPath
        Single<Object> getWhiteListDetail(@Query(value = "query") JSONObject object);
    }
}
