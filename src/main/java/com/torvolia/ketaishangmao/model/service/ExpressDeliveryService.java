/*
 * Wraps the callback-style AppHttpRequests client in RxJava types for listing, fetching, saving
 * and updating express packages and for listing delivery companies. Each static method returns a
 * Single or a Completable whose create block sends the request on subscription, so subscribing
 * twice sends the request twice. Successful JSON is parsed with the Gson from AppManager. Errors
 * are passed on only while the subscriber is still attached, and the two Completable methods treat
 * an EmptyDataException as success.
 */
package com.torvolia.ketaishangmao.model.service;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.model.adapter.SimpleHttpCallback;
import com.torvolia.ketaishangmao.model.data.DeliveryCompany;
import com.torvolia.ketaishangmao.model.data.EmptyDataException;
import com.torvolia.ketaishangmao.model.data.ExpressOrder;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.RequestParamsUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import java.lang.reflect.Type;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 快递代管
 *
 */
public class ExpressDeliveryService {
    /**
     * Date bounds are formatted as year, month and day joined by hyphens, and a missing date or an
     * empty filter is passed as null. The remaining arguments go in unchanged; pageIndex and
     * pageSize are boxed Integers and may also be null. The names and values are handed to
     * RequestParamsUtil.ofNonNullable as alternating pairs.
     */
    public static Single<List<ExpressOrder>> getPackages(String shopId, DateTime beginDate, DateTime endDate, String status,
            String deliverCompanyCode, Integer pageIndex, Integer pageSize, String filter) {
        return Single.create(emitter -> {

                    AppHttpRequests.getInstance()
                            .sendRequestGet("/qcy/clouderp-store/api/shop/getPackageList",
                            RequestParamsUtil.ofNonNullable(
                            "shopId",shopId,
                            "beginDate",beginDate == null ? null : beginDate.toString("yyyy-MM-dd"),
                            "endDate",endDate == null ? null : endDate.toString("yyyy-MM-dd"),
                            "status",status,
                            "deliverCompanyCode",deliverCompanyCode,
                            "pageIndex",pageIndex,
                            "pageSize",pageSize,
                            "filter",TextUtils.isEmpty(filter) ? null : filter),
                            new SimpleHttpCallback(){
                                @Override
                                public void onSuccess(String json) {
                                    // The anonymous TypeToken subclass keeps the full
                                    // List<ExpressOrder> type at runtime, so Gson builds
                                    // ExpressOrder elements instead of generic maps.
                                    Type type = new TypeToken<List<ExpressOrder>>(){}.getType();
                                    emitter.onSuccess(AppManager.getGson().fromJson(json, type));
                                }

                                @Override public void onError(Throwable e) {
                                    // Skipping the emitter once the subscriber has disposed
                                    // matters because RxJava does not simply drop an error emitted
                                    // after disposal; it routes it to the global RxJavaPlugins
                                    // error handler.
                                    if(emitter.isDisposed()){
                                        return;
                                    }
                                    emitter.onError(e);
                                }
                            });
                });
    }



    /**
     * 新增或修改包裹信息
     */
    public static Completable savePackageInfo(String shopId, String userId, ExpressOrder pkg) {
        // Every field is read from pkg when the Completable is subscribed, not when
        // savePackageInfo is called, so changes made to pkg before subscribing are sent. A null
        // pkg makes the create block throw, and RxJava reports that as onError.
        return Completable.create(emitter -> {
            RequestParams params = new RequestParams();
            params.put("shopId", shopId);
            params.put("userId", userId);
            params.put("id", pkg.getId());
            params.put("customerMobile", pkg.getCustomerMobile());
            params.put("deliverCompanyCode", pkg.getDeliverCompanyCode());
            params.put("deliverCompanyName", pkg.getDeliverCompanyName());
            params.put("packageCode", pkg.getPackageCode());
            params.put("shelveCode", pkg.getShelveCode());
            params.put("remark", pkg.getRemark());
            AppHttpRequests.getInstance()
                    .sendRequestGet("/qcy/clouderp-store/api/shop/savePackageInfo", params, new SimpleHttpCallback(){

                        @Override public void onSuccess(String result) {
                            emitter.onComplete();
                        }

                        @Override public void onError(Throwable e) {
                            // An EmptyDataException counts as success here, so the Completable
                            // completes normally. Any other error is forwarded unless the
                            // subscriber has already disposed.
                            if(e instanceof EmptyDataException){
                                emitter.onComplete();
                            }else {
                                if(emitter.isDisposed()){
                                    return;
                                }
                                emitter.onError(e);
                            }
                        }
                    });
        });
    }

    /**
     * 更新包裹状态
     *
     * @param id     包裹id
     * @param status 状态
     * @return 包裹状态
     */
    public static Completable updatePackageStatus(String id, String status) {
        // Sends only id and status, built with the RequestParams constructor that takes
        // alternating keys and values. It follows the same rule as savePackageInfo: an
        // EmptyDataException completes the Completable instead of failing it.
        return Completable.create(emitter -> AppHttpRequests.getInstance()
                .sendRequestGet("/qcy/clouderp-store/api/shop/updatePackageStatus", new RequestParams("id",id,"status",status), new SimpleHttpCallback(){
                    @Override public void onSuccess(String result) {
                        emitter.onComplete();
                    }

                    @Override public void onError(Throwable e) {
                        if(e instanceof EmptyDataException){
                            emitter.onComplete();
                        }else {
                            if(emitter.isDisposed()){
                                return;
                            }
                            emitter.onError(e);
                        }
                    }
                }));
    }

    /**
     * 获取物流公司列表
     */
    public static Single<List<DeliveryCompany>> getDeliveryCompanyList() {
        // Sends an empty parameter set. The cast to SingleOnSubscribe fixes the element type for
        // the lambda, and the response is parsed into a DeliveryCompany list the same way
        // getPackages parses orders. Unlike the Completable methods, this Single fails on an
        // EmptyDataException.
        return Single.create((SingleOnSubscribe<List<DeliveryCompany>>)emitter -> AppHttpRequests.getInstance()
                .sendRequestGet("/qcy/clouderp-store/api/shop/getDeliveryCompanyList",
                        new RequestParams(),
                        new SimpleHttpCallback(){
                            @Override
                            public void onSuccess(String json) {
                                emitter.onSuccess(AppManager.getGson().fromJson(json, new TypeToken<List<DeliveryCompany>>(){}.getType()));
                            }

                            @Override
                            public void onError(Throwable e) {
                                if(emitter.isDisposed()){
                                    return;
                                }
                                emitter.onError(e);
                            }
                        }));
    }

    /**
     * 获取包裹
     *
     * @param shopId      门店id
     * @param packageCode 包裹面单号
     * @return 包裹
     */
    public static Single<ExpressOrder> getPackage(String packageCode, String shopId, String userId) {
        // The parameters arrive in the order packageCode, shopId, userId but are sent as shopId,
        // userId, packageCode through sendUserRequestPost; the other methods here use
        // sendRequestGet. The body is parsed as a single ExpressOrder. An error's stack trace is
        // printed before the disposal check, so it is logged even when no subscriber receives it.
        return Single.create((SingleOnSubscribe<ExpressOrder>)emitter -> AppHttpRequests.getInstance()
                .sendUserRequestPost("/qcy/clouderp-store/api/shop/getPackageInfo", RequestParamsUtil.ofNonNullable(
                        "shopId",shopId,"userId",userId,"packageCode",packageCode)
                , new SimpleHttpCallback(){
                    @Override
                    public void onSuccess(String json) {
                        emitter.onSuccess(AppManager.getGson().fromJson(json, ExpressOrder.class));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if(emitter.isDisposed()){
                            return;
                        }
                        emitter.onError(e);
                    }
                }));
    }
}
