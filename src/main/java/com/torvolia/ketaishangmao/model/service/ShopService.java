/*
 * Wraps the backend's shop, sales and revenue statistics, customer authorization, stock-take and
 * bank-link endpoints as RxJava Single and Completable values. Most methods wrap an
 * AppHttpRequests callback in Single.create, check the response's code and data fields, parse with
 * AppManager's Gson, and turn every other outcome into an error; a few go through the Retrofit
 * ShopApi or AsyncHttp2RxConverter instead. The shop id comes from PreferenceManager and the user
 * from AppManager, and several calls write to DAO singletons or AppManager state as side effects.
 * getTakeIdTypeId yields the takeId that the other stock-take calls take as input. Apart from
 * getShopInfoByUser, the methods here set no schedulers themselves.
 */
package com.torvolia.ketaishangmao.model.service;

import android.text.TextUtils;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.adapter.AsyncHttp2RxConverter;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpCallback;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.ShopExceptionInfo;
import com.torvolia.ketaishangmao.model.bean.vo.ProductInfoVo;
import com.torvolia.ketaishangmao.model.bean.vo.ProductTakeInfo;
import com.torvolia.ketaishangmao.model.data.EmptyDataException;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.JsonPath;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.RequestParamsUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.EmployeeInfo;
import com.greendao.dblib.bean.NearbyShops;
import com.greendao.dblib.bean.PayTypeInfo;
import com.greendao.dblib.bean.RevenueDataInfo;
import com.greendao.dblib.bean.SaleStatisticInfo;
import com.greendao.dblib.bean.ShopDetelInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.bean.SummaryRevenueDataInfo;
import com.greendao.dblib.logic.CustAuthInfoDaoInstance;
import com.greendao.dblib.logic.CustInfoDaoInstance;
import com.greendao.dblib.logic.PayTypeInfoDaoInstance;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Singleton service whose public methods are static; only getShopInfoByUser goes through
 * instance() to reach the ShopApi client returned by api().
 */
public class ShopService extends AppApiService<ShopService.ShopApi> {

    /**
     * Created lazily on the first instance() call and reused for every later call.
     */
    private static ShopService instance;

    public static ShopService instance() {
        // Builds the service only while the static field is still null; later calls return the
        // same object.
        if (instance == null)
            instance = new ShopService();
        return instance;
    }

    /**
     * Private so that objects come only from instance().
     */
    private ShopService() {
    }

    /**
     * 根据门店id获取门店信息
     */
    public static Single<NearbyShops> getNearShopInfoById(String shopId) {
        // The request is sent when the Single is subscribed, not when this method is called, and
        // each subscription sends a new request.
        return Single.create(emitter -> AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/getShopInfo", new RequestParams("shopId", shopId), new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    // Success needs code "000" and a data field with non-empty text;
                    // {"code":"000","data":""} or a missing data key skips the return and reaches
                    // the parse error below.
                    if ("000".equals(response.getString("code")) && response.has("data")) {
                        String dataStr = response.getString("data");
                        if (!TextUtils.isEmpty(dataStr)) {
                            NearbyShops info = AppManager.getGson().fromJson(dataStr, NearbyShops.class);
                            // Side effect: the parsed shop name is written into AppManager's user
                            // info before the result is emitted, so code reading the user info
                            // afterwards sees the new name.
                            AppManager.getInstance().getUserInfo().setShopName(info.getShopName());
                            emitter.onSuccess(info);
                            return;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached for any non-"000" code, missing or empty data, or a JSONException;
                // skipping onError after disposal keeps the error out of RxJavaPlugins' global
                // error handler.
                if (emitter.isDisposed()) return;
                emitter.onError(new SimpleHttpException("", "数据解析异常"));
            }

            @Override
            public void onError(String code, String msg) {
                // Server-side business error: its code and message are passed on unchanged in a
                // SimpleHttpException.
                if (emitter.isDisposed()) return;
                emitter.onError(new SimpleHttpException(code, msg));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Transport failure: the original Throwable is forwarded as is.
                if (emitter.isDisposed()) return;
                emitter.onError(throwable);
            }
        }));
    }

    /**
     * Only method here that picks threads: the Retrofit call runs on a new thread and results come
     * back on the Android main thread.
     */
    public static Single<List<ShopsInfo>> getShopInfoByUser(String userId) {
        return instance().api().getShopInfoByUser(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     *操作员销售统计
     */
    public static Single<SaleStatisticInfo> getSaleStatistics(String userId, String empType, long beginDate, long endDate) {
        // The parameters, including the shop id from PreferenceManager, are read when this method
        // is called, not at subscription, so a Single kept and subscribed later still sends the
        // shop id of the moment it was built.
        RequestParams params = new RequestParams();
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());             //门店id
        params.put("userId",userId);//用户id
        params.put("empType",empType);//操作员类型
        // Millisecond timestamps are formatted through DateUtil.getYMD_Time before sending;
        // beginDate and endDate are passed through in the order given.
        params.put("beginDate",DateUtil.getYMD_Time(beginDate));//查询开始日期
        params.put("endDate",DateUtil.getYMD_Time(endDate));//查询结束日期
        return Single.create(emitter -> AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/getOnlySaleStatistics", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    // Once code is "000" with a data key present, both branches return; only a
                    // non-"000" code, a missing key or a JSONException reaches the parse error
                    // below.
                    if ("000".equals(response.getString("code")) && response.has("data")) {
                        String dataStr = response.getString("data");
                        if (!TextUtils.isEmpty(dataStr)) {
                            SaleStatisticInfo saleStatisticInfo = AppManager.getGson().fromJson(dataStr, SaleStatisticInfo.class);
                            emitter.onSuccess(saleStatisticInfo);
                        } else {
                            // An empty data string is handed to onSuccess as null instead of going
                            // to the parse error.
                            emitter.onSuccess(null);
                        }
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (emitter.isDisposed()) return;
                emitter.onError(new SimpleHttpException("", "数据解析异常"));
            }

            @Override
            public void onError(String code, String msg) {
                if (emitter.isDisposed()) return;
                emitter.onError(new SimpleHttpException(code, msg));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                if (emitter.isDisposed()) return;
                emitter.onError(throwable);
            }
        }));
    }
        /*
     *单个营收统计
     */
    public static Single<SummaryRevenueDataInfo> getAloneRevenueStatistics(String userType,String userId, Calendar beginDate, Calendar endDate) {
        // Same request shape as getSaleStatistics, but takes Calendar bounds converted with
        // getTimeInMillis and sends the role under userType instead of empType.
        RequestParams params = new RequestParams();
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());             //门店id
        params.put("userId",userId);//用户id
        params.put("userType",userType);//操作员类型
        params.put("beginDate", DateUtil.getYMD_Time(beginDate.getTimeInMillis()));               //查询开始日期
        params.put("endDate", DateUtil.getYMD_Time(endDate.getTimeInMillis()));//查询结束日期
        return Single.create(emitter -> AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/commodity/getAloneRevenueStatistics", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    if ("000".equals(response.getString("code")) && response.has("data")) {
                        // data must be a JSON array; an object or plain string throws
                        // JSONException here and ends in the parse error below.
                        JSONArray jsonArray = response.getJSONArray("data");
                        // The same data value is also read as text to test for emptiness; "[]" is
                        // not empty, so an empty array yields a summary holding an empty list.
                        String dataStr = response.getString("data");
                        if (!TextUtils.isEmpty(dataStr)) {
                            List<RevenueDataInfo> revenueDataInfos=new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                RevenueDataInfo revenueDataInfo = new RevenueDataInfo();
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                // optString returns "" for a missing key, so absent fields become
                                // empty strings rather than errors.
                                String orderType = jsonObject.optString("orderType");
                                String price = jsonObject.optString("price");
                                String totalAmt = jsonObject.optString("totalAmt");
                                String profit = jsonObject.optString("profit");
                                String quantity = jsonObject.optString("quantity");
                                String orderQuantity = jsonObject.optString("orderQuantity");
                                revenueDataInfo.setOrderType(orderType);
                                revenueDataInfo.setPrice(price);
                                // Adds a leading zero to bare fractions: a profit of ".35" is
                                // stored as "0.35", while "-.35" or "12.5" are kept unchanged
                                // because they do not start with a dot.
                                if(profit.startsWith(".")){
                                    revenueDataInfo.setProfit("0"+profit);
                                }else{
                                    revenueDataInfo.setProfit(profit);
                                }
                                revenueDataInfo.setTotalAmt(totalAmt);
                                revenueDataInfo.setOrderQuantity(orderQuantity);
                                revenueDataInfo.setQuantity(quantity);
                                revenueDataInfos.add(revenueDataInfo);
                            }
                            // Rows keep the server's order and are wrapped into one
                            // SummaryRevenueDataInfo through setmData.
                            SummaryRevenueDataInfo summaryRevenueDataInfo = new SummaryRevenueDataInfo();
                            summaryRevenueDataInfo.setmData(revenueDataInfos);
                            emitter.onSuccess(summaryRevenueDataInfo);
                        } else {
                            emitter.onSuccess(null);
                        }
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (emitter.isDisposed()) return;
                emitter.onError(new SimpleHttpException("", "数据解析异常"));
            }

            @Override
            public void onError(String code, String msg) {
                if (emitter.isDisposed()) return;
                emitter.onError(new SimpleHttpException(code, msg));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                if (emitter.isDisposed()) return;
                emitter.onError(throwable);
            }
        }));
    }

    /*
     *取消授权
     */
    public static Single<Object> cancelAuth() {
        // The local authorization record is deleted as soon as cancelAuth() is called, before any
        // subscription and whatever the server later answers.
        CustAuthInfoDaoInstance.getInstance().deleteInfo();
        // The user id is read from AppManager's current user info when the Single is subscribed.
        return Single.create(emitter -> AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/doCancelCustAuth", new RequestParams("userId", AppManager.getUserInfo().getUserId()), new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    if ("000".equals(response.getString("code"))) {
                        // Only a "000" response that carries data clears the stored CGT customer
                        // info in AppManager and the local customer DAO, then emits the string
                        // "000".
                        if (response.has("data")) {
                            AppManager.putCgtCustInfo(null);
                            CustInfoDaoInstance.getInstance().deleteInfo();
                            emitter.onSuccess("000");
                        }
                    } else {
                        // Any other code gives a fixed failure message; the server's own message
                        // is not passed on.
                        if (emitter.isDisposed()) return;
                        emitter.onError(new Throwable("操作失败"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (emitter.isDisposed()) return;
                    emitter.onError(new Throwable("数据异常"));
                }
            }

            @Override
            public void onError(String code, String msg) {
                if (emitter.isDisposed()) return;
                emitter.onError(new SimpleHttpException(code, msg));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                if (emitter.isDisposed())
                    return;
                emitter.onError(throwable);
            }
        }));
    }

    /**
     * 分页获取门店异常信息列表
     */
    public static Single<List<ShopExceptionInfo>> getShopExceptionList(String groupId, int page, int pageSize) {
        // Uses the generic sendRequestPost with the user base URL and the string "200", so the
        // SimpleHttpCallback here receives the raw body text rather than a JSONObject.
        return Single.create(emitter -> AppHttpRequests.getInstance().sendRequestPost(HttpConstants.BASE_URL_USER, "/qcy/clouderp-admin/Honest/getExecutionList", RequestParamsUtil.ofNonNullable("groupId", groupId, "page", page, "pageSize", pageSize), "200",
                new SimpleHttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response);
                            // The list sits under recordList at the top level of the body; the
                            // TypeToken keeps ShopExceptionInfo as the element type for Gson.
                            if (jsonObject.has("recordList")) {
                                Type collectionType = new TypeToken<List<ShopExceptionInfo>>() {
                                }.getType();
                                List<ShopExceptionInfo> s = AppManager.getGson().fromJson(jsonObject.getString("recordList"), collectionType);
                                emitter.onSuccess(s);
                            } else {
                                // Both the missing-key and JSONException cases go through this
                                // callback's own onError, so every failure reaches the emitter by
                                // one path, as an EmptyDataException with code "000".
                                onError(new EmptyDataException("000", "数据解析异常"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            onError(new EmptyDataException("000", "数据解析异常"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        emitter.onError(e);
                    }
                }));
    }

    /**
     * Argument mapping: distributorCode is sent as shopName, userId as operator, loginUserName as
     * operatorName, the employee's roleCode and roleName as empType and empTypeName, and the
     * employee's own userId under userId. The body is parsed as Object and only completion or
     * error reaches the caller.
     */
    public static Completable createOrUpdateStaffInfo(String distributorCode, String userId, String loginUserName, EmployeeInfo employeeInfo) {
        return AsyncHttp2RxConverter.request("/qcy/clouderp-store/api/shop/saveShopEmp", RequestParamsUtil.ofNonNullable("empId", employeeInfo.getEmpId(), "shopId", employeeInfo.getShopId(), "shopName", distributorCode, "userId", employeeInfo.getUserId(), "operator", userId, "operatorName", loginUserName, "empType", employeeInfo.getRoleCode(), "empTypeName", employeeInfo.getRoleName()), new AsyncHttp2RxConverter.ResponseParser(Object.class));
    }

    public static Single<List<PayTypeInfo>> getPayTypeList() {
        // Everything below runs at subscription, so the two default rows are written again on each
        // subscribe.
        return     Single.create(emitter -> {
            List<PayTypeInfo> payTypeInfos=new ArrayList<>();
            // Two rows built from "1" and "2" with "0" and the current shop id are stored before
            // the request, so they are in the DAO even if the network call fails.
            PayTypeInfo info=new PayTypeInfo("1","0", PreferenceManager.getInstance().getUserShopId(),null);
            payTypeInfos.add(info);
            PayTypeInfo info1=new PayTypeInfo("2","0", PreferenceManager.getInstance().getUserShopId(),null);
            payTypeInfos.add(info1);
            PayTypeInfoDaoInstance.getInstance().insertPayTypeList(payTypeInfos);
            // A GET request, unlike the other calls here, which all POST.
            AppHttpRequests.getInstance().sendRequestGet("/qcy/clouderp-store/api/shop/getPaySetting", new RequestParams("shopId", PreferenceManager.getInstance().getUserShopId()), new AppHttpCallBack() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        String dataStr = response.getString("data");
                        // getString on a JSON null gives the text "null", which Gson turns into
                        // null; the next line then treats that as an empty list.
                        List<PayTypeInfo> payTypeList= AppManager.getGson().fromJson(dataStr,new TypeToken<List<PayTypeInfo>>() {}.getType());
                        if (payTypeList==null) payTypeList=new ArrayList<>();
                        for (PayTypeInfo info:payTypeList){
                            // Server rows are inserted one at a time; whether one replaces a
                            // default row is decided by PayTypeInfoDaoInstance.
                            PayTypeInfoDaoInstance.getInstance().insertPayType(info);
                        }
                        // The emitted list is read back from the DAO, not taken from the response,
                        // so it reflects the DAO's contents after both the defaults and the server
                        // rows were stored.
                        emitter.onSuccess(PayTypeInfoDaoInstance.getInstance().getPayTypeList());
                        LogUtil.info("getPayTypeInfo",dataStr);
                    } catch (JSONException e) {
                        emitter.onError(new SimpleHttpException("", "数据解析异常"));
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String code, String msg) {
                    emitter.onError(new SimpleHttpException(code, msg));
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject response) {
                    // The transport Throwable is replaced by a fixed message.
                    emitter.onError(new Throwable("网络开小差了，请稍后重试"));
                }
            });
        });
    }

    public static Single<ProductTakeInfo> getTakeIdTypeId(String type){
      // Each subscription sends a new saveTakeSrock request for the current user, shop and type.
      return  Single.create(emitter -> {
            RequestParams params = new RequestParams();
            params.put("userId",AppManager.getUserInfo().getUserId());
            params.put("shopId",PreferenceManager.getInstance().getUserShopId());
            params.put("type",type);
            AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-admin/ktTakeStock/saveTakeSrock", params, new AppHttpCallBack() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        // No code check: the response must carry a data object with takeId and
                        // status, otherwise JSONException turns into the parse error.
                        JSONObject data = response.getJSONObject("data");
                        String takeId = data.getString("takeId");
                        String status = data.getString("status");
                        ProductTakeInfo info = new ProductTakeInfo();
                        info.setTakeId(takeId);
                        // type is echoed from the argument, and loadData starts false on each new
                        // take.
                        info.setType(type);
                        info.setLoadData(false);
                        info.setStatus(status);
                        emitter.onSuccess(info);
                    } catch (JSONException e) {
                        emitter.onError(new SimpleHttpException("", "数据解析异常"));
                        e.printStackTrace();
                    }

                }
                @Override
                public void onError(String code, String msg) {
                    emitter.onError(new SimpleHttpException(code, msg));

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject response) {
                    // Transport failures here carry code "-1" in a SimpleHttpException, unlike the
                    // plain Throwable used by the other stock-take calls.
                    emitter.onError(new SimpleHttpException("-1","网络开小差了，请稍后重试"));
                }
            });
        });
    }

  /**
   * Fetches the items recorded under takeId for the current shop, read from PreferenceManager at
   * subscription.
   */
  public static Single<List<ShopDetelInfo>> geProductInfoByTakeId(String takeId){
      return  Single.create(emitter -> {
            RequestParams params = new RequestParams();
            params.put("takeId",takeId);
            params.put("shopId",PreferenceManager.getInstance().getUserShopId());
            AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-admin/ktTakeStockItem/quTakeStockItem", params, new AppHttpCallBack() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        // "000" plus non-empty data is parsed as a list; anything else, including
                        // an empty data string, ends in the parse error below.
                        if ("000".equals(response.getString("code")) && response.has("data")) {
                            String dataStr = response.getString("data");
                            if (!TextUtils.isEmpty(dataStr)) {
                                TypeToken<List<ShopDetelInfo>> mTypeToken = new TypeToken<List<ShopDetelInfo>>() {
                                };
                                List<ShopDetelInfo> infoList = AppManager.getGson().fromJson(dataStr, mTypeToken.getType());
                                emitter.onSuccess(infoList);
                                return;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    emitter.onError(new SimpleHttpException("", "数据解析异常"));
                }
                @Override
                public void onError(String code, String msg) {
                    emitter.onError(new SimpleHttpException(code, msg));
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    emitter.onError(new Throwable("网络开小差了，请稍后重试"));
                }
            });
        });
    }


  /**
   * The counted quantity is sent as takeNumber and the product is identified only by its bar code.
   */
  public static Single<ProductInfoVo> saveTakeSrockItem(ProductInfoVo productInfoVo , double quantity,String takeId){
      return  Single.create(emitter -> {
            RequestParams params = new RequestParams();
            params.put("shopId",PreferenceManager.getInstance().getUserShopId());
            params.put("takeId",takeId);
            params.put("takeNumber",quantity);
            params.put("barCode",productInfoVo.getBarCode());
            AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-admin/ktTakeStockItem/saveTakeSrockItem", params, new AppHttpCallBack() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    // Only the presence of data is checked, not the response code.
                    if (response.has("data")) {
                        try {
                            String dataStr = response.getString("data");
                            // The data text becomes makeStock, with an empty value turned into
                            // "0"; the caller's productInfoVo is modified and emitted as the same
                            // object.
                            String makeStock=TextUtils.isEmpty(dataStr)?"0":dataStr;
                            productInfoVo.setMakeStock(makeStock);
                            emitter.onSuccess(productInfoVo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            emitter.onError(new SimpleHttpException("","数据异常"));
                        }
                    }else {
                        emitter.onError(new SimpleHttpException("","数据异常"));
                    }
                }

                @Override
                public void onError(String code, String msg) {
                    emitter.onError(new SimpleHttpException(code, msg));
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    emitter.onError(new Throwable("网络开小差了，请稍后重试"));
                }
            });
        });
    }

    /**
     * Any response that reaches onSuccess counts as success and its body is not inspected, so only
     * onError and onFailure produce errors.
     */
    public static Single<Boolean> subTakeSrock(String takeId){
      return  Single.create(emitter -> {
          RequestParams params = new RequestParams();
          params.put("takeId",takeId);
          AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-admin/ktTakeStock/upTakeSrock", params, new AppHttpCallBack() {
              @Override
              public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                  emitter.onSuccess(true);
              }
              @Override
              public void onError(String code, String msg) {
                  emitter.onError(new SimpleHttpException(code, msg));
              }

              @Override
              public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                  emitter.onError(new Throwable("网络开小差了，请稍后重试"));
              }
          });
      });
  }

  //非直营提交保存清点
  public static Single<Boolean> subNoneZhiyingTakeSrock(String takeId) {
      // Shop info is read when this method is called; the save request is sent only for a known
      // shop whose isZhiYing() is false, while null shop info or isZhiYing() true skip the
      // network.
      ShopsInfo shopsInfo= AccountManager.getInstance().getLocalUserShopInfo();
      if(shopsInfo!=null&&(!shopsInfo.isZhiYing())){
          return  Single.create(emitter -> {
              RequestParams params = new RequestParams();
              params.put("takeId", takeId);
              AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-admin//pos/saveDShopLossProfit", params, new AppHttpCallBack() {
                  @Override
                  public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                      emitter.onSuccess(true);
                  }

                  @Override
                  public void onError(String code, String msg) {
                      emitter.onError(new SimpleHttpException(code, msg));
                  }

                  @Override
                  public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                      emitter.onError(new Throwable("网络开小差了，请稍后重试"));
                  }
              });
          });
      }else{
          // Emits true with no request, giving the same result type as the request branch.
          return Single.create(emitter -> {
              emitter.onSuccess(true);
          });
      }
  }

    /**
     * 商户
     */
    public static Single<String> getMerCode(String mechantNo) {
        // mechantNo is sent as custCode.
        return Single.create(emitter -> {
            RequestParams params = new RequestParams();
            params.put("custCode", mechantNo);
            AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getMerchant", params, new AppHttpCallBack() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        // Success needs "000", a data object and a non-empty merchantCode; every
                        // failure, including server errors and transport failures below, becomes
                        // the same fixed message, so subscribers cannot tell the causes apart.
                        if ("000".equals(response.getString("code")) && response.has("data")) {
                            JSONObject dataObj = response.getJSONObject("data");
                            String merchantCode = dataObj.getString("merchantCode");
                            if (!TextUtils.isEmpty(merchantCode)) {
                                emitter.onSuccess(merchantCode);
                            } else {
                                emitter.onError(new Throwable("获取商户信息失败"));
                            }
                        } else {
                            emitter.onError(new Throwable("获取商户信息失败"));
                        }
                    } catch (JSONException e) {
                        emitter.onError(new Throwable("获取商户信息失败"));
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String code, String msg) {
                    emitter.onError(new Throwable("获取商户信息失败"));
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    emitter.onError(new Throwable("获取商户信息失败"));
                }
            });
        });
    }

    /**
     * 获取交行安全链接的加密信息
     */
    public static Single<String> getBOCMSecurityLinkUrl(String custCode) {
        return Single.create(emitter -> {
            RequestParams params = new RequestParams();
            params.put("custCode", custCode);
            // custCode is sent to the common link service; success needs "000", a data object and
            // a non-empty encryptStr.
            AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-common/api/common/link/getBOCMSecurityLinkUrl", params, new AppHttpCallBack() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        if ("000".equals(response.getString("code")) && response.has("data")) {
                            JSONObject dataObj = response.getJSONObject("data");
                            String encryptStr = dataObj.getString("encryptStr");
                            if (!TextUtils.isEmpty(encryptStr)) {
                                emitter.onSuccess(encryptStr);
                            } else {
                                // An empty encryptStr gives a SimpleHttpException with code "-1";
                                // server errors keep their own code and message, and transport
                                // failures forward the original Throwable.
                                emitter.onError(new SimpleHttpException("-1", "获取交行信息失败"));
                            }
                        }
                    } catch (JSONException e) {
                        emitter.onError(new SimpleHttpException("-1", "获取交行信息失败"));
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String code, String msg) {
                    emitter.onError(new SimpleHttpException(code, msg));
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    emitter.onError(throwable);
                }
            });
        });
    }
    public static Single<String> getPuFaBankUrl(String  custCode) {
        return  Single.create(emitter -> {
            // mobileNo and custId come from the user info, tobNo and orgCode from
            // AppManager.getCgtCustInfo(), which is used without a null check; an exception thrown
            // here inside Single.create reaches the subscriber as an error. The custCode argument
            // is sent as merId.
            RequestParams params = new RequestParams();
            params.put("tokenKey","ylfin");
            params.put("mobileNo", AppManager.getUserInfo().getMobile());
            params.put("custId", AppManager.getUserInfo().getUserId());
            params.put("tobNo", AppManager.getCgtCustInfo().getCustCode());
            params.put("orgCode",AppManager.getCgtCustInfo().getOrgCode());
            params.put("pageSource","2");
            params.put("merId",custCode);
            AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/other/xsmcreditAccept", params, new AppHttpCallBack() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    if (response != null) {
                        // data holds a JSON string that is parsed again; a missing data gives ""
                        // from optString, and new JSONObject("") throws, ending in the failure
                        // message.
                        String data = response.optString("data");
                        try {
                            JSONObject obj = new JSONObject(data);
                            String code = obj.optString("code");
                            obj.optString("msg");
                            // The inner object has its own code: "200" there, not "000", together
                            // with a non-empty url means success.
                            if(code.equals("200")){
                                String result = obj.optString("url");
                                LogUtil.error("url",result);
                                if(!TextUtils.isEmpty(result)){
                                    emitter.onSuccess(result);
                                }else{
                                    emitter.onError(new Throwable("获取银行跳转失败"));

                                }
                            }else{
                                emitter.onError(new Throwable("获取银行跳转失败"));
                            }
                        } catch (JSONException e) {
                            emitter.onError(new Throwable("获取银行跳转失败"));
                            e.printStackTrace();
                        }
                    }
                }
                @Override
                public void onError(String code, String msg) {
                    // Server errors and transport failures both become the same fixed message as
                    // the parse failures.
                    emitter.onError(new Throwable("获取银行跳转失败"));
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject response) {
                    emitter.onError(new Throwable("获取银行跳转失败"));
                }
            });
        });
    }

    /**
     * 获取小黔链接
     */
    public static Single<String> getXiaoQianUrl(CgtCustInfo auth, String distributorCode) {
        // Relays the value from XiaoQianService.entrance, called with null as the third argument;
        // SimpleHttpException messages are kept but rewrapped as plain Throwable, and any other
        // error becomes a fixed message.
        return Single.create(emitter -> {
            XiaoQianService.entrance(auth, distributorCode,null)
                    .subscribe(emitter::onSuccess, throwable -> {
                        if (throwable instanceof SimpleHttpException) {
                            emitter.onError(new Throwable(throwable.getMessage()));
                        } else {
                            emitter.onError(new Throwable("获取授权失败"));
                        }
                    });
        });
    }

    public interface ShopApi {
        /**
         * 获取基础门店列表
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/qcy/clouderp-store/api/shop/getAreaShopList")
        Single<List<NearbyShops>> getAreaShops(@Field("longitude") Double longitude,
                                               @Field("latitude") Double latitude,
                                               @Field("areaId") String areaId);

        /**
         * 获取用户的门店列表
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/qcy/clouderp-store/api/shop/getshopList")
        Single<List<ShopsInfo>> getShopInfoByUser(@Field("userId") String userId);

        /**
         * 获取结算方式设置
         */
        @JsonPath
        @FormUrlEncoded
        @POST("/qcy/clouderp-store/api/shop/getPaySetting")
        Single<List<PayTypeInfo>> getShopPayTypes(@Field("shopId") String shopId);
    }
}
