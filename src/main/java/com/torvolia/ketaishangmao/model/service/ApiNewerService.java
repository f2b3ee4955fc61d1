/*
 * Declares terminal activity endpoints in the nested Api interface and builds the Retrofit client
 * for them, with one shared object handed out by instance(). getBaseUrl is overridden to return
 * HttpConstants.APP_URL, and buildRetrofit reads it when building Retrofit. The OkHttp client here
 * carries only a logging interceptor and BaseUrlInterceptor, with six-minute timeouts. GET methods
 * take their query as a ready-made String, and the write methods send a PojoParams body and get
 * back a String through the RxJava2 adapter and NewerAppGsonConverterFactory.
 */
package com.torvolia.ketaishangmao.model.service;

import com.torvolia.ketaishangmao.model.bean.CustEmpInfo;
import com.torvolia.ketaishangmao.model.bean.TerminalApplicationInfo;
import com.torvolia.ketaishangmao.model.bean.TerminalApprovalInfo;
import com.torvolia.ketaishangmao.model.bean.TerminalReportInfo;
import com.torvolia.ketaishangmao.model.service.request.PojoParams;
import com.torvolia.ketaishangmao.model.service.response.TerminalBanner;
import com.torvolia.ketaishangmao.model.service.response.TerminalDetails;
import com.torvolia.ketaishangmao.model.service.response.TerminalLevelInfo;
import com.torvolia.ketaishangmao.model.service.response.vo.PageListData;
import com.torvolia.ketaishangmao.model.service.retrofit.interceptors.BaseUrlInterceptor;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.JsonPath;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.NewerAppGsonConverterFactory;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.network.HttpConstants;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public class ApiNewerService extends AppApiService<ApiNewerService.Api> {

    /**
     * Created on the first call to instance() and returned unchanged after that.
     */
    private static ApiNewerService instance = null;

    /**
     * Private so that instance() is the only way to get an object.
     */
    private ApiNewerService() {

    }

    public static ApiNewerService instance() {
        if (instance == null) {
            instance = new ApiNewerService();
        }
        return instance;
    }

    public interface Api {

        /**
         * Each GET takes a query String the caller has already serialized, and Retrofit sends it
         * as the "query" URL parameter without further conversion.
         */
        @JsonPath
        @GET("/v1.0/d/terminal/activity/id")
        Single<TerminalDetails> getTerminalDetails(@Query("query") String query);

        @JsonPath
        @GET("/v1.0/d/terminal/activity/banner/getBanner")
        Single<List<TerminalBanner>> getTerminalBanner(@Query("query") String query);

        @JsonPath
        @GET("/v1.0/d/terminal/getUserActivity")
        Single<TerminalLevelInfo> getUserActivity(@Query("query") String query);

        /**
         * Paged endpoints wrap their rows in PageListData, typed by the row bean.
         */
        @JsonPath
        @GET("/v1.0/d/terminal/getCustActivity/view/page")
        Single<PageListData<TerminalDetails>> getMyTerminalApplies(@Query("query") String query);

        @JsonPath
        @GET("/v1.0/d/terminal/apply/page")
        Single<PageListData<TerminalApplicationInfo>> getTerminalApplicationDetails(@Query("query") String query);

        @JsonPath
        @GET("/v1.0/d/terminal/investigation/page")
        Single<PageListData<TerminalReportInfo>> getTerminalReport(@Query("query") String query);

        /**
         * Same path and result type as getTerminalReport, so the two calls differ only in the
         * query string the caller passes.
         */
        @JsonPath
        @GET("/v1.0/d/terminal/investigation/page")
        Single<PageListData<TerminalReportInfo>> getMyRegistration(@Query("query") String query);

        @JsonPath
        @GET("/v1.0/d/terminal/inves/detail/page")
        Single<PageListData<TerminalReportInfo>> getTerminalReportMore(@Query("query") String query);

        @JsonPath
        @GET("/v1.0/d/terminal/inves/declaration/page")
        Single<PageListData<TerminalApprovalInfo>> getTerminalDeclarationPublicity(@Query("query") String query);

        /**
         * The PojoParams body is serialized by the converter factory and sent with a JSON UTF-8
         * content type; the reply is converted to a String.
         */
        @JsonPath
        @POST("/v1.0/d/terminal/saveApply")
        @Headers("Content-Type: application/json;charset=UTF-8")
        Single<String> subTerminalApply(@Body PojoParams terminalDetails);

        /**
         * Uses PUT rather than POST; otherwise it takes the same body and returns the same result
         * type as the submit calls.
         */
        @JsonPath
        @PUT("/v1.0/d/terminal/confirmInvesDetial")
        @Headers("Content-Type: application/json;charset=UTF-8")
        Single<String> confirmInvesDetial(@Body PojoParams terminalDetails);

        @JsonPath
        @POST("/v1.0/d/terminal/saveInvestigation")
        @Headers("Content-Type: application/json;charset=UTF-8")
        Single<String> subBaseTerminalApply(@Body PojoParams terminalDetails);

        @JsonPath
        @POST("/v1.0/d/terminal/inves/declaration")
        @Headers("Content-Type: application/json;charset=UTF-8")
        Single<String> subTerminalDeclaration(@Body PojoParams terminalDetails);

        @JsonPath
        @POST("/v1.0/d/terminal/inves/feedback")
        @Headers("Content-Type: application/json;charset=UTF-8")
        Single<String> subTerminalFeedback(@Body PojoParams terminalDetails);

        @JsonPath
        @GET("/v1.0/d/terminal/getCustEmpInfo")
        Single<List<CustEmpInfo>> getCustEmpInfo(@Query("query") String query);
    }

    /**
     * buildRetrofit passes this to Retrofit as the base URL; because every path here starts with
     * "/", only the scheme, host and port of APP_URL are used for resolving it.
     */
    @Override
    protected String getBaseUrl() {
        return HttpConstants.APP_URL;
    }

    @Override
    protected Retrofit buildRetrofit() {
        // Messages are logged exactly as OkHttp produces them, with no charset or URL decoding.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> LogUtil.info("response", message));
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Logging is added before BaseUrlInterceptor, so the logged request does not show changes
        // made by BaseUrlInterceptor.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(new BaseUrlInterceptor())
                .connectTimeout(6, TimeUnit.MINUTES)
                .readTimeout(6, TimeUnit.MINUTES)
                .writeTimeout(6, TimeUnit.MINUTES)
                .build();

        return new Retrofit.Builder()
                .client(client)
                .baseUrl(getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NewerAppGsonConverterFactory.create())
                .build();
    }

}
