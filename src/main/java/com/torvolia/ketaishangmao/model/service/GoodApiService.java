/*
 * Supplies a lazily created singleton whose Retrofit client sends product catalogue and product
 * sub-type requests as multipart POSTs. The OkHttp chain adds token and auth headers through its
 * interceptors, logs full bodies after URL-decoding them, applies BaseUrlInterceptor, and gives
 * every call six-minute connect, read and write timeouts. Responses are turned into objects by
 * NewerAppGsonConverterFactory, and each Api method carries the CodeOk_200 and JsonPath markers
 * from the same jsonconverter package.
 */
package com.torvolia.ketaishangmao.model.service;

import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.PageList;
import com.torvolia.ketaishangmao.model.bean.GoodCatalogueInfo;
import com.torvolia.ketaishangmao.model.bean.SubProdTypeInfo;
import com.torvolia.ketaishangmao.model.service.retrofit.NewAuthInterceptor;
import com.torvolia.ketaishangmao.model.service.retrofit.interceptors.BaseUrlInterceptor;
import com.torvolia.ketaishangmao.model.service.retrofit.interceptors.TokenInterceptor;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.CodeOk_200;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.JsonPath;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.NewerAppGsonConverterFactory;
import com.torvolia.ketaishangmao.util.LogUtil;

import io.reactivex.Single;

import java.net.URLDecoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public class GoodApiService extends AppApiService<GoodApiService.Api> {

    /**
     * Holds the one shared instance; it is created on the first instance() call and never reset.
     */
    private static GoodApiService instance;

    private GoodApiService() {

    }

    /**
     * Every call after the first returns the same object, so the Api proxy built from it is shared
     * app-wide.
     */
    public static GoodApiService instance() {
        if (instance == null) {
            instance = new GoodApiService();
        }
        return instance;
    }

    @Override
    protected Retrofit buildRetrofit() {

        // Each log line is URL-decoded as UTF-8 so encoded form values read plainly; a line that
        // cannot be decoded, such as one with a '%' not followed by two hex digits, only prints a
        // stack trace and is not logged.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor((s) -> {
            try {
                LogUtil.info("response", URLDecoder.decode(new String(s.getBytes(),"UTF-8"), "UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // BODY level records headers and full bodies of both requests and responses.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Application interceptors run in the order added: the token and auth interceptors act
        // first, the logger records the request they produced, and BaseUrlInterceptor runs last
        // before the call goes out.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(new NewAuthInterceptor())
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(new BaseUrlInterceptor())
                .connectTimeout(6, TimeUnit.MINUTES)
                .readTimeout(6, TimeUnit.MINUTES)
                .writeTimeout(6, TimeUnit.MINUTES)
                .build();
        // getBaseUrl comes from AppApiService, and the RxJava2 adapter is what lets the Api
        // methods return Single.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NewerAppGsonConverterFactory.create())
                .build();
    }


    public interface Api {
        /**
         * Sends every entry of vparams as a multipart part and converts the reply into a PageList
         * of GoodCatalogueInfo.
         */
        @POST("/qcy/clouderp-admin/ktProd/getProdInfo")
        @CodeOk_200
        @JsonPath
        @Multipart
        Single<PageList<GoodCatalogueInfo>> getProdInfoList(@PartMap() Map<String, RequestBody> vparams);


        /**
         * Uses the same multipart form style as getProdInfoList but expects a plain list of
         * SubProdTypeInfo.
         */
        @POST("/qcy/clouderp-admin/ktProd/getSubProdType")
        @CodeOk_200
        @JsonPath
        @Multipart
        Single<List<SubProdTypeInfo>> getSubProdType(@PartMap() Map<String, RequestBody> vparams);



    }


}
