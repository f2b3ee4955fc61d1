/*
 * Handles shop stock-in orders: listing orders, listing one order's items, checking off an item
 * and confirming an order. Each method wraps an AppHttpRequests call in Single.create, so one
 * callback result becomes one success or one error. The two list calls log the raw response
 * through ELog and parse it with AppManager's shared Gson. The two writes emit a fixed message
 * instead of response data. shopConfirmInstockOrder reads the current user's id from AppManager
 * when the Single is subscribed, not when the method is called.
 */
package com.torvolia.ketaishangmao.model.service;

import com.torvolia.ketaishangmao.model.adapter.HttpErrorResponse;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpCallback;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpCallback2;
import com.torvolia.ketaishangmao.model.data.ShopStoreInInfo;
import com.torvolia.ketaishangmao.model.data.ShopStoreInItemInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.google.gson.reflect.TypeToken;
import com.hdl.elog.ELog;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class ShopStoreInService {
    /**
     * pageIndex and pageRows go out as pageIndex and pageSize, and the content is parsed directly
     * as a ShopStoreInInfo list.
     */
    public static Single<List<ShopStoreInInfo>> getStockOrderList(String shopId, int pageIndex, int pageRows) {
        return Single.create(emitter -> AppHttpRequests.getInstance().sendOrderRequestPost(
                "/qcy/clouderp-store/api/shop/getStockOrderList",
                new RequestParams("shopId", shopId, "pageIndex", pageIndex, "pageSize", pageRows),
                new SimpleHttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        // Logs the full raw response on every success, before parsing.
                        ELog.e(data);
                        Type type = new TypeToken<List<ShopStoreInInfo>>() {
                        }.getType();
                        try {
                            emitter.onSuccess(AppManager.getGson().fromJson(data, type));
                        } catch (Exception e) {
                            // After disposal, the error would otherwise reach RxJava's global
                            // handler.
                            if (emitter.isDisposed()) return;
                            emitter.onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (emitter.isDisposed()) return;
                        emitter.onError(throwable);
                    }
                }));
    }

    /**
     * Lists the items of one stock order, identified by requireId, with the same logging, parsing
     * and error handling as getStockOrderList.
     */
    public static Single<List<ShopStoreInItemInfo>> getStockOrderItem(String requireId) {
        return Single.create(emitter -> AppHttpRequests.getInstance().sendOrderRequestPost(
                "/qcy/clouderp-store/api/shop/getStockOrderItem",
                new RequestParams("requireId", requireId),
                new SimpleHttpCallback() {
                    @Override
                    public void onSuccess(String s) {
                        ELog.e(s);
                        Type type = new TypeToken<List<ShopStoreInItemInfo>>() {
                        }.getType();
                        try {
                            emitter.onSuccess(AppManager.getGson().fromJson(s, type));
                        } catch (Exception e) {
                            if (emitter.isDisposed()) return;
                            emitter.onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (emitter.isDisposed()) return;
                        emitter.onError(throwable);
                    }
                }));
    }

    /**
     * Marks one item as checked. Any successful response emits 操作成功. The HttpErrorResponse itself
     * is signalled as the error, which the language allows only because it is a Throwable.
     */
    public static Single<String> updateStockItemCheckFlag(String itemId) {
        return Single.create(emitter -> {
            AppHttpRequests.getInstance().sendOrderRequestPost(
                    "/qcy/clouderp-store/api/shop/updateStockItemCheckFlag", new RequestParams("itemId", itemId), new SimpleHttpCallback2() {
                        @Override
                        public void onSuccess(Header[] headers, JSONObject jsonObject) {
                            emitter.onSuccess("操作成功");
                        }

                        @Override
                        public void onError(HttpErrorResponse response) {
                            emitter.onError(response);
                        }
                    }
            );

        });
    }

    /**
     * Posts to the user base URL with "200" passed as the expected success code, the type fixed at
     * "2", and the current user's id as operator.
     */
    public static Single<String> shopConfirmInstockOrder(String instockId) {
        return Single.create(emitter -> {
            AppHttpRequests.getInstance().sendRequestPost(
                    HttpConstants.BASE_URL_USER,
                    "/qcy/clouderp-admin/ktPurchase/shopConfirmInstockOrder",
                    new RequestParams("id", instockId, "type", "2", "operator", AppManager.getUserInfo().getUserId()),
                    "200",
                    new AppHttpCallBack() {
                        @Override
                        public void onSuccess(int i, Header[] headers, JSONObject jsonObject) throws InterruptedException {
                            emitter.onSuccess("操作成功");
                        }

                        @Override
                        public void onError(String s, String s1) {
                            if (emitter.isDisposed()) return;
                            // Only the second callback string becomes the error message; the first
                            // string is dropped.
                            emitter.onError(new Throwable(s1));
                        }

                        @Override
                        public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                            if (emitter.isDisposed()) return;
                            // The original throwable and response body are discarded. Callers see
                            // only this fixed message asking the user to retry later.
                            emitter.onError(new Throwable("网络开小差了，请稍后重试"));
                        }
                    }
            );
        });
    }


}
