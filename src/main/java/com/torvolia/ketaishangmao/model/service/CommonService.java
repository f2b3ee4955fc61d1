/*
 * Sets up the Retrofit client that the app uses to call its backend, and declares the HTTP
 * endpoints it can reach. A lazily created singleton extends AppApiService, with its nested Api
 * interface as the type argument. It overrides buildRetrofit to supply an OkHttp client with
 * token, auth, logging and base-URL interceptors, an RxJava2 call adapter and a custom Gson
 * converter factory. Api is a plain Retrofit interface in which each method maps one path under
 * /qcy/ to a Single; the request goes out only when the Single is subscribed, and again on each
 * new subscription. Request data goes in as JSON bodies, a single "query" parameter, form fields
 * or multipart parts.
 */
package com.torvolia.ketaishangmao.model.service;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.activity.login.LoginViewModel;
import com.torvolia.ketaishangmao.activity.newcenter.ShopMemberRegisterActivity;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.PageList;
import com.torvolia.ketaishangmao.common.DictInfo;
import com.torvolia.ketaishangmao.model.CustManager;
import com.torvolia.ketaishangmao.model.bean.CgtPriceGroupProduct;
import com.torvolia.ketaishangmao.model.bean.HsCustInfo;
import com.torvolia.ketaishangmao.model.bean.LogisticsDeliverLocationInfo;
import com.torvolia.ketaishangmao.model.bean.LogisticsTraceInfo;
import com.torvolia.ketaishangmao.model.bean.ProductFilter;
import com.torvolia.ketaishangmao.model.bean.QCCgtOrderDetails;
import com.torvolia.ketaishangmao.model.bean.QCCgtOrderSummaryInfo;
import com.torvolia.ketaishangmao.model.bean.QCCgtProduct;
import com.torvolia.ketaishangmao.model.bean.QCH5Response;
import com.torvolia.ketaishangmao.model.bean.SuggestTypeInfo;
import com.torvolia.ketaishangmao.model.bean.UnionLoginInfo;
import com.torvolia.ketaishangmao.model.bean.UploadFileInfo;
import com.torvolia.ketaishangmao.model.data.AppIconInfo;
import com.torvolia.ketaishangmao.model.data.BaseLoginInfo;
import com.torvolia.ketaishangmao.model.data.BrandGoodInfo;
import com.torvolia.ketaishangmao.model.data.BrandHallDetail;
import com.torvolia.ketaishangmao.model.data.BrandHallFactoryInfo;
import com.torvolia.ketaishangmao.model.data.CgtGoodDetail;
import com.torvolia.ketaishangmao.model.data.CgtRankInfo;
import com.torvolia.ketaishangmao.model.data.CigaretteEndConfigInfo;
import com.torvolia.ketaishangmao.model.data.ForumStatisticsInfo;
import com.torvolia.ketaishangmao.model.data.HeadlineInfo;
import com.torvolia.ketaishangmao.model.data.InfoPushEntity;
import com.torvolia.ketaishangmao.model.data.InvitationDetail;
import com.torvolia.ketaishangmao.model.data.InvitationInfo;
import com.torvolia.ketaishangmao.model.data.MenuInfo;
import com.torvolia.ketaishangmao.model.data.MonthAnalysisInfo;
import com.torvolia.ketaishangmao.model.data.QCForestGoodInfo;
import com.torvolia.ketaishangmao.model.data.QcPayTokenInfo;
import com.torvolia.ketaishangmao.model.data.SelectCtgGoodInfo;
import com.torvolia.ketaishangmao.model.data.ServiceApplyDetail;
import com.torvolia.ketaishangmao.model.data.ServiceApplyRecordInfo;
import com.torvolia.ketaishangmao.model.data.StockAnalysisInfo;
import com.torvolia.ketaishangmao.model.data.YearAnalysisInfo;
import com.torvolia.ketaishangmao.model.data.response.HeadlineInfoVo;
import com.torvolia.ketaishangmao.model.data.response.MessageIZYTFEntity;
import com.torvolia.ketaishangmao.model.data.response.MessageInfoPushEntity;
import com.torvolia.ketaishangmao.model.service.request.PojoParams;
import com.torvolia.ketaishangmao.model.service.response.vo.GoodsClassifyInfoVo;
import com.torvolia.ketaishangmao.model.service.response.vo.PageListData;
import com.torvolia.ketaishangmao.model.service.retrofit.NewAuthInterceptor;
import com.torvolia.ketaishangmao.model.service.retrofit.interceptors.BaseUrlInterceptor;
import com.torvolia.ketaishangmao.model.service.retrofit.interceptors.TokenInterceptor;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.CodeOk_200;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.JsonPath;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.NewerAppGsonConverterFactory;
import com.torvolia.ketaishangmao.ui.qcmall.QCCgtMallViewModel;
import com.torvolia.ketaishangmao.ui.unionpay.phone_table.ServicePhoneTableItem;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.greendao.dblib.bean.ProductInfo;

import io.reactivex.Single;

import java.net.URLDecoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Only the private constructor, called from instance(), creates objects, so all callers share one
 * CommonService.
 */
public class CommonService extends AppApiService<CommonService.Api> {
    /**
     * Stays null until the first call to instance() fills it; nothing in this class clears it
     * afterwards.
     */
    private static CommonService instance;

    private CommonService() {}

    /**
     * Reads the field into a local and builds a CommonService only when it is still null, then
     * stores it back. The first call creates the object and later calls return that same one.
     */
    public static CommonService instance() {
        CommonService instance = CommonService.instance;
        if (instance == null) {
            instance = new CommonService();
            CommonService.instance = instance;
        }
        return instance;
    }

    /**
     * Overrides the AppApiService hook with a Retrofit object whose base URL comes from the
     * superclass's getBaseUrl(); every call builds a fresh OkHttp client and a fresh Retrofit
     * rather than reusing earlier ones.
     */
    @Override
    protected Retrofit buildRetrofit() {
        // Logger callback for each line the logging interceptor emits. Every line goes to LogUtil
        // under the tag response, including request lines. Example: the line "a%zz+b%41" becomes
        // "a%25zz%2Bb%41", which decodes to "a%zz+bA". Without the first replace URLDecoder throws
        // on "%zz", and without the second it turns '+' into a space.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> {
            try {
                // escape stray '%' and '+' so that URL-decoding the log line keeps them as they are
                LogUtil.info("response",
                        URLDecoder.decode(new String(message.getBytes(), "UTF-8").replaceAll("%(?![0-9a-fA-F]{2})", "%25")
                        .replaceAll("\\+", "%2B"), "UTF-8"));
            } catch (Exception e) {
                // A line that still fails to decode is dropped after its stack trace is printed,
                // so the exception does not propagate into the HTTP call being logged.
                e.printStackTrace();
            }
        });
        // At BASIC the logger writes only the request line and the response status line with
        // timing and body size. Headers and bodies are not logged.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // OkHttp runs application interceptors in the order they are added. A request passes
        // TokenInterceptor, then NewAuthInterceptor, then the logger, then BaseUrlInterceptor, and
        // the response comes back through them in reverse. The logger therefore records the
        // request after the first two have changed it but before any change BaseUrlInterceptor
        // makes. Reordering these calls changes what is logged and what each interceptor sees.
        // Connect, read and write timeouts are each six minutes.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new TokenInterceptor())
                .addInterceptor(new NewAuthInterceptor()).addInterceptor(interceptor)
                .addInterceptor(new BaseUrlInterceptor()).connectTimeout(6L, TimeUnit.MINUTES)
                .readTimeout(6L, TimeUnit.MINUTES).writeTimeout(6L, TimeUnit.MINUTES).build();
        // RxJava2CallAdapterFactory is what lets the Api methods return Single.
        // NewerAppGsonConverterFactory is the only converter added, so every PojoParams body and
        // every typed response passes through it, while raw RequestBody arguments use Retrofit's
        // built-in handling. Non-String @Query values become text through this factory's string
        // converter if it offers one, otherwise through toString(). Api paths start with '/', so
        // Retrofit resolves them against the host of getBaseUrl() and drops any path the base URL
        // has.
        return new Retrofit.Builder().client(client).baseUrl(getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NewerAppGsonConverterFactory.create()).build();
    }

    public interface Api {
        @PUT("/qcy/clouderp-goods/v1.0/plus/put/mfr/views")
        @Headers({"Content-Type: application/json", "Accept: application/json"})
        Single<Object> incrementBrandViews(@Body RequestBody json);

        /**
         * 删除粉丝关注厂商关系
         */
        @HTTP(method = "DELETE", path = "/qcy/clouderp-goods/v1.0/plus/delete/fans/mfr/link", hasBody = true)
        @Headers({"Content-Type: application/json", "Accept: application/json"})
        Single<Object> takeOffBrand(@Body RequestBody json);

        /**
         * 保存粉丝关注厂商关系
         */
        @JsonPath
        @POST("/qcy/clouderp-goods/v1.0/plus/save/fans/mfr/link")
        @Headers({"Content-Type: application/json", "Accept: application/json"})
        Single<String> followBrand(@Body RequestBody json);

        /**
         * 查询厂商首页详情
         */
        @JsonPath
        @GET("/qcy/clouderp-goods/v1.0/plus/get/mfr/detail/orgcode/mfrid")
        Single<BrandHallDetail> getBrandDetail(@Query("query") JSONObject json);

        /**
         * 查询所有关联厂商
         */
        @JsonPath
        @GET("/qcy/clouderp-goods/v1.0/plus/tobacco/mfr/list/orgcode")
        Single<List<BrandHallFactoryInfo>> getBrandHallFactoryList(@Query("query") JSONObject json);

        /**
         * 查询所有热销商品
         */
        @JsonPath
        @GET("/qcy/clouderp-goods/v1.0/plus/recommend/tobacco/list")
        Single<List<BrandGoodInfo>> getRecommendCgtList(@Query("query") JSONObject json);

        /**
         * 商城细分品牌列表
         */
        @JsonPath
        @GET("/qcy/clouderp-order/v1.0/sale-order/tobacco/mfr/list")
        Single<List<QCCgtMallViewModel.CgtProductMfr>> getTobaccoGoodsmfrs(@Query("query") String query);

        /**
         * 商城产品大类列表
         */
        @JsonPath
        @GET("/qcy/clouderp-order/v1.0/sale-order/tobacco/prod/type/list")
        Single<List<QCCgtMallViewModel.CgtProductType>> getTobaccoGoodsType();

        /**
         * 商城热销品类 (the hot-search words of the cigarette search)
         */
        @JsonPath
        @GET("/qcy/clouderp-order/v1.0/sale-order/tobacco/hot/type/list")
        Single<List<String>> getTobaccoHotType(@Query("query") String query);

        /**
         * 商城产品列表
         */
        @JsonPath
        @POST("/qcy/clouderp-order/v1.0/sale-order/tobacco/prod/purchase/list")
        Single<List<QCCgtProduct>> getTobaccoGoodsList(@Body PojoParams params);

        /**
         * 获取厂商下的商品列表
         */
        @JsonPath
        @GET("/qcy/clouderp-goods/v1.0/plus/tobacco/mfr/list/orgcode/mfr")
        Single<List<BrandGoodInfo>> getGoodsByFactory(@Query("query") JSONObject json);

        /**
         * 商城获取商品限制情况
         */
        @JsonPath
        @GET("/qcy/clouderp-order/v1.0/sale-order/tobacco/prod/purchase/count")
        Single<QCCgtMallViewModel.CgtLimitInfo> getTobaccoLimit(@Query("query") String query);

        /**
         * saveCgtOrder, updateCgtOrder, submitWaitVerifyOrder and cancelOrder all target
         * tobacco/prod/order paths of the sale-order service and take a PojoParams body. Only save
         * and update declare a JSON content type and read their result as a String.
         */
        @JsonPath
        @Headers("Content-Type: application/json;charset=UTF-8")
        @POST("/qcy/clouderp-order/v1.0/sale-order/save/tobacco/prod/order")
        Single<String> saveCgtOrder(@Body PojoParams params);

        /**
         * Has no Content-Type header, so the request's media type is whatever the converter
         * factory assigns to the serialized PojoParams.
         */
        @PUT("/qcy/clouderp-order/v1.0/sale-order/cancel/tobacco/prod/order")
        Single<Object> cancelOrder(@Body PojoParams params);

        @JsonPath
        @Headers("Content-Type: application/json;charset=UTF-8")
        @PUT("/qcy/clouderp-order/v1.0/sale-order/update/tobacco/prod/order")
        Single<String> updateCgtOrder(@Body PojoParams params);

        @PUT("/qcy/clouderp-order/v1.0/sale-order/submit/tobacco/prod/order")
        Single<Object> submitWaitVerifyOrder(@Body PojoParams params);

        /**
         * Returns the same type as getShoppingCartPriceGroupList below. This one posts a JSON
         * body, while that one sends a GET with a JSONObject query parameter.
         */
        @JsonPath
        @Headers({"Content-Type: application/json", "Accept: application/json"})
        @POST("/qcy/clouderp-order/v1.0/sale-order/tobacco/prod/purchase/list/for/group")
        Single<List<CgtPriceGroupProduct>> getCgtPriceGroupList(@Body RequestBody json);

        @JsonPath
        @GET("/qcy/clouderp-order/v1.0/sale-order/shoppingcart/for/cycle/group")
        Single<List<CgtPriceGroupProduct>> getShoppingCartPriceGroupList(@Query("query") JSONObject query);

        @JsonPath
        @Headers("Content-Type: application/json;charset=UTF-8")
        @POST("/qcy/clouderp-order/v1.0/tobacco//pre/pay/mode")
        Single<CustManager.CheckMode> getCgtAccountVerifyMode(@Body PojoParams params);

        @JsonPath
        @Headers("Content-Type: application/json;charset=UTF-8")
        @POST("/qcy/clouderp-order/v1.0/tobacco/send/smsCode/hs")
        Single<String> getCgtSms(@Body PojoParams params);

        @JsonPath
        @Headers("Content-Type: application/json;charset=UTF-8")
        @POST("/qcy/clouderp-order/v1.0/tobacco/xsm/order/check")
        Single<Object> cgtOrderCheck(@Body PojoParams params);

        @JsonPath
        @CodeOk_200("000")
        @POST("/qcy/clouderp-order/api/cgt/order/getProductFilter")
        Single<List<ProductFilter>> getTobaccoPriceRange();

        @JsonPath
        @Headers("Content-Type: application/json;charset=UTF-8")
        @POST("/qcy/clouderp-pay/v1.0/plus/qcpay/order/status/check")
        Single<Object> cgtOrderPayCheck(@Body PojoParams params);

        /**
         * getQCPayH5 and getQCH5Main post PojoParams to different pay-service paths but share the
         * QCH5Response result type, so callers can handle both results the same way.
         */
        @JsonPath
        @Headers("Content-Type: application/json;charset=UTF-8")
        @POST("/qcy/clouderp-pay/v1.0/plus/qcpay/cash/desk")
        Single<QCH5Response> getQCPayH5(@Body PojoParams params);

        @JsonPath
        @Headers("Content-Type: application/json;charset=UTF-8")
        @POST("/qcy/clouderp-pay/v1.0/plus/qcpay/homepage")
        Single<QCH5Response> getQCH5Main(@Body PojoParams params);

        /**
         * The query arrives as a prebuilt String, so the caller controls its exact text; Retrofit
         * URL-encodes it into the query string.
         */
        @JsonPath
        @GET("/qcy/clouderp-store/v1.0/plus/get/shop/to/prod/info")
        Single<List<QCCgtMallViewModel.ShopStock>> getShopStock(@Query("query") String query);

        /**
         * 获取消息中心的消息列表
         */
        @JsonPath
        @GET("/qcy/clouderp-oc/v1.0/info-slot/cust/message/center")
        Single<List<HeadlineInfoVo>> getMessageHeadLineLatestInfo(@Query(value = "query") String json);

        /**
         * 获取消息信息
         */
        @JsonPath
        @GET("/qcy/clouderp-oc/v1.0/info-slot/cust/message/info")
        Single<HeadlineInfoVo> getHeadLineLatestInfo(@Query(value = "query") String json);

        @JsonPath
        @GET("/qcy/clouderp-oc/v1.0/info-slot/cust/column/content/detail")
        Single<MessageInfoPushEntity> getHeadlineDetails(@Query(value = "query") String json);

        @JsonPath
        @GET("/qcy/clouderp-oc/v1.0/plus/get/cgt/prod/period/detail")
        Single<MessageIZYTFEntity> getHeadlineZYTFDetails(@Query(value = "query") String json);

        /**
         * Paged results come in two wrapper classes. This method and getCgtOrderList use
         * PageListData, while others such as getInfoPushList use PageList. Keep each method's
         * declared wrapper when editing.
         */
        @JsonPath
        @GET("/qcy/clouderp-oc/v1.0/info-slot/cust/column/content/page")
        Single<PageListData<HeadlineInfo>> getCommonHeadlineList( @Query("query") String query);

        @JsonPath
        @Headers("Content-Type: application/json;charset=UTF-8")
        @PUT("/qcy/clouderp-oc/v1.0/info-slot/cust/column/content/read")
        Single<String> markInfoRead(@Body RequestBody stringRequestBody);

        @JsonPath
        @GET("/qcy/clouderp-oc/v1.0/plus/info/slot/by/id")
        Single<InfoPushEntity> getInfoDetailById(@Query("query") JSONObject json);

        /**
         * Overloads the method above for the same URL, and Java picks between them by the
         * argument's static type. A JSONObject goes through the converter's string conversion,
         * while a String is sent as given.
         */
        @JsonPath
        @GET("/qcy/clouderp-oc/v1.0/plus/info/slot/by/id")
        Single<InfoPushEntity> getInfoDetailById(@Query("query") String query);

        @JsonPath
        @Headers({"Content-Type: application/json", "Accept: application/json"})
        @POST("/qcy/clouderp-file/v1.0/upload/download/file/success")
        Single<Boolean> noticeDownloadSuccess(@Body RequestBody json);

        /**
         * The three password calls below post PojoParams with a JSON content type and return
         * Object. Only the third uses an open-src path of the user-center service rather than the
         * order service.
         */
        @Headers("Content-Type: application/json;charset=UTF-8")
        @POST("/qcy/clouderp-order/v1.0/tobacco/change/pwd/by/phone")
        Single<Object> modifyXSMPwd(@Body PojoParams json);

        @Headers("Content-Type: application/json;charset=UTF-8")
        @POST("/qcy/clouderp-order/v1.0/tobacco/change/pwd")
        Single<Object> modifyXSMPwdByOldPwd(@Body PojoParams json);

        @Headers("Content-Type: application/json;charset=UTF-8")
        @POST("/qcy/clouderp-uc/v1.0/open-src/forgot/union/user/password")
        Single<Object> modifyLoginPwdWithoutLogin(@Body PojoParams json);

        @JsonPath
        @Headers({"Content-Type: application/json", "Accept: application/json"})
        @POST("/qcy/clouderp-order/v1.0/sale-order/loginAnonymousHy")
        Single<UnionLoginInfo> loginAnonymousHy(@Body RequestBody json);

        @JsonPath
        @Multipart
        @POST("/qcy/clouderp-file/v1.0/upload/single/file")
        Single<UploadFileInfo> uploadFile(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

        @Headers("Content-Type: application/json;charset=UTF-8")
        @POST("/qcy/clouderp-uc/v1.0/plus/app/user/unbind/openid")
        Single<Object> openIdUnBindPhone(@Body PojoParams json);

        /**
         * This form-encoded overload goes to an open-src path and returns BaseLoginInfo; the
         * PojoParams overload below goes to a plus path and returns Object. A null code is sent as
         * no code field at all.
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/qcy/clouderp-uc/v1.0/open-src/app/openid/bind/mobile")
        Single<BaseLoginInfo> openIdBindPhone(@Field("openid") String openid, @Field("bindMobile") String phone,@Field("code") String code);

        @Headers("Content-Type: application/json;charset=UTF-8")
        @POST("/qcy/clouderp-uc/v1.0/plus/app/user/bind/openid")
        Single<Object> openIdBindPhone(@Body PojoParams json);

        /**
         * Each of these three lookups posts a single form field, and passing null sends an empty
         * form.
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/qcy/clouderp-uc/v1.0/open-src/get/bind/cust/by/openid")
        Single<LoginViewModel.OpenIdXsmInfo> isOpenIdBindXSM(@Field("openid") String openId);

        @JsonPath
        @FormUrlEncoded
        @POST("/qcy/clouderp-uc/v1.0/open-src/get/bind/cust/by/localmobile")
        Single<LoginViewModel.OpenIdXsmInfo> isPhoneBindXSM(@Field("localMobile") String phone);

        @JsonPath
        @FormUrlEncoded
        @POST("/qcy/clouderp-uc/v1.0/open-src/get/bind/user/by/openid")
        Single<BaseLoginInfo> isOpenIdBindPhone(@Field("openid") String openId);

        /**
         * Sends five form fields. Any null argument is left out of the form instead of being sent
         * as an empty value.
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/qcy/clouderp-uc/v1.0/open-src/app/user/cust/bind/login")
        Single<LoginViewModel.OpenIdXsmInfo> bind2XSM(@Field("custCode") String account,
                                                   @Field("custPwd") String pwd,
                                                   @Field("bindType") String bindType,
                                                   @Field("bindData") String clientBindData,
                                                   @Field("shopId") String shopId);

        @JsonPath
        @FormUrlEncoded
        @POST("/qcy/clouderp-uc/v1.0/open-src/app/user/cust/unbind/login")
        Single<LoginViewModel.OpenIdXsmInfo> bind2NoXSM(@Field("localMobile") String phone);

        @JsonPath
        @GET("/qcy/clouderp-store/v1.0/plus/shop/prod/base/info")
        Single<ProductInfo> getProductInfoByBc(@Query("query") String query);

        @JsonPath
        @FormUrlEncoded
        @POST("/qcy/clouderp-order/api/cgt/order/getProduct")
        Single<List<SelectCtgGoodInfo>> getCgtList(@Field("custCode") String custCode);

        /**
         * The menu and icon tree calls both pass a fastjson JSONObject as the query parameter and
         * read a single tree object, not a list.
         */
        @JsonPath
        @GET("/qcy/clouderp-uc/v1.0/plus/get/user/menus/tree")
        Single<MenuInfo> getMenusTree(@Query("query") JSONObject query);

        @JsonPath
        @GET("/qcy/clouderp-oc/v1.0/plus/get/app/icon/tree")
        Single<AppIconInfo> getAppIconTree(@Query("query") JSONObject query);

        @JsonPath
        @GET("/qcy/clouderp-uc/v1.0/plus/app/group/icon/list")
        Single<List<QCCgtMallViewModel.MallServiceInfo>> getMallService(@Query("query") String groupId);

        @JsonPath
        @GET("/qcy/clouderp-store/v1.0/plus/forest/prod/config/page")
        Single<PageList<QCForestGoodInfo>> getRecycleCgtList(@Query("query") JSONObject query);

        /**
         * Takes no parameters, so the request URL is the bare path.
         */
        @JsonPath
        @GET("/qcy/clouderp-store/v1.0/plus/forest/butt/config")
        Single<CigaretteEndConfigInfo> getCigaretteEndConfig();

        @Headers({"Content-Type: application/json", "Accept: application/json"})
        @POST("/qcy/clouderp-uc/v1.0/plus/cancel/user")
        @JsonPath
        Single<Boolean> deleteAccount(@Body RequestBody json);

        @Headers({"Content-Type: application/json", "Accept: application/json"})
        @PUT("/qcy/clouderp-uc/v1.0/plus/app/union/user")
        Single<Object> updateUserInfo(@Body RequestBody json);

        /**
         * The argument is sent as the form field code; its Java parameter name plays no part in
         * the request.
         */
        @JsonPath
        @POST("/qcy/clouderp-uc/v1.0/open-src/get/wx/openid")
        @FormUrlEncoded
        Single<String> getWxOpenId(@Field(value = "code") String json);

        @JsonPath
        @Headers("Content-Type: application/json;charset=UTF-8")
        @POST("/qcy/clouderp-uc/v1.0/open-src/umeng/mobile/info")
        Single<String> uMengLogin(@Body PojoParams requestParams);

        /**
         * 扫码登录
         */
        @Headers("Content-Type: application/json;charset=UTF-8")
        @POST("/qcy/clouderp-uc/v1.0/open-src/app/user/scan/qrcode/login")
        Single<Object> scanLogin(@Body PojoParams body);

        /**
         * POS扫码登录授权
         */
        @JsonPath
        @Headers({"Content-Type: application/json", "Accept: application/json"})
        @POST("/qcy/clouderp-uc/v1.0/plus/pos/scan/login/autho")
        Single<Boolean> authPos(@Body RequestBody json);

        /**
         * 获取店铺二维码信息
         */
        @JsonPath
        @GET("/qcy/clouderp-pay/v1.0/plus/api/query/store/qrcode")
        Single<ShopMemberRegisterActivity.ShopQrCodeResponse> getShopQrCodeContent(@Query("query") String query);

        @Headers({"Content-Type: application/json", "Accept: application/json"})
        @POST("/qcy/clouderp-oc/v1.0/plus/suggests/content/add")
        Single<Object> submitSuggest(@Body RequestBody json);

        @JsonPath
        @GET("/qcy/clouderp-oc/v1.0/plus/suggests/type/all/list")
        Single<List<SuggestTypeInfo>> getSuggestTypeList();

        /**
         * The stock analysis calls below all query the store service with a JSONObject. They
         * differ in result shape: a list, a PageList, or single month and year objects.
         */
        @JsonPath
        @GET("/qcy/clouderp-store/v1.0/plus/stock/analysis/top5/by/shopid")
        Single<List<StockAnalysisInfo>> getAnalysisTop5(@Query("query") JSONObject query);

        @JsonPath
        @GET("/qcy/clouderp-store/v1.0/plus/page/stock/analysis/by/shopid")
        Single<PageList<StockAnalysisInfo>> getAnalysisWeekMonthYear(@Query("query") JSONObject query);

        @JsonPath
        @GET("/qcy/clouderp-store/v1.0/plus/stock/analysis/by/shopid/on/month")
        Single<MonthAnalysisInfo> getGoodMonthAnalysis(@Query("query") JSONObject query);

        @JsonPath
        @GET("/qcy/clouderp-store/v1.0/plus/stock/analysis/by/shopid/on/year")
        Single<YearAnalysisInfo> getGoodYearAnalysis(@Query("query") JSONObject query);

        @JsonPath
        @GET("/qcy/clouderp-store/v1.0/plus/prod/sales/ranking/page")
        Single<PageList<CgtRankInfo>> getCigaretteSalesRanking(@Query("query") JSONObject query);

        @JsonPath
        @GET("/qcy/clouderp-store/v1.0/plus/prod/type/sub/list")
        Single<List<GoodsClassifyInfoVo>> getGoodsClassifyList(@Query("query") String query);

        @JsonPath
        @GET("/qcy/clouderp-goods/v1.0/plus/prod/detail/prod/id")
        Single<CgtGoodDetail> getGoodDetail(@Query("query") JSONObject query);

        @JsonPath
        @GET("/qcy/clouderp-admin/v1.0/plus/open-src/bi/single/login")
        Single<QCCgtMallViewModel.BiInfo> getBiSsoToken(@Query("query") String query);

        @JsonPath
        @GET("/qcy/clouderp-order/v1.0/sale-order/get/tobacco/prod/order/detail")
        @Headers("Content-Type: application/json;charset=UTF-8")
        Single<QCCgtOrderDetails> getCgtOrderDetails(@Query("query") String query);

        @JsonPath
        @GET("/qcy/clouderp-order/v1.0/sale-order/get/tobacco/prod/order/page")
        @Headers("Content-Type: application/json;charset=UTF-8")
        Single<PageListData<QCCgtOrderSummaryInfo>> getCgtOrderList(@Query("query") String query);

        @JsonPath
        @Headers("Content-Type: application/json;charset=UTF-8")
        @POST("/qcy/clouderp-common/v1.0/plus/query/sys/dict")
        Single<List<DictInfo>> getDict(@Body PojoParams params);

        @JsonPath
        @GET("/qcy/clouderp-pay/v1.0/plus/get/qcpay/token")
        Single<QcPayTokenInfo> getQcPayToken();

        @JsonPath
        @GET("/qcy/clouderp-order/v1.0/tobacco/service/applay/detail")
        Single<ServiceApplyDetail> getServiceApplyDetail(@Query("query") JSONObject query);

        @JsonPath
        @GET("/qcy/clouderp-order/v1.0/purchase/service/apply/page")
        Single<PageList<ServiceApplyRecordInfo>> getServiceApplyRecordList(@Query("query") JSONObject query);

        @Headers({"Content-Type: application/json", "Accept: application/json"})
        @POST("/qcy/clouderp-order/v1.0/tobacco/service/applay/submit")
        Single<Object> submitServiceApply(@Body RequestBody json);

        @JsonPath
        @GET("/qcy/clouderp-order/v1.0/tobacco/query/chl/service/phone")
        Single<List<ServicePhoneTableItem>> getServicePhoneList(@Query("query") String query);

        @JsonPath
        @GET("/qcy/clouderp-order/v1.0/d/prod/order/logistics/delivery/location")
        Single<LogisticsDeliverLocationInfo> getLogisticsDeliverLocation(@Query("query") JSONObject query);

        @JsonPath
        @GET("/qcy/clouderp-order/v1.0/d/prod/order/logistics/trace/list")
        Single<List<LogisticsTraceInfo>> getLogisticsTraceList(@Query("query") JSONObject query);

        /**
         * Shares its name with getHeadLineLatestInfo(String) above but calls a different oc path
         * and returns a PageList. Passing a JSONObject instead of a String therefore changes both
         * the URL and the result type.
         */
        @JsonPath
        @GET("/qcy/clouderp-oc/v1.0/plus/page/headline/slot/info")
        Single<PageList<HeadlineInfo>> getHeadLineLatestInfo(@Query("query") JSONObject query);

        @JsonPath
        @GET("/qcy/clouderp-oc/v1.0/plus/page/info/slot/list/mobile")
        Single<PageList<InfoPushEntity>> getInfoPushList(@Query("query") JSONObject query);

        @PUT("/qcy/clouderp-oc/v1.0/info-slot/cust/column/content/read")
        Single<Object> setHeadlineRead(@Body PojoParams params);

        @JsonPath
        @Headers("Content-Type: application/json;charset=UTF-8")
        @POST("/qcy/clouderp-oc/v1.0/info-slot/cust/column/content/click")
        Single<String> statisticsContentClick(@Body RequestBody json);

        @JsonPath
        @GET("/qcy/clouderp-oc/v1.0/plus/hs/querycustinfoV6")
        Single<HsCustInfo> queryCustInfoV6(@Query("query") JSONObject query);

        /**
         * 论坛
         */
        @JsonPath
        @GET("/qcy/clouderp-oc/v1.0/plus/forum/statistics")
        Single<ForumStatisticsInfo> getForumStatisticsInfo();

        /**
         * The six forum list endpoints below each take a JSONObject query and return
         * PageList<InvitationInfo>; they differ only in path.
         */
        @JsonPath
        @GET("/qcy/clouderp-oc/v1.0/plus/forum/hot/topic/page")
        Single<PageList<InvitationInfo>> getHotInvitationList(@Query("query") JSONObject query);

        @JsonPath
        @GET("/qcy/clouderp-oc/v1.0/plus/forum/attention/user/topic/page")
        Single<PageList<InvitationInfo>> getFocusInvitationList(@Query("query") JSONObject query);

        @JsonPath
        @GET("/qcy/clouderp-oc/v1.0/plus/forum/favorite/topic/page")
        Single<PageList<InvitationInfo>> getCollectInvitationList(@Query("query") JSONObject query);

        @JsonPath
        @GET("/qcy/clouderp-oc/v1.0/plus/forum/interaction/topic/page")
        Single<PageList<InvitationInfo>> getJoinInvitationList(@Query("query") JSONObject query);

        @JsonPath
        @GET("/qcy/clouderp-oc/v1.0/plus/forum/my/topic/page")
        Single<PageList<InvitationInfo>> getMyInvitationList(@Query("query") JSONObject query);

        @JsonPath
        @GET("/qcy/clouderp-oc/v1.0/plus/forum/history/topic/page")
        Single<PageList<InvitationInfo>> getViewInvitationList(@Query("query") JSONObject query);

        @JsonPath
        @GET("/qcy/clouderp-oc/v1.0/forum/topic/id")
        Single<InvitationDetail> getInvitationDetail(@Query("query") JSONObject query);

        @Headers({"Content-Type: application/json", "Accept: application/json"})
        @POST("/qcy/clouderp-oc/v1.0/forum/topic")
        Single<Object> publishInvitation(@Body RequestBody json);

        @JsonPath
        @Headers({"Content-Type: application/json", "Accept: application/json"})
        @POST("/qcy/clouderp-oc/v1.0/forum/topic/history")
        Single<String> saveInvitationViewHistory(@Body RequestBody json);

        @JsonPath
        @Headers({"Content-Type: application/json", "Accept: application/json"})
        @POST("/qcy/clouderp-oc/v1.0/forum/topic/favorite")
        Single<String> collectInvitation(@Body RequestBody json);

        @HTTP(method = "DELETE", path = "/qcy/clouderp-oc/v1.0/plus/forum/topic/del/favorite", hasBody = true)
        @Headers({"Content-Type: application/json", "Accept: application/json"})
        Single<Object> unCollectInvitation(@Body RequestBody json);

        /**
         * Following posts to forum/topic/attention, while unfollowing sends a DELETE to
         * plus/forum/topic/del/attention. Favorites and likes pair up the same way, so edit both
         * paths of a pair together.
         */
        @JsonPath
        @Headers({"Content-Type: application/json", "Accept: application/json"})
        @POST("/qcy/clouderp-oc/v1.0/forum/topic/attention")
        Single<String> focusForumUser(@Body RequestBody json);

        @HTTP(method = "DELETE", path = "/qcy/clouderp-oc/v1.0/plus/forum/topic/del/attention", hasBody = true)
        @Headers({"Content-Type: application/json", "Accept: application/json"})
        Single<Object> unFocusForumUser(@Body RequestBody json);

        @JsonPath
        @Headers({"Content-Type: application/json", "Accept: application/json"})
        @POST("/qcy/clouderp-oc/v1.0/forum/topic/interaction")
        Single<String> likeInvitation(@Body RequestBody json);

        @HTTP(method = "DELETE", path = "/qcy/clouderp-oc/v1.0/plus/forum/topic/del/interaction", hasBody = true)
        @Headers({"Content-Type: application/json", "Accept: application/json"})
        Single<Object> unLikeInvitation(@Body RequestBody json);

        /**
         * 库存
         */
        @Headers("Content-Type: application/json;charset=UTF-8")
        @POST("/qcy/clouderp-store/v1.0/stock/save/take/stock")
        Single<Object> submitMakeStockGoods(@Body PojoParams params);

        /**
         * submitStockGoods and submitMakeStockGoods both post PojoParams to the store service with
         * a JSON content type and return Object, but they use different paths.
         */
        @Headers("Content-Type: application/json;charset=UTF-8")
        @POST("/qcy/clouderp-store/v1.0/plus/save/shop/instock")
        Single<Object> submitStockGoods(@Body PojoParams params);

        @JsonPath
        @Headers("Content-Type: application/json;charset=UTF-8")
        @POST("/qcy/clouderp-terminal/v1.0/sync/prod/info")
        Single<String> syncShopData(@Body PojoParams params);
    }
}
