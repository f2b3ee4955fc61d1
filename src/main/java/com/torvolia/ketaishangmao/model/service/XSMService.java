/*
 * Wraps backend calls for ordering, customer authorization and mall access as RxJava `Single`
 * values, in two styles. The first style is the Retrofit interface `XSMApi`, whose client
 * `buildRetrofit` configures with XML conversion and cookie handling. The second style is a set of
 * static methods that post or get through `AppHttpRequests` and bridge its three callbacks to the
 * emitter: `onSuccess` may emit a value, while `onError` and `onFailure` emit errors. Most static
 * methods emit only when the JSON reply carries a usable "data" field and otherwise fail with a
 * generic message. The HTTP call runs when the `Single` is subscribed, but some methods read their
 * parameters from `AppManager` at call time.
 */
package com.torvolia.ketaishangmao.model.service;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.torvolia.ketaishangmao.common.HttpBase;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.bean.MyOrder;
import com.torvolia.ketaishangmao.model.bean.OrgOrderRuleInfo;
import com.torvolia.ketaishangmao.model.data.response.XSMLoginResponse;
import com.torvolia.ketaishangmao.model.data.response.XSMVerificationResponse;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.interceptor.ReceivedCookiesInterceptor;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ShopsInfo;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Supplies `buildRetrofit` to the `AppApiService` base with `XSMApi` as its API type; the static
 * request methods below do not go through that Retrofit instance.
 */
public class XSMService extends AppApiService<XSMService.XSMApi> {
    private static final String TAG = "XSMService";

    /**
     * Both endpoints are form-encoded POSTs resolved against the base URL from `buildRetrofit`.
     * `login` sends the same `securityID` field name that `verify` takes, together with the user
     * name, password and validation code.
     */
    public interface XSMApi {

        @FormUrlEncoded
        @POST("forverify/service")
        Single<XSMVerificationResponse> verify(@Field("securityID") String securityID);

        @FormUrlEncoded
        @POST("doverify/service")
        Single<XSMLoginResponse> login(@Field("j_username") String username,
                                       @Field("j_password") String password,
                                       @Field("securityID") String securityID,
                                       @Field("j_valcode") String valcode);

    }

    /**
     * These codes are plain strings, so callers must compare them with `equals`, not `==`.
     */
    public final static String ERROR_LOCAL_FAIL = "1";
    public final static String ERROR_AUTH_FAIL = "2";
    public final static String ERROR_EXPRIED = "3";
    public final static String ERROR_FAIL = "4";

    /**
     * Shared by every caller once `instance()` has created it.
     */
    private static XSMService instance;

    private XSMService() {
    }

    /**
     * Creates the object on the first call and returns that same object on every later call.
     */
    public static XSMService instance() {
        if (instance == null) {
            instance = new XSMService();
        }
        return instance;
    }

    @Override
    protected Retrofit buildRetrofit() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> LogUtil.info("response", message));
        // `BODY` level writes headers and full request and response bodies to `LogUtil` under the
        // tag "response".
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Retrofit requires a base URL that ends in "/". With that slash, "forverify/service"
        // resolves to `XSM_URL` + "/st/verify/forverify/service".
        return new Retrofit.Builder()
                .client(new OkHttpClient.Builder()
                        .addInterceptor(logging)
                        .addInterceptor(new ReceivedCookiesInterceptor())
                        .build())
                .baseUrl(HttpBase.XSM_URL + "/st/verify/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .build();
    }

    /**
     * The parameters are built when `authLogin` is called, so the user id is the one stored at
     * that moment, not at subscription. The reply is emitted as is, with no check of its content.
     */
    public static Single<JSONObject> authLogin(String CustCode, String PassWord, String CustId) {
        RequestParams params = new RequestParams();
        String userId = "";
        // When no user info is stored, "userId" is sent as an empty string instead of being left
        // out.
        if (AppManager.getUserInfo() != null) {
            userId = AppManager.getUserInfo().getUserId();
        }
        params.put("userId", userId);
        params.put("custCode", CustCode);
        params.put("custPwd", PassWord);
        params.put("shopId", CustId);
        return Single
                .create(e -> AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/doCustAuth", params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject responses) throws InterruptedException {
                        e.onSuccess(responses);
                    }

                    @Override
                    public void onError(String code, String message) {
                        e.onError(new SimpleHttpException(code, message));
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject responses) {
                        e.onError(throwable);
                    }
                }));
    }

    /**
     * The parameters are built inside `create`, so each subscription sends a fresh request. The
     * whole reply object is emitted, not only its "data".
     */
    public static Single<JSONObject> getOrdersByPeriod(String CustCode) {
        return Single.create(emitter -> {
            RequestParams params = new RequestParams("custCode", CustCode);
            AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getOrdersByPeriod", params, new AppHttpCallBack() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject responses) {
                    // For example, {"data":"[]"} emits the full reply, while {"data":""} or a
                    // reply without "data" fails with the generic data-error message.
                    if (responses != null && responses.has("data")) {
                        LogUtil.info("XSMService", responses.toString());
                        try {
                            String data = responses.getString("data");
                            if (!TextUtils.isEmpty(data)) {
                                emitter.onSuccess(responses);
                            } else if (!emitter.isDisposed()) {
                                emitter.onError(new Throwable("数据异常"));
                            }
                        } catch (JSONException e) {
                            // Calling `onError` on an emitter that is already disposed would send
                            // the error to RxJava's global error handler, so these checks drop it
                            // instead.
                            if (emitter.isDisposed()) {
                                return;
                            }
                            emitter.onError(new Throwable("数据异常"));
                            e.printStackTrace();
                        }
                    } else if (!emitter.isDisposed()) {
                        emitter.onError(new Throwable("数据异常"));
                    }
                }

                @Override
                public void onError(String code, String message) {
                    if (emitter.isDisposed()) {
                        return;
                    }
                    emitter.onError(new SimpleHttpException(code, message));
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject responses) {
                    if (emitter.isDisposed()) {
                        return;
                    }
                    emitter.onError(throwable);
                }
            });
        });
    }

    /**
     * Unlike the other methods, this one parses "data" into `MyOrder` objects instead of handing
     * back the raw reply. Its parameters are captured when the method is called, so every
     * subscription to the same `Single` reuses the same customer code and date range.
     */
    public static Single<List<MyOrder>> getOrders(String CustCode, String startTime, String endTime) {
        RequestParams params = new RequestParams("custCode", CustCode);
        params.put("beginDate", startTime);
        params.put("endDate", endTime);
        return Single.create(emitter -> {
            AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/other/getOrder", params, new AppHttpCallBack() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject responses) {
                    if (responses != null && responses.has("data")) {
                        LogUtil.info("XSMService", responses.toString());
                        try {
                            String data = responses.getString("data");
                            if (!TextUtils.isEmpty(data)) {
                                // The anonymous `TypeToken` subclass keeps the generic element
                                // type. Passing a plain `List.class` would leave Gson unable to
                                // build `MyOrder` elements.
                                Type type = new TypeToken<List<MyOrder>>() {
                                }.getType();
                                // For example, a data string holding a two-element JSON array
                                // emits a list of two `MyOrder` objects.
                                emitter.onSuccess(AppManager.getGson().<List<MyOrder>>fromJson(data, type));
                            } else if (!emitter.isDisposed()) {
                                emitter.onError(new Throwable("数据异常"));
                            }
                        } catch (JSONException e) {
                            if (emitter.isDisposed()) {
                                return;
                            }
                            emitter.onError(new Throwable("数据异常"));
                            e.printStackTrace();
                        }
                    } else if (!emitter.isDisposed()) {
                        emitter.onError(new Throwable("数据异常"));
                    }
                }

                @Override
                public void onError(String code, String message) {
                    if (emitter.isDisposed()) {
                        return;
                    }
                    emitter.onError(new SimpleHttpException(code, message));
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject responses) {
                    if (emitter.isDisposed()) {
                        return;
                    }
                    emitter.onError(throwable);
                }
            });
        });
    }

    /**
     * Looks up one order by its `coNum`. Its checks on "data" and its error mapping match
     * `getOrdersByPeriod`.
     */
    public static Single<JSONObject> getCustomerOrderStatus(String coNum) {
        return Single.create(emitter -> {
            RequestParams params = new RequestParams("coNum", coNum);
            AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/other/getCustomerOrderStatus", params, new AppHttpCallBack() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject responses) {
                    if (responses != null && responses.has("data")) {
                        LogUtil.info("XSMService", responses.toString());
                        try {
                            String data = responses.getString("data");
                            if (!TextUtils.isEmpty(data)) {
                                emitter.onSuccess(responses);
                            } else if (!emitter.isDisposed()) {
                                emitter.onError(new Throwable("数据异常"));
                            }
                        } catch (JSONException e) {
                            if (emitter.isDisposed()) {
                                return;
                            }
                            emitter.onError(new Throwable("数据异常"));
                            e.printStackTrace();
                        }
                    } else if (!emitter.isDisposed()) {
                        emitter.onError(new Throwable("数据异常"));
                    }
                }

                @Override
                public void onError(String code, String message) {
                    if (emitter.isDisposed()) {
                        return;
                    }
                    emitter.onError(new SimpleHttpException(code, message));
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject responses) {
                    if (emitter.isDisposed()) {
                        return;
                    }
                    emitter.onError(throwable);
                }
            });
        });
    }


    /**
     * Gson fills these fields by matching the JSON keys "access_url" and "order_url" to the field
     * names exactly, so renaming a field breaks the mapping.
     */
    class CgtNoneEntity {
        String access_url;
        String order_url;

        public String getAccess_url() {
            return access_url;
        }

        public void setAccess_url(String access_url) {
            this.access_url = access_url;
        }

        public String getOrder_url() {
            return order_url;
        }

        public void setOrder_url(String order_url) {
            this.order_url = order_url;
        }
    }

    /**
     * `AppManager.getCgtCustInfo()` must be non-null when this method is called, because its
     * getters are used immediately, before subscription. The request is a GET against
     * `BASE_URL_USER`.
     */
    public static Single<Pair<String, String>> getCgtNoneOrderList() {
        RequestParams params = new RequestParams();
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        params.put("custCode", cgtCustInfo.getCustCode());
        params.put("saleCenterCode", cgtCustInfo.getSaleCenterCode());
        return Single.create(emitter -> {
            AppHttpRequests.getInstance().sendCgtNoRequestGet(HttpConstants.BASE_URL_USER, "/qcy/clouderp-pay/api/pay/getMallAccessUrl", params,
                    new AppHttpCallBack() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject responses) {
                            if (responses != null && responses.has("data")) {
                                try {
                                    String data = responses.getString("data");
                                    CgtNoneEntity cgtNoneEntity = AppManager.getGson().fromJson(data, CgtNoneEntity.class);
                                    // Gson returns null for an empty JSON text. A "data" value of
                                    // "" therefore ends here with error code "-1" instead of a
                                    // `Pair` of nulls.
                                    if (cgtNoneEntity == null) {
                                        if (emitter.isDisposed()) {
                                            return;
                                        }
                                        emitter.onError(new SimpleHttpException("-1", "数据异常"));
                                    } else {
                                        // The first element is the access URL and the second the
                                        // order URL. Either one is null when its key is missing
                                        // from "data".
                                        emitter.onSuccess(new Pair<>(cgtNoneEntity.getAccess_url(), cgtNoneEntity.getOrder_url()));
                                    }
                                } catch (JSONException e) {
                                    if (emitter.isDisposed()) {
                                        return;
                                    }
                                    emitter.onError(new Throwable("数据异常"));
                                    e.printStackTrace();
                                }
                            } else if (!emitter.isDisposed()) {
                                emitter.onError(new Throwable("数据异常"));
                            }
                        }

                        @Override
                        public void onError(String code, String message) {
                            if (emitter.isDisposed()) {
                                return;
                            }
                            emitter.onError(new SimpleHttpException(code, message));
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject responses) {
                            if (emitter.isDisposed()) {
                                return;
                            }
                            emitter.onError(throwable);
                        }
                    });
        });
    }

    /**
     * User and shop info are read at subscription. A stored user is required because its mobile
     * and name are used directly, while the shop name and address are sent only when local shop
     * info exists. The coordinates go out as doubles, and any reply containing "data" is emitted
     * even if that value is empty.
     */
    public static Single<JSONObject> getCgtNoneToken(String district, double lng, double lat) {
        return Single.create(emitter -> {
            ClientUser clientUser = AppManager.getUserInfo();
            ShopsInfo shopsInfo = AccountManager.getInstance().getLocalUserShopInfo();
            RequestParams params = new RequestParams();
            params.put("login", clientUser.getMobile());
            params.put("receiver", clientUser.getUserName());
            params.put("phone", clientUser.getMobile());
            if (shopsInfo != null) {
                params.put("name", shopsInfo.getShopName());
                params.put("address", shopsInfo.getAddress());
            }
            // `district` is sent as "areaId".
            params.put("areaId", district);
            params.put("lng", lng);
            params.put("lat", lat);
            AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/zdwx/getToken", params, new AppHttpCallBack() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject responses) {
                    if (responses != null && responses.has("data")) {
                        LogUtil.info("XSMService", responses.toString());
                        emitter.onSuccess(responses);
                    } else if (!emitter.isDisposed()) {
                        emitter.onError(new Throwable("数据异常"));
                    }
                }

                @Override
                public void onError(String code, String message) {
                    if (emitter.isDisposed()) {
                        return;
                    }
                    emitter.onError(new SimpleHttpException(code, message));
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject responses) {
                    emitter.onError(throwable);
                }
            });
        });
    }


    /**
     * Succeeds only when "code" is "000" and "data" parses into an `OrgOrderRuleInfo` with a
     * non-empty org code; every other outcome fails with the same "no ordering conditions"
     * message. For example, {"code":"000","data":{"orgCode":""}} fails, while a non-empty
     * `orgCode` emits the parsed object.
     */
    public static Single<OrgOrderRuleInfo> getOrgOrderRuleInfo(String orgCode) {
        return Single.create(e -> {
            RequestParams params = new RequestParams("orgCode", orgCode);
            AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getOrgOrderRule", params, new AppHttpCallBack() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject responses) throws InterruptedException {
                    try {
                        // `getString` throws when "code" is absent, and the catch below turns that
                        // into the same error.
                        if ("000".equals(responses.getString("code"))) {
                            if (responses.has("data")) {
                                String data = responses.getString("data");
                                if (!TextUtils.isEmpty(data)) {
                                    OrgOrderRuleInfo orgOrderRuleInfo = AppManager.getGson().fromJson(data, OrgOrderRuleInfo.class);
                                    if (orgOrderRuleInfo != null && !TextUtils.isEmpty(orgOrderRuleInfo.getOrgCode())) {
                                        e.onSuccess(orgOrderRuleInfo);
                                    } else {
                                        e.onError(new Throwable("未获取到订购条件"));
                                    }
                                } else {
                                    e.onError(new Throwable("未获取到订购条件"));
                                }
                            } else {
                                e.onError(new Throwable("未获取到订购条件"));
                            }
                        } else {
                            e.onError(new Throwable("未获取到订购条件"));
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        e.onError(new Throwable("未获取到订购条件"));
                    }
                }

                @Override
                public void onError(String code, String message) {
                    e.onError(new SimpleHttpException(code, message));
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject responses) {
                    e.onError(throwable);
                }
            });
        });
    }
}
