/*
 * Requests a financial service's entry-page URL and credit limit for the current customer, as
 * RxJava `Single` values over `AppHttpRequests.sendJsonPost`. Each request body starts from
 * `getCommonParam`, which holds the channel, token key, customer codes, mobile and merchant code.
 * `setCCUParam` or `setDCUParam` then adds the operation type and, for DCU, the order fields. Both
 * public methods check the stored user and the passed `CgtCustInfo` at subscription and treat a
 * "null" text in the reply as a failure.
 */
package com.torvolia.ketaishangmao.model.service;

import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.data.YunXinInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Single;

import org.json.JSONException;
import org.json.JSONObject;

public class XiaoQianService {
    /**
     * Both values are sent in every request body, as "channelNo" and "tokenKey".
     */
    private static final String CHANNEL_NO = "YOUR_CHANNEL_NO";
    private static final String TOKEN_KEY = "YOUR_TOKEN_KEY";


    /**
     * 获取小钱入驻页面URL
     */
    public static Single<String> entrance(CgtCustInfo cgtCustInfo, String merchantCode, OrderDetail orderDetail) {
        // A null `orderDetail` selects the CCU operation. Otherwise the request is a DCU operation
        // carrying the order's number and total amount, with the amount turned into text by string
        // concatenation.
        return Single.create(emitter -> {
            ClientUser clientUser = AppManager.getUserInfo();
            // Reporting missing input as an error, instead of throwing, keeps the failure inside
            // the `Single`'s error path.
            if (clientUser == null ||cgtCustInfo==null) {
                if (emitter.isDisposed()) {
                    return;
                }
                emitter.onError(new Throwable("获取失败，缺少参数"));
                return;
            }
            // Latitude and longitude are always sent as empty strings.
            JSONObject jsonObject = getCommonParam(cgtCustInfo, clientUser.getMobile(), "", "", merchantCode);
            if(orderDetail==null){
                setCCUParam(jsonObject);
            }else{
                setDCUParam(jsonObject, orderDetail.getCoNum(), orderDetail.getOrdAmtSum() + "");
            }
            AppHttpRequests.getInstance()
                    .sendJsonPost("http://app-api.ylfin.com/api/financial", "/entrance", jsonObject, "200", new AppHttpCallBack() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject responses) throws InterruptedException {
                            try {
                                if (responses.has("url")) {
                                    String url = responses.getString("url");
                                    // org.json reads a JSON null through `getString` as the text
                                    // "null", so this check catches both a null URL and a literal
                                    // "null". The reply's "msg" is used as the error text when one
                                    // is present.
                                    if ("null".equals(url)) {
                                        if (responses.has("msg")) {
                                            if (emitter.isDisposed()) {
                                                return;
                                            }
                                            emitter.onError(new SimpleHttpException("", responses.getString("msg")));
                                        } else {
                                            if (emitter.isDisposed()) {
                                                return;
                                            }
                                            emitter.onError(new SimpleHttpException("", "授权失败，请稍后重试"));
                                        }
                                    } else {
                                        emitter.onSuccess(url);
                                    }
                                } else if (!emitter.isDisposed()) {
                                    // Without a "url" key, the error text is "msg" when present
                                    // and otherwise the default retry-later message.
                                    emitter.onError(new SimpleHttpException("", responses.optString("msg", "授权失败，请稍后重试")));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                if (emitter.isDisposed()) {
                                    return;
                                }
                                emitter.onError(new SimpleHttpException("", "数据解析异常"));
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

    /***
     * 查询额度
     *
     * @param cgtCustInfo
     * @param merchantCode
     * @return
     */
    public static Single<YunXinInfo> getCreditLimit(CgtCustInfo cgtCustInfo, String merchantCode) {
        // Always uses the CCU operation. The emitted `YunXinInfo` carries the activation status
        // and limit taken from the reply.
        return Single.create(emitter -> {
            ClientUser clientUser = AppManager.getUserInfo();
            if (clientUser == null || cgtCustInfo == null) {
                if (emitter.isDisposed()) {
                    return;
                }
                emitter.onError(new Throwable("获取失败，缺少参数"));
                return;
            }
            JSONObject jsonObject = getCommonParam(cgtCustInfo, clientUser.getMobile(), "", "", merchantCode);
            setCCUParam(jsonObject);
            AppHttpRequests.getInstance()
                    .sendJsonPost("http://app-api.ylfin.com/api/financial", "/user/creditlimit", jsonObject, "200", new AppHttpCallBack() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject responses) throws InterruptedException {
                            YunXinInfo account = new YunXinInfo();
                            try {
                                // Each key is optional: a missing key leaves its field unset and
                                // still succeeds, while a key whose value reads as "null" fails at
                                // once. For example, {"actStatus":"1"} emits an account with
                                // status "1" and no limit.
                                if (responses.has("actStatus")) {
                                    String actStatus = responses.getString("actStatus");
                                    if ("null".equals(actStatus)) {
                                        if (emitter.isDisposed()) {
                                            return;
                                        }
                                        emitter.onError(new SimpleHttpException("", "未获取到小钱额度，请稍后重试"));
                                        return;
                                    } else {
                                        account.setActStatus(actStatus);
                                    }
                                }

                                if (responses.has("actLmt")) {
                                    String actLmt = responses.getString("actLmt");
                                    if ("null".equals(actLmt)) {
                                        if (emitter.isDisposed()) {
                                            return;
                                        }
                                        emitter.onError(new SimpleHttpException("", "未获取到小钱额度，请稍后重试"));
                                        return;
                                    } else {
                                        account.setActLmt(actLmt);
                                    }
                                }
                                emitter.onSuccess(account);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                if (emitter.isDisposed()) {
                                    return;
                                }
                                emitter.onError(new SimpleHttpException("", "数据解析异常"));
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
     * `JSONObject.put` declares `JSONException`. Thrown inside `Single.create`, it reaches the
     * subscriber as an error, not as a crash.
     */
    private static JSONObject getCommonParam(CgtCustInfo cgtCustInfo, String mobileNo, String lat, String lon, String merchantCode) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("channelNo", CHANNEL_NO);
        jsonObject.put("tokenKey", TOKEN_KEY);
        // The customer code from `CgtCustInfo` is sent under the key "tobNo".
        jsonObject.put("tobNo", cgtCustInfo.getCustCode());
        jsonObject.put("mobileNo", mobileNo);
        jsonObject.put("custId", cgtCustInfo.getCustId());
        jsonObject.put("lat", lat);
        jsonObject.put("lon", lon);
        jsonObject.put("merchantCode", merchantCode);
        return jsonObject;
    }

    /**
     * Only sets the operation type; no order fields are added.
     */
    private static void setCCUParam(JSONObject jsonObject) throws JSONException {
        jsonObject.put("operType", "CCU");
    }

    /**
     * "orderTime" is the current epoch time in milliseconds, taken when the body is built, as a
     * string. "noticeUrl" is always the fixed value "dcu_android".
     */
    private static void setDCUParam(JSONObject jsonObject, String coNum, String totalPrice) throws JSONException {
        jsonObject.put("operType", "DCU");
        jsonObject.put("orderNum", coNum);
        jsonObject.put("orderAmt", totalPrice);
        jsonObject.put("orderTime", System.currentTimeMillis() + "");
        jsonObject.put("noticeUrl", "dcu_android");
    }
}
