/*
 * Declares a set of HTTP endpoints under /qcy/ in the nested Api interface, and builds the
 * Retrofit client that AppApiService is parameterized to serve them through. Callers get the one
 * shared object from instance(). buildRetrofit wires an OkHttp client whose interceptors run in
 * the order they are added. It then attaches an RxJava2 call adapter, so most methods return
 * Single, and NewerAppGsonConverterFactory for converting bodies. The base URL comes from the
 * inherited getBaseUrl, because this class does not override it.
 */
package com.torvolia.ketaishangmao.model.service;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.model.bean.CgtProduct;
import com.torvolia.ketaishangmao.model.bean.RetailerBasicInfoEntity;
import com.torvolia.ketaishangmao.model.bean.RetailerInfoCollectEntity;
import com.torvolia.ketaishangmao.model.bean.UploadFileInfo;
import com.torvolia.ketaishangmao.model.data.TokenInfo;
import com.torvolia.ketaishangmao.model.service.response.SaleManInfoResponse;
import com.torvolia.ketaishangmao.model.service.retrofit.NewAuthInterceptor;
import com.torvolia.ketaishangmao.model.service.retrofit.interceptors.BaseUrlInterceptor;
import com.torvolia.ketaishangmao.model.service.retrofit.interceptors.TokenInterceptor;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.JsonPath;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.NewerAppGsonConverterFactory;
import com.torvolia.ketaishangmao.ui.infomanage.bean.CustInfoMangeBean;
import com.torvolia.ketaishangmao.ui.infomanage.bean.CustViewPageBean;
import com.torvolia.ketaishangmao.ui.infomanage.bean.InfoManageBean;
import com.torvolia.ketaishangmao.ui.infomanage.bean.ManageStartBean;
import com.torvolia.ketaishangmao.util.LogUtil;

import io.reactivex.Single;

import java.net.URLDecoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public class ApiNewInfoService extends AppApiService<ApiNewInfoService.Api> {
    /**
     * Filled lazily by instance() on its first call; every later call returns this same object.
     */
    private static ApiNewInfoService instance = null;

    /**
     * Private so callers go through instance() and do not build extra clients.
     */
    private ApiNewInfoService() {

    }

    public static ApiNewInfoService instance() {
        if (instance == null) {
            instance = new ApiNewInfoService();
        }
        return instance;
    }

    @Override
    protected Retrofit buildRetrofit() {
        // Each log line is turned into bytes with the platform default charset, read back as
        // UTF-8, then URL-decoded, so percent-encoded text such as "a%20b" is logged as "a b";
        // URLDecoder also turns "+" into a space.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> {
            try {
                LogUtil.info("response", URLDecoder.decode(new String(message.getBytes(),"UTF-8"),"UTF-8"));
            } catch (Exception e) {
                // A malformed escape such as a lone "%" makes URLDecoder throw
                // IllegalArgumentException; the stack trace is printed and only that log line is
                // lost, while the call itself goes on.
                e.printStackTrace();
            }
        });
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Application interceptors run outermost first, in the order added: the token and auth
        // interceptors change the request before it is logged, and BaseUrlInterceptor acts after
        // logging, so its changes do not appear in the logged request.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(new NewAuthInterceptor())
                .addInterceptor(interceptor)
                .addInterceptor(new BaseUrlInterceptor())
                .connectTimeout(6, TimeUnit.MINUTES)
                .readTimeout(6, TimeUnit.MINUTES)
                .writeTimeout(6, TimeUnit.MINUTES)
                .build();

        // Every path in Api starts with "/", so Retrofit resolves it against the host root of
        // getBaseUrl(), and any path segment in the base URL is dropped.
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NewerAppGsonConverterFactory.create())
                .build();
    }

    public interface Api {


        /**
         * Each GET here takes one JSONObject that Retrofit sends as the single "query" URL
         * parameter, so all filters travel in that one value.
         */
        @JsonPath
        @GET("/qcy/clouderp-uc/v1.0/collect/cust/info/detail")
        Single<RetailerInfoCollectEntity> getCollectInfo(@Query("query") JSONObject jsonObject);

        /**
         * Takes a RequestBody the caller has already built. The result is typed Object, so the
         * caller gets back no specific bean.
         */
        @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
        @POST("/qcy/clouderp-uc/v1.0/collect/cust/info/revoke")
        Single<Object> recallCollectInfo(@Body RequestBody body);

        @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
        @POST("/qcy/clouderp-uc/v1.0/collect/cust/info/submit/audit")
        Single<Object> addCollectInfo(@Body RequestBody body);

        @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
        @POST("/qcy/clouderp-uc/v1.0/collect/cust/info/save/draft")
        Single<Object> saveDraftCollectInfo(@Body RequestBody body);

        @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
        @POST("/qcy/clouderp-order/v1.0/order/appraise")
        Single<Object> orderAppraise(@Body RequestBody body);


        /**
         * Same path as getBasicInfo; the two differ only in the bean the response is converted
         * into.
         */
        @JsonPath
        @GET("/qcy/clouderp-uc/v1.0/collect/cust/basic/info")
        Single<RetailerBasicInfoEntity> getRetailerBasicInfo(@Query("query") JSONObject jsonObject);

        @JsonPath
        @GET("/qcy/clouderp-uc/v1.0/collect/cust/basic/info")
        Single<CustInfoMangeBean> getBasicInfo(@Query("query") JSONObject jsonObject);
        @JsonPath
        @GET("/qcy/clouderp-admin/v1.0/plus/oneclick/prod/list")
        Single<List<CgtProduct>> getProdList(@Query("query") JSONObject jsonObject);
        /**
         * Multipart upload in which the map supplies named text parts and file is the file part
         * itself.
         */
        @JsonPath
        @Multipart
        @POST("/qcy/clouderp-file/v1.0/upload/single/file/cname")
        Single<UploadFileInfo> uploadFile2(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);
        @JsonPath
        @GET("/qcy/clouderp-uc/v1.0/open-src/app/refresh/token")
        Single<TokenInfo> refreshToken();

        /**
         * Same path as refreshToken, but it returns a Retrofit Call, which can be run blocking
         * with execute() on the calling thread instead of through a subscription.
         */
        @JsonPath
        @GET("/qcy/clouderp-uc/v1.0/open-src/app/refresh/token")
        Call<TokenInfo> syncRefreshToken();
        @JsonPath
        @GET("/qcy/clouderp-uc/v1.0/collect/cust/collection/stat")
        Single<InfoManageBean> getCollectionStat(@Query("query") JSONObject jsonObject);
        /**
         * Shares CustViewPageBean with getCustViewPage but uses a different path.
         */
        @JsonPath
        @GET("/qcy/clouderp-uc/v1.0/collect/marketer/cust/info/page")
        Single<CustViewPageBean> getMarketerInfoPage(@Query("query") JSONObject jsonObject);
        @JsonPath
        @GET("/qcy/clouderp-uc/v1.0/collect/cust/view/page")
        Single<CustViewPageBean> getCustViewPage(@Query("query") JSONObject jsonObject);
        /**
         * Manager and marketer statistics come from separate paths but both convert to
         * ManageStartBean.
         */
        @JsonPath
        @GET("/qcy/clouderp-uc/v1.0/collect/cust/collection/manager/stat")
        Single<ManageStartBean> getManagerStat(@Query("query") JSONObject jsonObject);
        @JsonPath
        @GET("/qcy/clouderp-uc/v1.0/collect/cust/collection/marketer/stat")
        Single<ManageStartBean> getMarketerStat(@Query("query") JSONObject jsonObject);
        @JsonPath
        @GET("/qcy/clouderp-uc/v1.0/plus/cust/manager/by/mobile")
        Single<SaleManInfoResponse> getManagerByMobile(@Query("query") JSONObject jsonObject);
    }

}
