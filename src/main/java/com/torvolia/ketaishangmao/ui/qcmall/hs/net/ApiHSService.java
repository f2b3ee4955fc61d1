/*
 * Singleton wrapping a Retrofit client for the HS backend, whose base URL is HttpConstants.hs.
 * buildRetrofit builds an OkHttp client with logging, two cookie interceptors and six-minute
 * timeouts. It installs the RxJava2 call adapter and HSGsonConverterFactory. Api declares
 * form-encoded POST endpoints, each sending a single "wppm" field and returning an RxJava Single.
 * Most share method=call_service, so the operation is told apart only by the wppm content. Login
 * and the two SMS calls use their own method values in the query string.
 */
package com.torvolia.ketaishangmao.ui.qcmall.hs.net;

import com.torvolia.ketaishangmao.model.service.AppApiService;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.JsonPath;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.base.HSBaseResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.data.Cgt;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.data.OrderInfo;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.interceptor.AddCookiesInterceptor;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.interceptor.ReceivedCookiesInterceptor;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.AuditOrderResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.CetBuyInfoResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.CetOrderDetailsResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.CgtNewerResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.GetCanOrderResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.GetCgtInfoResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.GetOrderTimeResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.GetSmsResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.LoginResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.NetPayResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.SaveOrderResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.VerifySmsResponse;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.network.HttpConstants;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class ApiHSService extends AppApiService<ApiHSService.Api> {
    /**
     * A private constructor forces every caller through instance().
     */
    private ApiHSService(){

    }

    private static ApiHSService instance= null;
    /**
     * Created on the first call and reused afterwards; the null check and the assignment are not
     * guarded by a lock.
     */
    public static ApiHSService instance(){

        if(instance == null){
            instance = new ApiHSService();
        }
        return  instance;
    }

    @Override
    protected Retrofit buildRetrofit() {
        // Every log line goes through LogUtil.info under the tag "tjs_hs-response".
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> LogUtil.info("tjs_hs-response", message));
        // request bodies carry login credentials, so only request lines are logged
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // OkHttp runs application interceptors in the order added. Outgoing requests pass through
        // logging, then ReceivedCookiesInterceptor, then AddCookiesInterceptor, and responses
        // return in reverse. Connect, read and write each get a six-minute limit.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(loggingInterceptor)
                .addInterceptor(new  ReceivedCookiesInterceptor())
                .addInterceptor(new AddCookiesInterceptor())
                .connectTimeout(6, TimeUnit.MINUTES).readTimeout(6, TimeUnit.MINUTES).writeTimeout(6, TimeUnit.MINUTES).build();
        // The RxJava2 adapter lets Api methods return Single; without it, Retrofit rejects those
        // return types when the proxy method is set up. All bodies are decoded by
        // HSGsonConverterFactory.
        return new Retrofit.Builder().client(client).baseUrl(getBaseUrl()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(HSGsonConverterFactory.create()).build();
    }

    @Override
    protected String getBaseUrl() {
        // Every Api path begins with "/", so Retrofit resolves it against the host of this URL and
        // discards any path part of the base URL.
        return HttpConstants.hs;
    }

    public interface Api {

        /**
         * The only endpoint on method=loginApp; its response is decoded into LoginResponse.
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/wdk?action=ecw.page&method=loginApp")
        Single<LoginResponse>  login(@Field("wppm") String wppm);


        @JsonPath
        @FormUrlEncoded
        @POST("/wdk?action=ecw.page&method=call_service")
        Single<CetBuyInfoResponse>  getTobaccoLimit( @Field("wppm") String wppm);

        @JsonPath
        @FormUrlEncoded
        @POST("/wdk?action=ecw.page&method=call_service")
        Single<CetOrderDetailsResponse>  getOrderDetails( @Field("wppm") String wppm);

        @JsonPath
        @FormUrlEncoded
        @POST("/wdk?action=ecw.page&method=call_service")
        Single<HSBaseResponse> setPwdByOldPwd(@Field("wppm") String wppm);

        /**
         * Like setPwdByOldPwd and deleteOrder, it returns the raw HSBaseResponse with no payload
         * type.
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/wdk?action=ecw.page&method=call_service")
            Single<HSBaseResponse> findPwd(@Field("wppm") String wppm);

        @JsonPath
        @FormUrlEncoded
        @POST("/wdk?action=ecw.page&method=call_service")
        Single<GetOrderTimeResponse> getOrderTime(@Field("wppm") String wppm);

        @JsonPath
        @FormUrlEncoded
        @POST("/wdk?action=ecw.page&method=call_service")
        Single<HSBaseResponse> deleteOrder(@Field("wppm") String wppm);

        @JsonPath
        @FormUrlEncoded
        @POST("/wdk?action=ecw.page&method=call_service")
        Single<GetCanOrderResponse> canOrder(@Field("wppm") String wppm);

        @JsonPath
        @FormUrlEncoded
        @POST("/wdk?action=ecw.page&method=call_service")
        Single<GetCgtInfoResponse> getCgtInfo(@Field("wppm") String wppm);

        /**
         * The type argument reaches Gson through TypeToken.get in the converter factory, so
         * OrderInfo decides how the payload is deserialized.
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/wdk?action=ecw.page&method=call_service")
        Single<HSBaseResponse<OrderInfo>> getOrderList(@Field("wppm") String wppm);

        @JsonPath
        @FormUrlEncoded
        @POST("/wdk?action=ecw.page&method=call_service")
        Single<HSBaseResponse<Cgt>> getAllCgt(@Field("wppm") String wppm);

        /**
         * Shares the same response shape as getAllCgt, HSBaseResponse of Cgt.
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/wdk?action=ecw.page&method=call_service")
        Single<HSBaseResponse<Cgt>> queryGuessProductListWithUserType(@Field("wppm") String wppm);



        @JsonPath
        @FormUrlEncoded
        @POST("/wdk?action=ecw.page&method=call_service")
        Single<CgtNewerResponse> getAllNewCgt(@Field("wppm") String wppm);


        /**
         * orderAudit and netPayVerify both decode into AuditOrderResponse.
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/wdk?action=ecw.page&method=call_service")
        Single<AuditOrderResponse>  orderAudit(@Field("wppm") String wppm);


        /**
         * The SMS pair uses the dedicated smscode_verify4 and smscode_send4 methods rather than
         * call_service.
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/wdk?action=ecw.page&method=smscode_verify4")
        Single<VerifySmsResponse>  verifySmsCode(@Field("wppm") String wppm);

        @JsonPath
        @FormUrlEncoded
        @POST("/wdk?action=ecw.page&method=smscode_send4")
        Single<GetSmsResponse>  getVerifyCode(@Field("wppm") String wppm);

        @JsonPath
        @FormUrlEncoded
        @POST("/wdk?action=ecw.page&method=call_service")
        Single<SaveOrderResponse>  submitOrder(@Field("wppm") String wppm);

        @JsonPath
        @FormUrlEncoded
        @POST("/wdk?action=ecw.page&method=call_service")
        Single<NetPayResponse>  netPay(@Field("wppm") String wppm);

        @JsonPath
        @FormUrlEncoded
        @POST("/wdk?action=ecw.page&method=call_service")
        Single<AuditOrderResponse>  netPayVerify(@Field("wppm") String wppm);


    }
}
