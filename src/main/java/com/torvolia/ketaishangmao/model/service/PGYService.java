/*
 * Queries an app distribution service for the newest build of this app and for its install link,
 * using a Retrofit client that this class builds itself. The singleton overrides buildRetrofit to
 * supply the HTTP client, base URL and converters. PGYApi declares the two calls that client
 * serves. Callers pass the key constants below as form or query fields.
 */
package com.torvolia.ketaishangmao.model.service;

import com.torvolia.ketaishangmao.model.bean.PGYUpgradeInfo;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.interceptor.ReceivedCookiesInterceptor;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.AppGsonConverterFactory;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.CodeOk_200;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.JsonPath;
import com.torvolia.ketaishangmao.util.LogUtil;

import io.reactivex.Single;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**蒲公英更新
 */
public class PGYService extends AppApiService<PGYService.PGYApi> {
    private static final String TAG = "PGYService";

    /**
     * Sent as appKey and _api_key on both PGYApi calls. The interface has no defaults for them, so
     * callers must pass them explicitly each time.
     */
    public static final String APP_KEY = "YOUR_PGY_APP_KEY";
    public static final String API_KEY = "YOUR_PGY_API_KEY";

    private static PGYService instance;
    private PGYService(){}

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static PGYService instance(){
        if(instance == null ){
            instance = new PGYService();
        }
        return instance;
    }
    public interface PGYApi{
        /**
         * Form-posts the three fields. JsonPath and CodeOk_200 mark the reply for
         * AppGsonConverterFactory, with "0" given as the success code.
         */
        @FormUrlEncoded
        @POST("apiv2/app/check")
        @JsonPath
        @CodeOk_200("0")
        Single<PGYUpgradeInfo> getLastestVersionInfo(
                @Field("_api_key") String _api_key,
                @Field("appKey") String appKey,
                @Field("buildVersion") String buildVersion);

        /**
         * Sends both keys as query parameters and leaves the reply untyped as Object, so callers
         * must inspect it themselves.
         */
        @GET("apiv2/app/install")
        Single<Object> getDownloadUrl(
                @Query("_api_key") String apiKey,
                @Query("appKey") String appKey);
    }
    @Override
    protected Retrofit buildRetrofit() {
        // BODY level logs the headers and full bodies of both requests and responses, through
        // LogUtil under the "response" tag.
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor(message -> LogUtil.info("response", message));
        logger.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(logger)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .build();
        // The base URL is the backend.url system property when set, else the default host, with
        // "/" appended because Retrofit requires a trailing slash. PGYApi paths have no leading
        // slash, so they resolve under it.
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(System.getProperty("backend.url", "https://www.pgyer.com") + "/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(AppGsonConverterFactory.create())
                .build();
    }
}
