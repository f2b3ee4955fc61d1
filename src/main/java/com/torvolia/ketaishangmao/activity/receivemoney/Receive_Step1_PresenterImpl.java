/*
 * Requests payment QR codes, saves and fetches a shop's receive codes, and seeds and fetches pay
 * settings, then reports results to a ReveiveStep1View. Each public action sends one HTTP GET
 * through AppHttpRequests and keeps its RequestHandle in a field; a repeat call cancels the
 * unfinished request of the same kind first. Responses from the receive-code and pay-setting
 * endpoints are written into the local PayTypeInfo and ShopReceiveCodeInfo DAOs. The view learns
 * of results through getResponseData, getReceiveType and getToastInfo. onDestroy cancels every
 * pending handle and then drops the view reference.
 */
package com.torvolia.ketaishangmao.activity.receivemoney;

import android.net.Uri;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.PayTypeInfo;
import com.greendao.dblib.bean.ShopReceiveCodeInfo;
import com.greendao.dblib.logic.PayTypeInfoDaoInstance;
import com.greendao.dblib.logic.ShopReceiveCodeDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Receive_Step1_PresenterImpl implements Receive_Step1_Presenter {

    /**
     * Set in the constructor and cleared in onDestroy; the response callbacks report through it.
     */
    private ReveiveStep1View mView;
    /**
     * Each handle holds the latest request of one kind, so a repeat call can cancel the unfinished
     * previous one and onDestroy can cancel all four.
     */
    private RequestHandle getQRCodeHandle;
    private RequestHandle getPayTypeInfoHandle;
    private RequestHandle addBarCodeHandle;
    private RequestHandle getBarCodeHandle;

    public Receive_Step1_PresenterImpl(ReveiveStep1View view) {
        mView = view;
    }

    @Override
    public void requestPayType(String type, String orderId, String order,String money) {
        // The order argument is sent as oriOrderId, and orderId is sent under its own name.
        getQRcode(type, orderId,order,money);
    }

    @Override
    public void requestSetReceiveType() {
        // Two default rows of types "1" and "2", both with "0", are stored for the current shop
        // before the fetch. The local table is therefore filled even if the request fails, and the
        // server rows are inserted after them.
        List<PayTypeInfo> payTypeInfos = new ArrayList<>();
        payTypeInfos.add(new PayTypeInfo("1","0", PreferenceManager.getInstance().getUserShopId(),null));
        payTypeInfos.add(new PayTypeInfo("2","0", PreferenceManager.getInstance().getUserShopId(),null));
        PayTypeInfoDaoInstance.getInstance().insertPayTypeList(payTypeInfos);
        getPayTypeInfo();
    }

    @Override
    public void onDestroy() {
        // Every handle is cancelled before the view reference is cleared.
        cancelHttpRequestHandle(getQRCodeHandle,addBarCodeHandle,getBarCodeHandle);
        cancelHttpRequestHandle(getPayTypeInfoHandle);
        mView = null;
    }

    @Override
    public void addBarCode(String type, String payurl,String id) {
        // The record is built from the passed type and id plus the stored shop id and login
        // account; payUrl fills the last constructor slot.
        ShopReceiveCodeInfo shopReceiveCodeInfo = new ShopReceiveCodeInfo(type,id, PreferenceManager.getInstance().getUserShopId(), AppManager.getLoginAccount(),null,payurl);
        saveShopReceive(shopReceiveCodeInfo);
    }

    @Override
    public void getBarCodePay() {
        // Only refreshes the local receive-code table; the view hears nothing on success, only on
        // error or failure.
        getShopReceive();
    }

    @Override
    public void onResume() {

    }

    private void saveShopReceive(final ShopReceiveCodeInfo shopReceiveCodeInfos){
        // Cancelling first means only the latest save's response is handled.
        cancelHttpRequestHandle(addBarCodeHandle);
        RequestParams params = new RequestParams();
        params.put("type",shopReceiveCodeInfos.getType());
        params.put("userId",shopReceiveCodeInfos.getUserId());
        params.put("shopId",shopReceiveCodeInfos.getShopId());
        // payUrl is percent-encoded with Uri.encode before sending, and encodeFlag 1 is sent
        // alongside it.
        params.put("payUrl",Uri.encode(shopReceiveCodeInfos.getPayUrl(),"UTF-8"));
        params.put("id",shopReceiveCodeInfos.getId());
        // custCode is added only when customer info is present.
        if (AppManager.getCgtCustInfo()!=null) {
            params.put("custCode", AppManager.getCgtCustInfo().getCustCode());
        }
        params.put("encodeFlag",1);
        addBarCodeHandle = AppHttpRequests.getInstance().sendRequestGet("/qcy/clouderp-store/api/shop/saveShopReceive", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                try {
                    // The id returned in data replaces the record's id before it is stored
                    // locally. If data or id is missing, the JSONException is only printed:
                    // nothing is stored and no toast is shown.
                    JSONObject data = response.getJSONObject("data");
                    String id = data.getString("id");
                    shopReceiveCodeInfos.setId(id);
                    ShopReceiveCodeDaoInstance.getInstance().insertShopReceiveCodeInfo(shopReceiveCodeInfos);
                    mView.getToastInfo("添加或修改收款码成功");
                }catch (org.json.JSONException e){
                    e.printStackTrace();
                }
            }

            // Server-reported errors show the server's own message, while transport failures show
            // a fixed network-error toast. Every request in this class uses the same split.
            @Override
            public void onError(String code, String message) {
                mView.getToastInfo(message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                mView.getToastInfo("网络开小差了，请稍后重试");
            }
        });
    }

    private void getShopReceive(){
        cancelHttpRequestHandle(getBarCodeHandle);
        RequestParams params = new RequestParams();
        params.put("shopId",PreferenceManager.getInstance().getUserShopId());
        getBarCodeHandle = AppHttpRequests.getInstance().sendRequestGet("/qcy/clouderp-store/api/shop/getShopReceive", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                try {
                    // data is read as a raw JSON string and parsed by GsonToList. The whole list
                    // is then inserted in one call. A missing data key only prints the exception.
                    String data = response.getString("data");
                    List<ShopReceiveCodeInfo> shopReceiveCodeInfoList = AppManager.GsonToList(data,ShopReceiveCodeInfo.class);
                    ShopReceiveCodeDaoInstance.getInstance().insertShopReceiveCodeInfoList(shopReceiveCodeInfoList);
                }catch (org.json.JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                mView.getToastInfo(message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                mView.getToastInfo("网络开小差了，请稍后重试");
            }
        });
    }

    private void getQRcode(final String type, final String orderId,String order,final String money) {
        LogUtil.error("getQRcode",orderId+"");
        cancelHttpRequestHandle(getQRCodeHandle);
        final RequestParams params = new RequestParams();
        ClientUser userInfo = AppManager.getUserInfo();
        // userId is left out when no user is logged in; the same check guards userMobile and
        // userName below.
        if (userInfo != null) {
            params.put("userId", userInfo.getUserId());
        }
        params.put("orderId", orderId);
        params.put("oriOrderId", order);
        params.put("type", type);
        // Converts yuan to cents, rounded to the nearest cent. For example "12.5" becomes
        // 1250.
        double a = Double.parseDouble(money);
        double _money_ = a*100;
        // Math.round returns a long. The int cast holds up to 2147483647 cents, about 21.47
        // million yuan. money must parse as a number, or parseDouble throws before any request is
        // sent.
        int ex_money = (int) Math.round(_money_);
        params.put("txnAmt", ""+ex_money);
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        if (AppManager.getCgtCustInfo()!=null) {
            params.put("custCode", AppManager.getCgtCustInfo().getCustCode());
        }
        if (userInfo!=null){
            params.put("userMobile",userInfo.getMobile());
            params.put("userName",userInfo.getUserName());
        }
        getQRCodeHandle = AppHttpRequests.getInstance().sendRequestGet("/qcy/clouderp-pay/api/pay/getQrCode", params, new AppHttpCallBack() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                LogUtil.info("getqrcode123", response.toString());
                // For type "7", any success at once reports "cash" with an empty QR code, whatever
                // the body holds. Its later switch falls to default, so only this one callback
                // happens.
                if (type.equals("7")) {
                    mView.getResponseData("","cash",orderId);
                }
                // Without a data key, nothing more is reported. If data is JSON null, qrCode stays
                // "", and types "11" and "12" still report "wechat" with that empty code. For
                // example, type "11" with data {"qrCode":"abc"} gives
                // getResponseData("abc","wechat",orderId).
                if (response.has("data")) {
                    try {
                        String qrCode = "";
                        if (!response.isNull("data")) {
                            JSONObject data = response.getJSONObject("data");
                            // A missing qrCode field throws here and is caught below, so no
                            // callback is made.
                            qrCode = data.getString("qrCode");
                        }
                        switch (type) {
                            case "30":
                                mView.getResponseData("","30",orderId);
                                break;
                            case "12":
                            case "11":
                                mView.getResponseData(qrCode,"wechat",orderId);
                                break;
                            default:
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String code, String message) {
                mView.getToastInfo(message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                mView.getToastInfo("网络开小差了，请稍后重试");
            }
        });
    }

    private void getPayTypeInfo(){
        cancelHttpRequestHandle(getPayTypeInfoHandle);
        final RequestParams params = new RequestParams();
        params.put("shopId",PreferenceManager.getInstance().getUserShopId());
        // Unlike the other requests, this one passes HttpConstants.BASE_URL_USER as an explicit
        // base.
        getPayTypeInfoHandle = AppHttpRequests.getInstance().sendRequestGet(HttpConstants.BASE_URL_USER, "/qcy/clouderp-store/api/shop/getPaySetting", params, new AppHttpCallBack() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                try {
                    String data = response.getString("data");
                    // Gson returns null when data is the JSON literal null, so the check below
                    // turns that into an empty list.
                    List<PayTypeInfo> payTypeInfoList = AppManager.getGson().fromJson(data, new TypeToken<List<PayTypeInfo>>(){}.getType());
                    if (payTypeInfoList ==null){
                        payTypeInfoList = new ArrayList<>();
                    }
                    for (PayTypeInfo payTypeInfo:payTypeInfoList) {
                        PayTypeInfoDaoInstance.getInstance().insertPayType(payTypeInfo);
                    }
                    // The view receives the whole local table, including the default rows from
                    // requestSetReceiveType, not just the rows from this response.
                    mView.getReceiveType(PayTypeInfoDaoInstance.getInstance().getPayTypeList());
                    LogUtil.info("getPayTypeInfo",data);
                } catch (org.json.JSONException e) {
                    mView.getToastInfo(null);
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                mView.getToastInfo(message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                mView.getToastInfo("网络开小差了，请稍后重试");
            }
        });
    }

    /**
     * Null handles and handles already finished are skipped. cancel(true) also allows a request
     * that is already running to be interrupted.
     */
    protected void cancelHttpRequestHandle(RequestHandle... handles) {
        for (RequestHandle handle : handles) {
            if (null != handle && !handle.isFinished()) {
                handle.cancel(true);
            }
        }
    }
}
