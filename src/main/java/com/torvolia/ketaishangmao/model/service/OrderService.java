/*
 * Static helpers that turn order, sales and user-setting requests into RxJava Singles. Most
 * methods hand an endpoint path, RequestParams and a target class to AsyncHttp2RxConverter.
 * getMerchant, getHeaderOrder and getCustomerOrders instead use Single.create with their own
 * callbacks on AppHttpRequests, or on the function returned by
 * AsyncHttp2RxConverter.getPostRequest. No state is shared between methods, and the Single.create
 * methods send their request only when subscribed.
 */
package com.torvolia.ketaishangmao.model.service;

import androidx.core.util.Pair;

import com.torvolia.ketaishangmao.model.adapter.AsyncHttp2RxConverter;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpCallback;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.BigTaskBean;
import com.torvolia.ketaishangmao.model.bean.MyOrder;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.bean.ScanPermissionIsViasable;
import com.torvolia.ketaishangmao.model.data.MemberInfo;
import com.torvolia.ketaishangmao.model.data.OrderStat;
import com.torvolia.ketaishangmao.model.data.PeriodType;
import com.torvolia.ketaishangmao.model.data.SaleStat;
import com.torvolia.ketaishangmao.model.data.ShopType;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.unionpay.ScanIsVisableModel;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.RequestParamsUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.CommodityInfo;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.List;

import org.joda.time.LocalDateTime;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderService {

    /**
     * Emits the raw JSON object of a successful reply, with no parsing; the mobile number is sent
     * as custCode.
     */
    public static Single<JSONObject> getMerchant(String mobile) {
        return Single.create(e -> AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getMerchant", new RequestParams("custCode", mobile), new AppHttpCallBack() {
            @Override
            public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
                e.onSuccess(jsonObject);
            }

            @Override
            public void onError(String s, String s1) {
                // The string error code is parsed to an int for SimpleHttpException, unlike
                // IntegralService, which keeps the code as a string.
                e.onError(new SimpleHttpException(Integer.parseInt(s), s1));
            }

            @Override
            public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                e.onError(throwable);
            }
        }));
    }

    /**
     * Sends the mobile number under custCode, the same field name getMerchant uses.
     */
    public static Single<OrderDetail> getCustomerOrder(String mobile) {
        return AsyncHttp2RxConverter.requestItemResponse("/qcy/clouderp-order/api/cgt/order/getOrdersByPeriod", new RequestParams("custCode", mobile), 2, OrderDetail.class);
    }

    /**
     * Both dates are formatted with DateUtil.APP_DATE_TIME_PATTERN inside Single.create, so a null
     * date fails the Single with a NullPointerException instead of throwing at the call site.
     */
    public static Single<List<MyOrder>> getHeaderOrder(String userId, LocalDateTime beginDate, LocalDateTime endDate) {
        return Single.create(e -> AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/other/getOrder",
                new RequestParams("custCode", userId, "beginDate", beginDate.toString(DateUtil.APP_DATE_TIME_PATTERN), "endDate", endDate.toString(DateUtil.APP_DATE_TIME_PATTERN)), new SimpleHttpCallback() {

                    @Override
                    public void onSuccess(String response) {
                        // SimpleHttpCallback hands over the response as a string, which Gson reads
                        // as a list of MyOrder.
                        Type type = new TypeToken<List<MyOrder>>() {
                        }.getType();
                        try {
                            final List<MyOrder> orders = AppManager.getGson().fromJson(response, type);
                            e.onSuccess(orders);
                        } catch (Exception ex) {

                            if (e.isDisposed()) {
                                return;
                            }
                            e.onError(ex);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (e.isDisposed()) {
                            return;
                        }
                        e.onError(throwable);
                    }
                }));
    }

    /**
     * 获取配送任务数据
     */
    public static Single<BigTaskBean> getDeliveryTasks(String userId) {
        return AsyncHttp2RxConverter.requestItemResponse("/qcy/clouderp-order/api/cgt/other/getDeliverTask", new RequestParams("userId", userId), 4, BigTaskBean.class);
    }

    /**
     * 客户经理的今日客户数及今日客户订单数
     */
    public static Single<OrderStat> getTodayOrderStatForCustomerManager(String userid, String userType) {
        // Uses requestResponse with an explicit ResponseParser instead of requestItemResponse, and
        // sends the user id under the field name mobile.
        return AsyncHttp2RxConverter.requestResponse("/qcy/clouderp-order/api/cgt/other/getSlsmancodeCustTodayOrder", new RequestParams("mobile", userid, "userType", userType), new AsyncHttp2RxConverter.ResponseParser<>(OrderStat.class));
    }

    /**
     * 获取扫码监控数据源头
     */
    public static Single<ScanIsVisableModel> getSweepCodeMonitoringData(String mobile, String userType) {
        // Calls the same settings endpoint as getIsVisableData, but sends mobile and userType and
        // parses into ScanIsVisableModel.
        return AsyncHttp2RxConverter.requestResponse("/qcy/clouderp-uc/api/user/getUserSettings", new RequestParams("mobile", mobile,"userType" ,userType), new AsyncHttp2RxConverter.ResponseParser<>(ScanIsVisableModel.class));
    }

    public static Single<SaleStat> getSaleStatistics(ShopType shopType, PeriodType periodType) {
        // Sends the shop type's getText value and the period enum's constant name from name(), so
        // renaming a PeriodType constant changes what the server receives.
        return AsyncHttp2RxConverter.requestItemResponse("/qcy/clouderp-store/api/commodity/getSaleStatisticsV2", new RequestParams("shopType", shopType.getText(), "dateType", periodType.name()), 2, SaleStat.class);
    }

    public static Single<MemberInfo> getMemberInfo(String customerMobile) {
        // The customer's mobile number is sent under the field name userId.
        return AsyncHttp2RxConverter.requestItemResponse("/qcy/clouderp-goods/api/ktProduct/getMemberInfo", new RequestParams("userId", customerMobile), 2, MemberInfo.class);
    }


    /**
     * Emits the requested page of commodity records paired with the server's total count, so
     * callers can work out whether more pages remain.
     */
    public static Single<Pair<List<CommodityInfo>, Integer>> getCustomerOrders(String customerMobile, String status, String beginDate, String endDate, int page) {
        return Single.create(e -> {
            // page goes in as an int alongside the string filters; the RequestHandle is kept so
            // that disposal can cancel the call.
            RequestHandle requestHandle = AsyncHttp2RxConverter.getPostRequest(1).apply("/qcy/clouderp-store/api/commodity/getCustomerOrderList",
                    RequestParamsUtil.ofNonNullable("customerMobile", customerMobile, "status", status, "beginDate", beginDate, "endDate", endDate, "page", page
                    ), new SimpleHttpCallback() {

                        @Override
                        protected String getJsonRootElement(JSONObject jsonObject) {
                            return jsonObject.toString();
                        }

                        @Override
                        public void onSuccess(String response) {
                            try {
                                final JSONObject map = new JSONObject(response);
                                // A missing or non-numeric count, or a missing list, throws
                                // JSONException and ends in the error branch below.
                                final int count = map.getInt("count");
                                Type type = new TypeToken<List<CommodityInfo>>() {
                                }.getType();
                                final List<CommodityInfo> infoList = AppManager.getGson().fromJson(map.getString("list"), type);
                                // For example, a reply with 20 items and a count of 135 emits a
                                // Pair holding the 20-item list and 135.
                                e.onSuccess(new Pair<>(infoList, count));
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                                if (e.isDisposed()) {
                                    return;
                                }
                                e.onError(e1);
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            if (e.isDisposed()) {
                                return;
                            }
                            e.onError(throwable);
                        }

    });

            // Cancels a request that is still running when the subscriber disposes; the null check
            // covers the case where getPostRequest returns no handle.
            e.setCancellable(() -> {
                if(requestHandle != null && !requestHandle.isFinished()){
                    requestHandle.cancel(true);
                }

            });
        });
    }


    /**
     * 获取扫码功能是否可见的设置
     */
    public static Single<ScanPermissionIsViasable> getIsVisableData(String userId) {
        // Sends only userId to the user settings endpoint and parses the reply into
        // ScanPermissionIsViasable.
        return AsyncHttp2RxConverter.requestResponse("/qcy/clouderp-uc/api/user/getUserSettings", new RequestParams("userId", userId), new AsyncHttp2RxConverter.ResponseParser<>(ScanPermissionIsViasable.class));
    }

}
