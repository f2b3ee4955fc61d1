/*
 * Groups the points-related calls: Retrofit methods in IntegralApi for exchangeable products, a
 * link URL, a user's points and an authorised consume URL, plus three static methods that wrap
 * callback-based AppHttpRequests posts in RxJava Singles. getPointActivityLink fetches the link
 * URL and the point total in parallel, then feeds both into the consume-URL call. The static
 * methods read the current user from AppManager, fail early with SimpleHttpException code "-1"
 * when the needed id is missing, and otherwise parse the response's data field with AppManager's
 * Gson. The class does not override buildRetrofit, so its Retrofit setup comes from AppApiService.
 */
package com.torvolia.ketaishangmao.model.service;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.JsonPath;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.IntegralGoods;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.bean.SkyDetealInfo;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class IntegralService extends AppApiService<IntegralService.IntegralApi> {
    /**
     * Holds the one shared instance, created on the first instance() call.
     */
    private static IntegralService instance;

    private IntegralService() {

    }

    /**
     * Every later call returns the same object, so all callers share one Api proxy.
     */
    public static IntegralService instance() {
        if (instance == null) {
            instance = new IntegralService();
        }
        return instance;
    }


    public interface IntegralApi {
        @JsonPath
        @POST("/qcy/clouderp-goods/api/product/getShopExchangeProd")
        @FormUrlEncoded
        Single<List<IntegralGoods>> getShopExchangeProdcuts(@Field("areaId") String areaId, @Field("type") int type);

        /**
         * Selects data.url from the reply as a plain string; getPointActivityLink passes it on as
         * the redirect field.
         */
        @POST("/qcy/clouderp-common/api/common/link/getLinkUrl")
        @FormUrlEncoded
        @JsonPath("$.data.url")
        Single<String> getLinkUrl(@Field("linkGroupId") int linkGroupId, @Field("orderSeq") int orderSeq);

        /**
         * Selects data.integral as the user's point total, which getPointActivityLink sends on as
         * the credits field.
         */
        @JsonPath("$.data.integral")
        @POST("/qcy/clouderp-uc/api/coin/getUserCoins")
        @FormUrlEncoded
        Single<Integer> getUserPoints(@Field("userId") String userId);

        /**
         * The Java parameter coins is sent as the form field credits and url as redirect, so the
         * names in code differ from those on the wire.
         */
        @JsonPath
        @POST("/qcy/clouderp-uc/api/duiba/noLogin")
        @FormUrlEncoded
        Single<String> getAuthorizedPointsConsumeUrl(@Field("userId") String userId, @Field("credits") int coins, @Field("redirect") String url);
    }

    /**
     * 获取积分兑换链接与用户积分，再据此获取积分消费链接
     *
     * @return 积分兑换链接
     */
    public Single<String> getPointActivityLink(String userId, int linkGroupId, int orderSeq) {

        //同时获取用户信息与积分兑换链接，并彼此同步
        return Single.zip(
                api().getLinkUrl(linkGroupId, orderSeq),
                api().getUserPoints(userId),
                Pair::new
        ).flatMap(pair -> api().getAuthorizedPointsConsumeUrl(userId, pair.second, pair.first));
    }


    /**
     * Posts the current user's id with the page index and size to the coin operation detail
     * endpoint and emits the data array as SkyDetealInfo objects. Nothing is sent until
     * subscription, because the body of Single.create runs only then.
     */
    public static Single<List<SkyDetealInfo>> getMallIntegralInfoList(int pageIndex, int pageSize){
        return Single.create(r -> {
            // getUserInfo is called twice; a null user and a null or empty user id all lead to the
            // early error below.
            final String userid = AppManager.getUserInfo() == null ? "" : AppManager.getUserInfo().getUserId();

            if (TextUtils.isEmpty(userid)) {

                // A subscriber that has already disposed receives nothing, and no request is sent.
                if (r.isDisposed()) {
                    return;
                }
                // The code "-1" is a local marker, produced before any network call.
                r.onError(new SimpleHttpException("-1","获取用户信息失败"));
                return;
            }

            RequestParams requestParams = new RequestParams();
            requestParams.put("userId", userid);
            // Paging values are sent as text, so pageIndex 2 and pageSize 20 become "2" and "20".
            requestParams.add("pageIndex", pageIndex+"");
            requestParams.add("pageSize", pageSize+"");
            AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-uc/api/coin/getCoinOperatorDetail",
                    requestParams, new AppHttpCallBack() {
                        @Override
                        public void onSuccess(int code, Header[] headers, JSONObject response) {
                            // Success needs a non-null response with a data key whose string form
                            // is non-empty; a missing key or an empty string falls through to the
                            // parse error below.
                            if (null != response && response.has("data")) {
                                try {
                                    String data = response.getString("data");
                                    if (!TextUtils.isEmpty(data)) {
                                        Type type = new TypeToken<List<SkyDetealInfo>>() {
                                        }.getType();
                                        // Gson turns the data string into the list using the
                                        // TypeToken's generic type, which keeps the element type
                                        // SkyDetealInfo at runtime.
                                        List<SkyDetealInfo> pointInfoList = AppManager.getGson().fromJson(data, type);
                                        r.onSuccess(pointInfoList);
                                        return;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Reached when any check above fails or a JSONException was caught; it
                            // reports a plain Throwable with a parse-failure message.
                            if (!r.isDisposed()) {
                                r.onError(new Throwable("数据解析异常"));
                            }
                        }

                        @Override
                        public void onError(String code, String msg) {
                            // A server-level error keeps its string code and message inside
                            // SimpleHttpException, so subscribers can tell it apart from transport
                            // failures.
                            if (r.isDisposed()) {
                                return;
                            }
                            r.onError(new SimpleHttpException(code, msg));
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                            // A transport failure is passed on as the original throwable, and the
                            // error body is not inspected.
                            if (r.isDisposed()) {
                                return;
                            }
                            r.onError(throwable);
                        }
                    });
        });
    }


    /**
     * Follows the same steps as getMallIntegralInfoList, including the user-id check and the
     * paging fields, but posts to the exchange product endpoint and still emits SkyDetealInfo
     * items.
     */
    public static Single<List<SkyDetealInfo>> getExchangeProd(int pageIndex, int pageSize){
        return Single.create(r -> {
            final String userid = AppManager.getUserInfo() == null ? "" : AppManager.getUserInfo().getUserId();

            if (TextUtils.isEmpty(userid)) {

                if (r.isDisposed()) {
                    return;
                }
                r.onError(new SimpleHttpException("-1","获取用户信息失败"));
                return;
            }

            RequestParams requestParams = new RequestParams();
            requestParams.put("userId", userid);
            requestParams.add("pageIndex", pageIndex+"");
            requestParams.add("pageSize", pageSize+"");
            AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-goods/api/product/getExchangeProd",
                    requestParams, new AppHttpCallBack() {
                        @Override
                        public void onSuccess(int code, Header[] headers, JSONObject response) {
                            if (null != response && response.has("data")) {
                                try {
                                    String data = response.getString("data");
                                    if (!TextUtils.isEmpty(data)) {
                                        Type type = new TypeToken<List<SkyDetealInfo>>() {
                                        }.getType();
                                        List<SkyDetealInfo> pointInfoList = AppManager.getGson().fromJson(data, type);
                                        r.onSuccess(pointInfoList);
                                        return;
                                    }
                                } catch (JSONException | JsonParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (!r.isDisposed()) {
                                r.onError(new Throwable("数据解析异常"));
                            }
                        }

                        @Override
                        public void onError(String code, String msg) {
                            if (r.isDisposed()) {
                                return;
                            }
                            r.onError(new SimpleHttpException(code, msg));
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                            if (r.isDisposed()) {
                                return;
                            }
                            r.onError(throwable);
                        }
                    });
        });
    }


    /**
     * Takes no arguments: it keys the request on the current user's area id instead of the user
     * id, and sends no paging fields.
     */
    public static Single<List<ShopsInfo>> getPickupShopList(){
        return Single.create(r -> {
            // A null user and a null or empty area id both lead to the early error with the
            // area-specific message.
            final String areaId = AppManager.getUserInfo() == null ? "" : AppManager.getUserInfo().getAreaId();

            if (TextUtils.isEmpty(areaId)) {

                if (r.isDisposed()) {
                    return;
                }
                r.onError(new SimpleHttpException("-1","获取用户区域失败"));
                return;
            }

            RequestParams requestParams = new RequestParams();
            requestParams.put("areaId", areaId);
            AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-goods/api/product/getPickupShopList",
                    requestParams, new AppHttpCallBack() {
                        @Override
                        public void onSuccess(int code, Header[] headers, JSONObject response) {
                            if (null != response && response.has("data")) {
                                try {
                                    String data = response.getString("data");
                                    if (!TextUtils.isEmpty(data)) {
                                        Type type = new TypeToken<List<ShopsInfo>>() {
                                        }.getType();
                                        // The data array is parsed into ShopsInfo objects through
                                        // the same TypeToken approach as the methods above.
                                        List<ShopsInfo> shopsInfoList = AppManager.getGson().fromJson(data, type);
                                        r.onSuccess(shopsInfoList);
                                        return;
                                    }
                                } catch (JSONException e) {
                                    // A JSONException while reading data becomes an error for the
                                    // subscriber below, not just a printed trace.
                                    e.printStackTrace();
                                }
                            }
                            if (!r.isDisposed()) {
                                r.onError(new Throwable("数据解析异常"));
                            }
                        }

                        @Override
                        public void onError(String code, String msg) {
                            // Server errors keep their string code, as in the other two static
                            // methods.
                            if (r.isDisposed()) {
                                return;
                            }
                            r.onError(new SimpleHttpException(code, msg));
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                            // The original throwable reaches the subscriber unchanged.
                            if (r.isDisposed()) {
                                return;
                            }
                            r.onError(throwable);
                        }
                    });
        });
    }

}
