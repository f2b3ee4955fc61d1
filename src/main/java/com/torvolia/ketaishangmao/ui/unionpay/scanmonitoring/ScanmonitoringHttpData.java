/*
 * Sends GET requests to the backend for scan monitoring list rows, map index shop counts and three
 * cascading filter levels (area, channel, salesman), and reports results only through
 * EventBusInstance. Each result is a ScanMonitoringEvent wrapping a DataListEntity whose type code
 * tells subscribers what it holds: 1 area list, 2 channel list, 3 salesman list, 4 list rows, 5
 * map index, 6 failure. Every request is asynchronous and the methods return nothing, so callers
 * must subscribe to the event bus before calling. A successful list response also starts a map
 * index request, so its type 5 event arrives separately from the type 4 event.
 */
package com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.UnionPayApplication;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扫描监控列表数据请求
 */
public class ScanmonitoringHttpData {
    private int index = 0;
    //请求列表数据
    public void getData(final String limit, final String offset, final String isExp, final String startTime, final String endTime, final String deptCode, final String channelCode, final String slsmanCode, final String standard, final String searchValue, final String scanDays, final String actualDays, final String totalScanTimes, final String averageOrders, final String scanTimes, final String abnormal,final String startScore,final String endScore){
        // Each filter argument is sent under its own key, and terminalType is always "APP"; the
        // server applies the filtering and paging through limit and offset.
        RequestParams params = new RequestParams();
        params.put("standard", standard);
        params.put("searchValue", searchValue);
        params.put("scanDays", scanDays);
        params.put("actualDays", actualDays);
        params.put("totalScanTimes", totalScanTimes);
        params.put("averageOrders",averageOrders);
        params.put("scanTimes", scanTimes);
        params.put("channelCode",channelCode);
        params.put("limit",limit);
        params.put("offset",offset);
        params.put("isExp",isExp);
        params.put("startTime",startTime);
        params.put("endTime",endTime);
        params.put("deptCode",deptCode);
        params.put("slsmanCode",slsmanCode);
        params.put("terminalType","APP");
        params.put("abnormal",abnormal);
        params.put("startScore",startScore);
        params.put("endScore",endScore);
        // The call returns at once; the callbacks below run later and publish the outcome as
        // events.
        AppHttpRequests.getInstance().sendRequestGet("/qcy/clouderp-admin/count/getScanCode", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The map index request starts on every successful response, before the body is
                // parsed and with the same time range and area, channel and salesman filters. A
                // type 5 event can therefore follow even when parsing below fails and posts type
                // 6.
                getMapindex(startTime,endTime,deptCode,channelCode,slsmanCode);
                // A null response posts no list event and no failure event, so a subscriber
                // waiting for type 4 or 6 gets nothing.
                if(response!=null){
                    try {
                        // The org.json response is re-parsed as fastjson through its text. A
                        // missing "data" object leaves data null, the next line throws, and the
                        // catch below handles it.
                        com.alibaba.fastjson.JSONObject dataJson = com.alibaba.fastjson.JSONObject.parseObject(response.toString());
                        com.alibaba.fastjson.JSONObject data = dataJson.getJSONObject("data");
                        com.alibaba.fastjson.JSONArray rows = data.getJSONArray("rows");
                        // The rows array is serialised again and bound to ScanMonitoringEntity by
                        // property name. This gives a typed list without copying each field by
                        // hand.
                        List<ScanMonitoringEntity> rowsData = com.alibaba.fastjson.JSONObject.parseArray(com.alibaba.fastjson.JSONObject.toJSONString(rows), ScanMonitoringEntity.class);
                        DataListEntity dataListEntity = new DataListEntity();
                        dataListEntity.setmDataList(rowsData);
                        // Type 4 marks a page of list rows.
                        dataListEntity.setType(4);
                        ScanMonitoringEvent scanMonitoringEvent = new ScanMonitoringEvent(dataListEntity);
                        EventBusInstance.getInstance().post(scanMonitoringEvent);
                    } catch (Exception e) {
                        // Parse errors post type 6 and show a toast.
                        onFaild();
                        e.printStackTrace();
                        ToastUtil.TextToast(UnionPayApplication.getAppContext(), e.getMessage());
                    }
                }
            }
            @Override
            public void onError(String errorCode, String errorMsg) {
                // Server-reported errors post type 6 first and then toast the server's message.
                onFaild();
                ToastUtil.TextToast(UnionPayApplication.getAppContext(), errorMsg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                onFaild();
                // The throwable may be null, so the toast is shown only when one exists, while
                // type 6 is always posted.
                if(null != throwable){
                    ToastUtil.TextToast(UnionPayApplication.getAppContext(), throwable.getMessage());
                }
            }
        });
    }
    //请求列表数据
    public void getData(final String startTime, final String endTime){
        // Unfiltered overload: it asks for one row (limit 1, offset "1", isExp "1") limited only
        // by the time range.
        RequestParams params = new RequestParams();
        params.put("limit",1);
        params.put("offset","1");
        params.put("isExp","1");
        params.put("startTime",startTime);
        params.put("endTime",endTime);
        params.put("terminalType","APP");
        AppHttpRequests.getInstance().sendRequestGet("/qcy/clouderp-admin/count/getScanCode", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The map index uses only the same time range, matching this overload's lack of
                // other filters.
                getMapindex(startTime,endTime);
                if(response!=null){
                    try {
                        com.alibaba.fastjson.JSONObject dataJson = com.alibaba.fastjson.JSONObject.parseObject(response.toString());
                        com.alibaba.fastjson.JSONObject data = dataJson.getJSONObject("data");
                        com.alibaba.fastjson.JSONArray rows = data.getJSONArray("rows");
                        List<ScanMonitoringEntity> rowsData = com.alibaba.fastjson.JSONObject.parseArray(com.alibaba.fastjson.JSONObject.toJSONString(rows), ScanMonitoringEntity.class);
                            DataListEntity dataListEntity = new DataListEntity();
                            dataListEntity.setmDataList(rowsData);
                            dataListEntity.setType(4);
                            ScanMonitoringEvent scanMonitoringEvent = new ScanMonitoringEvent(dataListEntity);
                            EventBusInstance.getInstance().post(scanMonitoringEvent);
                    } catch (Exception e) {
                        // Handled as in the filtered overload: a failure event, a stack trace,
                        // then a toast with the exception message.
                        onFaild();
                        e.printStackTrace();
                        ToastUtil.TextToast(UnionPayApplication.getAppContext(), e.getMessage());
                    }
                }
            }
            @Override
            public void onError(String errorCode, String errorMsg) {
                onFaild();
                ToastUtil.TextToast(UnionPayApplication.getAppContext(), errorMsg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
               onFaild();
               if(null != throwable){
                   ToastUtil.TextToast(UnionPayApplication.getAppContext(), throwable.getMessage());
               }
            }
        });
    }
    //获取地图指数
    public void getMapindex(final String startTime, final String endTime, String deptCode, String channelCode, String slsManCode){
        // The salesman filter is sent under the key "slsManCode", spelled with a capital M, while
        // the list request uses "slsmanCode".
        RequestParams params = new RequestParams();
        params.put("startTime",startTime);
        params.put("endTime",endTime);
        params.put("deptCode",deptCode);
        params.put("channelCode",channelCode);
        params.put("slsManCode",slsManCode);
        AppHttpRequests.getInstance().sendRequestGet("/qcy/clouderp-admin/count/getScanDbIndex", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // All three checks must pass: a non-null response, non-empty text and "success"
                // true. Otherwise nothing is posted, not even a failure event.
                if (response != null && !TextUtils.isEmpty(response.toString()) && response.optBoolean("success")) {
                    JSONObject valueAll = response.optJSONObject("data");
                    // The result is mapped as WDB_SHOP to nonScanShop, DB_SHOP to scanShop and
                    // SD_SHOP to isExp; optString gives "" for any absent key.
                    String nonScanShop = valueAll.optString("WDB_SHOP");
                    String scanShop = valueAll.optString("DB_SHOP");
                    String isExp = valueAll.optString("SD_SHOP");

                    MapIndexEntity entity = new MapIndexEntity();
                    entity.setIsExp(isExp);
                    entity.setNonScanShop(nonScanShop);
                    entity.setScanShop(scanShop);
                    DataListEntity dataListEntity = new DataListEntity();
                    dataListEntity.setEntity(entity);
                    // Type 5 carries the single MapIndexEntity instead of a list.
                    dataListEntity.setType(5);
                    ScanMonitoringEvent dataListEvent = new ScanMonitoringEvent(dataListEntity);
                    EventBusInstance.getInstance().post(dataListEvent);
                }

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Map index failures post type 6 without a toast, unlike the list requests.
                onFaild();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                onFaild();
            }
        });
    }

    //获取地图指数
    public void getMapindex(final String startTime, final String endTime){
        // Time-range-only form used by the unfiltered getData; the response is handled the same
        // way as in the filtered form.
        RequestParams params = new RequestParams();
        params.put("startTime",startTime);
        params.put("endTime",endTime);
        AppHttpRequests.getInstance().sendRequestGet("/qcy/clouderp-admin/count/getScanDbIndex", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                if (response != null && !TextUtils.isEmpty(response.toString()) && response.optBoolean("success")) {
                    JSONObject valueAll = response.optJSONObject("data");
                    String nonScanShop = valueAll.optString("WDB_SHOP");
                    String scanShop = valueAll.optString("DB_SHOP");
                    String isExp = valueAll.optString("SD_SHOP");

                    MapIndexEntity entity = new MapIndexEntity();
                    entity.setIsExp(isExp);
                    entity.setNonScanShop(nonScanShop);
                    entity.setScanShop(scanShop);
                    DataListEntity dataListEntity = new DataListEntity();
                    dataListEntity.setEntity(entity);
                    dataListEntity.setType(5);
                    ScanMonitoringEvent dataListEvent = new ScanMonitoringEvent(dataListEntity);
                    EventBusInstance.getInstance().post(dataListEvent);
                }

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                onFaild();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                onFaild();
            }
        });
    }

    /*获取一级*/
    public void getDataList(final String orgCode){
        // Fetches the area options for the given organisation code.
        RequestParams requestParams = new RequestParams();
        requestParams.put("orgCode",orgCode);
        AppHttpRequests.getInstance().sendRequestGet("/qcy/clouderp-admin/count/getCountAreas", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // A "全部" (all) entry with empty codes always comes first, so the posted list holds
                // at least one item even when the server returns no rows.
                List<FirstEntity> fristEntities = new ArrayList<>();
                FirstEntity firstEntity = new FirstEntity();
                firstEntity.setDEPT_CODE("");
                firstEntity.setDEPT_NAME("全部");
                firstEntity.setORG_CODE("");
                fristEntities.add(firstEntity);

                // Rows are added only when the response has a "data" key. If that key is absent,
                // only the placeholder is posted.
                if(response.has("data")) {
                    try {
                        // getJSONArray and getString throw JSONException on a wrong type or a
                        // missing key. The catch then keeps the rows already added and drops the
                        // rest, e.g. with 5 rows and row 3 lacking ORG_CODE, the list holds the
                        // placeholder and rows 1–2.
                        JSONArray datas = response.getJSONArray("data");
                        if (datas != null && datas.length() != 0) {
                            for (int i = 0; i < datas.length(); i++) {
                                JSONObject jsonObject = datas.optJSONObject(i);
                                FirstEntity fristEntities1 = new FirstEntity();
                                fristEntities1.setDEPT_CODE(jsonObject.getString("DEPT_CODE"));
                                fristEntities1.setDEPT_NAME(jsonObject.getString("DEPT_NAME"));
                                fristEntities1.setORG_CODE(jsonObject.getString("ORG_CODE"));
                                fristEntities.add(fristEntities1);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Type 1 is posted even after a parse exception, so the area picker is always
                // refreshed on success.
                DataListEntity dataListEntity = new DataListEntity();
                dataListEntity.setFristList(fristEntities);
                dataListEntity.setType(1);
                ScanMonitoringEvent dataListEvent = new ScanMonitoringEvent(dataListEntity);
                EventBusInstance.getInstance().post(dataListEvent);
            }

            @Override
            public void onError(String errorCode, String errorMsg)  {
                onFaild();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                onFaild();
            }
        });
    }

    /*获取二级*/
    public void getSecondData(String deptCode) {
        // Fetches the channels under one area; the subscriber gets type 2.
        RequestParams requestParams = new RequestParams();
        requestParams.put("deptCode",deptCode);
        AppHttpRequests.getInstance().sendRequestGet("/qcy/clouderp-admin/count/getChannelName", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                List<SecondEntity> secondEntities = new ArrayList<>();
                // This placeholder gets an empty DEPT_CODE twice and its CHANNEL_CODE is never
                // set, so it stays null. The other levels' placeholders use empty codes.
                SecondEntity secondEntity = new SecondEntity();
                secondEntity.setDEPT_CODE("");
                secondEntity.setCHANNEL_NAME("全部");
                secondEntity.setDEPT_CODE("");
                secondEntities.add(secondEntity);

                    if(response.has("data")) {
                        try {
                            JSONArray dataArray = response.getJSONArray("data");
                            if (dataArray != null && dataArray.length() != 0) {
                                for (int i = 0; i < dataArray.length(); i++) {
                                    JSONObject jsonObject = dataArray.optJSONObject(i);
                                    SecondEntity cascadeEntity = new SecondEntity();
                                    cascadeEntity.setDEPT_CODE(jsonObject.getString("DEPT_CODE"));
                                    cascadeEntity.setCHANNEL_NAME(jsonObject.getString("CHANNEL_NAME"));
                                    cascadeEntity.setCHANNEL_CODE(jsonObject.getString("CHANNEL_CODE"));
                                    secondEntities.add(cascadeEntity);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    DataListEntity dataListEntity = new DataListEntity();
                    dataListEntity.setSecondList(secondEntities);
                    // Type 2 marks the channel list and, like type 1, is posted even when parsing
                    // stopped early.
                    dataListEntity.setType(2);
                    ScanMonitoringEvent dataListEvent = new ScanMonitoringEvent(dataListEntity);
                    EventBusInstance.getInstance().post(dataListEvent);

            }

            @Override
            public void onError(String errorCode, String errorMsg)  {
                // Channel and salesman errors toast the server message before posting type 6.
                ToastUtil.TextToast(UnionPayApplication.getAppContext(), errorMsg);
                onFaild();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                onFaild();
            }
        });
    }

    /*查询业务员*/
    public void getSlsmanName(String channelCode) {
        // Fetches the salesmen under one channel; the result arrives as type 3.
        RequestParams requestParams = new RequestParams();
        requestParams.put("channelCode",channelCode);
        AppHttpRequests.getInstance().sendRequestGet("/qcy/clouderp-admin/count/getSlsmanName", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                // The "全部" placeholder with empty SLSMAN_CODE and CHANNEL_CODE heads the list, as
                // at the other levels.
                List<ThreeEntity> threeEntities = new ArrayList<>();
                ThreeEntity threeEntity = new ThreeEntity();
                threeEntity.setSLSMAN_CODE("");
                threeEntity.setSLSMAN_NAME("全部");
                threeEntity.setCHANNEL_CODE("");
                threeEntities.add(threeEntity);
                if(response.has("data")){
                    try {
                        JSONArray dataArray = response.getJSONArray("data");
                        if (dataArray != null && dataArray.length() != 0) {
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject jsonObject = dataArray.optJSONObject(i);
                                ThreeEntity threeEntities1 = new ThreeEntity();
                                threeEntities1.setSLSMAN_CODE(jsonObject.getString("SLSMAN_CODE"));
                                threeEntities1.setSLSMAN_NAME(jsonObject.getString("SLSMAN_NAME"));
                                threeEntities1.setCHANNEL_CODE(jsonObject.getString("CHANNEL_CODE"));
                                threeEntities.add(threeEntities1);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                DataListEntity dataListEntity = new DataListEntity();
                dataListEntity.setThreeList(threeEntities);
                // Type 3 marks the salesman list.
                dataListEntity.setType(3);
                ScanMonitoringEvent dataListEvent = new ScanMonitoringEvent(dataListEntity);
                EventBusInstance.getInstance().post(dataListEvent);
            }

            @Override
            public void onError(String errorCode, String errorMsg)  {
                ToastUtil.TextToast(UnionPayApplication.getAppContext(), errorMsg);
                onFaild();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Transport failures post type 6 without a toast.
                onFaild();
            }
        });
    }

   //失败发送eventBus
    private void onFaild(){
        // Shared failure path: the event carries only type 6, with no list or entity set, so
        // subscribers must not read data from it.
        DataListEntity dataListEntity = new DataListEntity();
        dataListEntity.setType(6);
        ScanMonitoringEvent dataListEvent = new ScanMonitoringEvent(dataListEntity);
        EventBusInstance.getInstance().post(dataListEvent);
    }
}
