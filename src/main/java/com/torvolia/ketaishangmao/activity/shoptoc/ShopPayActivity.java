/*
 * Checkout screen for a shop order: it shows the shop, the amount and a delivery address, and lets
 * the user pick one of two payment methods. The pay button first saves the product order on the
 * server, then requests a payment order for the chosen method. The address comes from the local
 * default record or, failing that, from the server list, and can be replaced through the address
 * screens via onActivityResult. The checkbox listener keeps isPayfor and isPaywx mutually
 * exclusive, and proOrdertoNet reads them to pick the endpoint and to hand the returned data to
 * the Alipay SDK or to WeChat. Alipay results come back through mHandler on the main thread, and a
 * PayDoneEvent on the event bus closes the screen.
 */
package com.torvolia.ketaishangmao.activity.shoptoc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data.PayResult;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.shippingaddressmanage.AddOrEditShippingAddressActivity;
import com.torvolia.ketaishangmao.ui.shippingaddressmanage.ShippingAddressManageActivity;
import com.torvolia.ketaishangmao.util.Common;
import com.torvolia.ketaishangmao.util.DateDistance;
import com.torvolia.ketaishangmao.util.ImageLoadOldUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.MD5;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.PayDoneEvent;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.greendao.dblib.bean.NearbyShops;
import com.greendao.dblib.bean.PayOrderAddressInfo;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.logic.PayOrderAddressDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.NameValuePair;

import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopPayActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Appended after key= as the last segment of the text that genSign hashes.
     */
    public static final String API_KEY = "YOUR_API_KEY";

    ImageView head_iv;
    TextView orderPay;
    TextView subject;
    TextView pay_gods;
    CheckBox payforClick;
    CheckBox paywxClick;
    /**
     * Selected payment method. When a box is checked, onCheckedChanged sets exactly one of
     * isPayfor and isPaywx. proOrdertoNet reads them to pick the endpoint and how to use the
     * returned data, and only acts on that data while isSkyPay is false.
     */
    public boolean isSkyPay = false, isPayfor = false, isPaywx = false;

    /**
     * Starts as the intent's orderid and is used for the subject line. saveProdInfoOrderRequest
     * then replaces it with a new id, which proOrdertoNet sends as oriOrderId and as the base of
     * orderId.
     */
    String orderId = null;
    /**
     * Amount from the intent extra pay, 0 if absent. It is shown with two decimals and sent to the
     * payment endpoint multiplied by 100 as a whole number.
     */
    private double cost;
    //支付宝支付结果回调
    private static final int SDK_PAY_FLAG = 1;
    //微信支付api
    private IWXAPI wxApi;
    private NearbyShops shop;
    private List<ProductInfo> datas;
    private RequestHandle proOrderRequest;
    private RequestHandle saveProdInfoOrderRequest;

    TextView mShoppayTvAddaddress;
    TextView mShoppayTvUsername;
    TextView mShoppayTvUseraddress;
    TextView mShoppayTvUserphone;
    RelativeLayout mShoppayRlAddressbg;
    RelativeLayout payfor;
    /**
     * Incremented before each payment-order request, so repeated attempts within one activity get
     * suffixes 001, 002 and so on via setSerialNumber.
     */
    private int orderIdIndex = 0;
    private String shopId;
    private PayOrderAddressInfo payOrderAddressInfo;
    /**
     * One request code for both the add-address and pick-address screens, so onActivityResult
     * treats their results alike.
     */
    private final int UPDATEADDRESS = 1546;

    /**
     * ButterKnife.bind must come before initData and initView because both write to the bound
     * views. Registering on the event bus here pairs with the unregister in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_pay);
        ButterKnife.bind(this);
        EventBusInstance.getInstance().registerEvent(this);
        setToolBarTitle("选择支付类型");
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        initData();
        initView();
    }

    /**
     * Uses the locally stored default address when there is one and fills the address block at
     * once. Otherwise it asks the server, whose reply arrives later and leaves the add-address
     * prompt showing if no address is flagged as default.
     */
    private void initData() {

        payOrderAddressInfo = PayOrderAddressDaoInstance.getInstance().getDefaltPayOrderAddress();
        if (payOrderAddressInfo == null) {
            getOrderManageList();
        } else {
            mShoppayTvAddaddress.setVisibility(View.GONE);
            mShoppayTvUsername.setText("收货人：" + payOrderAddressInfo.getUserName());
            mShoppayTvUseraddress.setText("收获地址：" + payOrderAddressInfo.getAddress());
            mShoppayTvUserphone.setText(payOrderAddressInfo.getMobile());
            mShoppayRlAddressbg.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        // Extras expected from the caller are orderid, pay, data (the product list) and shop. shop
        // must be present, since its fields are read straight away.
        orderId = getIntent().getStringExtra("orderid");
        cost = getIntent().getDoubleExtra("pay", 0);
        datas = (List<ProductInfo>) getIntent().getSerializableExtra("data");
        shop = (NearbyShops) getIntent().getSerializableExtra("shop");
        shopId = shop.getShopId();
        ImageLoadOldUtil.setShopIcon(mActivity, shop.getImageUrl(), head_iv);
        // Shows the order id after the shop name only when it holds a real value, so an absent
        // extra or the literal text null gives just the shop name.
        if (TextUtils.isEmpty(orderId) || String.valueOf(orderId).equals("null") || orderId.equals("")) {
            subject.setText(shop.getShopName());
        } else {
            subject.setText(shop.getShopName() + "-" + orderId);
        }
        // With cost 5 both labels read ￥5.00.
        orderPay.setText("￥" + new DecimalFormat("0.00").format(cost));
        pay_gods.setText("￥" + new DecimalFormat("0.00").format(cost));

        // Listeners are attached before setChecked(true), so that call runs onCheckedChanged and
        // sets isPaywx, making WeChat the default method.
        payforClick.setOnCheckedChangeListener(this);
        paywxClick.setOnCheckedChangeListener(this);
        paywxClick.setChecked(true);
    }

    /**
     * Receives every click wired in ShopPayActivity$$ViewBinder and dispatches on the view id.
     * Tapping a method row only checks its box, and the checkbox listener does the rest. The pay
     * button passes the whole cost with 0 as homePrice, and both address entries return to
     * onActivityResult under UPDATEADDRESS.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.payfor:
                payforClick.setChecked(true);
                break;
            case R.id.paywx:
                paywxClick.setChecked(true);
                wxApi.registerApp("YOUR_WX_APP_ID");
                break;
            case R.id.pay_btn:
                saveProdInfoOrderRequest(datas, cost, 0);
                break;
            case R.id.shoppay_tv_addaddress:
                IntentUtils.gotoActivity(mActivity, AddOrEditShippingAddressActivity.class, UPDATEADDRESS);
                break;
            case R.id.shoppay_rl_addressbg:
                startActivityForResult(ShippingAddressManageActivity.pickAddress(this), UPDATEADDRESS);
                break;
        }
    }

    /**
     * Only a check does any work. Checking one box unchecks the other, whose own callback arrives
     * with isChecked false and is ignored, so exactly one of isPayfor and isPaywx ends up true.
     * Unchecking a box by itself leaves the flags as they were.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.payforClick:
                if (isChecked) {
                    payforClick.setButtonDrawable(R.mipmap.em_cb_chick);
                    paywxClick.setChecked(false);
                    paywxClick.setButtonDrawable(R.mipmap.em_cb_unchick);
                    isSkyPay = false;
                    isPayfor = true;
                    isPaywx = false;
                    pay_gods.setText("￥" + new DecimalFormat("0.00").format(cost));
                }
                break;
            case R.id.paywxClick:
                if (isChecked) {
                    paywxClick.setButtonDrawable(R.mipmap.em_cb_chick);
                    payforClick.setChecked(false);
                    payforClick.setButtonDrawable(R.mipmap.em_cb_unchick);
                    isSkyPay = false;
                    isPayfor = false;
                    isPaywx = true;
                    pay_gods.setText("￥" + new DecimalFormat("0.00").format(cost));
                }
                break;
        }
    }

    /**
     * Second step of paying, run after the product order is saved: asks the server for a payment
     * order for the current orderId and passes the returned data string to the chosen payment SDK.
     * The loading dialog is hidden on every callback path.
     */
    private void proOrdertoNet() {
        showLoadingDialog();
        String url = "";
        RequestParams params = new RequestParams();
        // isPaywx is tested first, so it decides the endpoint if both flags were ever set.
        if (isPaywx) {
            url = "/qcy/clouderp-pay/api/pay/gerWxPayOrder";
        } else if (isPayfor) {
            url = "/qcy/clouderp-pay/api/pay/getAlipayOrderString";
        }
        params.put("oriOrderId", orderId);
        params.put("userId", shop.getUserId());
        params.put("shopId", shopId);
        // Suffixes the base id with a three-digit counter so each attempt differs: orderId plus
        // 001 on the first call, orderId plus 002 on the second.
        params.put("orderId", orderId + setSerialNumber(++orderIdIndex));
        // Rounds rather than truncates. 19.99 * 100 is 1998.9999999999998 as a double, which
        // Math.round turns into 1999, where a cast to long would give 1998.
        params.put("txnAmt", Math.round(cost * 100) + "");
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppManager.getUserInfo().getUserId());
        map.put("userName", AppManager.getUserInfo().getUserName());
        map.put("shopMasterName", TextUtils.isEmpty(shop.getUserName()) ? shop.getMobile() + "" : shop.getUserName());
        // The extra field carries the buyer's user id and name plus the shop owner's name, or the
        // shop mobile when that name is empty, as one JSON object string.
        params.put("extra", AppManager.getGson().toJson(map));
        proOrderRequest = AppHttpRequests.getInstance().sendUserRequestPost(url, params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                try {
                    // Any other code, or a reply without data, ends quietly once the dialog is
                    // hidden.
                    if ("000".equals(response.getString("code")) && response.has("data")) {
                        final String dataStr = response.getString("data");
                        if (!isSkyPay) {
                            if (isPayfor) {
                                // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a
                                // new thread. Its result map is sent to mHandler as SDK_PAY_FLAG
                                // and handled on the main thread.
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(mActivity);
                                        Map<String, String> result = alipay.payV2(dataStr, true);
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    }
                                };
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else if (isPaywx) {
                                wxPayRequest(dataStr);
                                // Posted once the WeChat request is handed off. This activity
                                // subscribes too, so it finishes when the event arrives.
                                EventBusInstance.getInstance().post(new PayDoneEvent());
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }


    /**
     * 微信支付
     */
    private void wxPayRequest(String response) {
        // Compares the installed WeChat's reported API level with TIMELINE_SUPPORTED_VERSION;
        // below it the user gets a prompt and no request is sent.
        boolean isPaySupported = wxApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION;//判断版本是否支持微信支付
        if (!isPaySupported) {
            ToastUtil.TextToast(mActivity, "请下载最新微信客户端");
            return;
        }
        if (TextUtils.isEmpty(response)) {
            ToastUtil.TextToast(mActivity, "获取微信支付内容失败");
            return;
        }
        // The data string must be a JSON object with partnerid, prepayid, noncestr, timestamp and
        // sign. Any missing key throws, and the error is shown as a toast instead of a request
        // being sent.
        try {
            JSONObject jsonObject = new JSONObject(response);
            PayReq request = new PayReq();
            request.appId = "YOUR_WX_APP_ID";
            request.partnerId = jsonObject.getString("partnerid");
            request.prepayId = jsonObject.getString("prepayid");
            request.nonceStr = jsonObject.getString("noncestr");
            request.timeStamp = jsonObject.getString("timestamp");
            request.packageValue = "Sign=WXPay";
            request.sign = jsonObject.getString("sign");
            LogUtil.error("wxPayRequest", AppManager.getGson().toJson(request));
            wxApi.sendReq(request);
        } catch (JSONException e) {
            ToastUtil.TextToast(mActivity, e.getMessage() + "");
        }
    }

    /**
     * First step of paying: saves the product order for the cart on the server and, on success,
     * chains into proOrdertoNet. Nothing is sent until a delivery address is selected.
     */
    private void saveProdInfoOrderRequest(List<ProductInfo> dataList, double price, double homePrice) {
        if (payOrderAddressInfo == null) {
            ToastUtil.TextToast(mActivity, "请先添加收货人信息");
            return;
        }
        cancelHttpRequestHandle(this.saveProdInfoOrderRequest);
        // amt is built from price minus homePrice. With homePrice 0, as the pay button passes, it
        // is formatted from the same value as totalPrice.
        String discountCost = StringUtils.getSumPrice(StringUtils.numberFormat(price - homePrice));
        UUID uuid = UUID.randomUUID();
        // A new order id for each save, made of XS, the user id and the current time. It replaces
        // the intent's orderid for the payment step.
        orderId = "XS" + AppManager.getUserInfo().getUserId() + DateDistance.getCurrentTime();
        RequestParams params = new RequestParams();
        params.put("userId", shop.getUserId());
        params.put("shopId", shop.getShopId());
        params.put("totalPrice", StringUtils.getSumPrice(StringUtils.numberFormat(price)));
        params.put("benefitPrice", StringUtils.getSumPrice(StringUtils.numberFormat(homePrice)));
        // batchNo is a random UUID with its four dashes removed and upper-cased, leaving 32 hex
        // characters.
        params.put("batchNo", uuid.toString().replaceAll("-", "").toUpperCase());
        params.put("orderId", orderId);
        params.put("amt", discountCost);
        params.put("type", "2");
        // Edits the caller's ProductInfo objects in place before serialising them. A missing shop
        // id is filled from the shop, stock and sales are cleared, and price is set to the retail
        // price. These changes stay in datas for later attempts.
        for (ProductInfo info : dataList) {
            if (TextUtils.isEmpty(info.getShopId())) {
                info.setShopId(shop.getShopId());
            }
            info.setStock(null);
            info.setSales(null);
            info.setPrice(info.getRtlPrice());
        }
        params.put("customerId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        params.put("prodList", AppManager.getGson().toJson(dataList));
        params.put("customerName", payOrderAddressInfo.getUserName());
        params.put("customerMobile", payOrderAddressInfo.getMobile());
        params.put("customerAddress", payOrderAddressInfo.getAddress());
        params.put("stock", "");
        // On success the payment-order request starts with the orderId set above, so the saved
        // order and the payment share that id.
        this.saveProdInfoOrderRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/saveProdOrder", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                proOrdertoNet();
                ToastUtil.TextToast(mActivity, "生成订单成功");
            }

            @Override
            public void onError(String errorCode, String msg) {
                ToastUtil.TextToast(mActivity, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }

    /**
     * Left-pads to three digits: 7 gives 007, 42 gives 042, and 123 or 1000 pass through
     * unchanged.
     */
    private String setSerialNumber(int oIndex) {
        String s = oIndex + "";
        if (s.length() == 1) {
            s = "00" + s;
        } else if (s.length() == 2) {
            s = "0" + s;
        }
        return s;
    }

    /**
     * Built during construction on the main thread with the no-argument constructor, so results
     * sent from the pay thread are handled on the main thread, where toasts and finish can run.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    LogUtil.error("handleMessage", resultInfo + "---" + resultStatus);
                    // 9000 and 8000 are handled as their comments describe. Each other recognised
                    // status shows its own toast, and any unknown status is appended to the
                    // failure message.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.TextToast(mActivity, "支付成功");
                        // After 500 ms, posts PayDoneEvent to other subscribers and closes the
                        // screen. This activity's own subscriber also calls finish on that event.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBusInstance.getInstance().post(new PayDoneEvent());
                                finish();
                            }
                        }, 500);
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // “8000 ”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        ToastUtil.TextToast(mActivity, "支付结果未知（有可能已经支付成功）");
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        ToastUtil.TextToast(mActivity, "重复请求");
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        ToastUtil.TextToast(mActivity, "网络连接出错");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtil.TextToast(mActivity, "取消支付");
                    } else {
                        ToastUtil.TextToast(mActivity, "支付失败" + resultStatus);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Hands both tracked request handles to cancelHttpRequestHandle, unregisters from WeChat and
     * leaves the event bus, undoing what onCreate and the pay flow set up.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelHttpRequestHandle(proOrderRequest);
        cancelHttpRequestHandle(saveProdInfoOrderRequest);
        wxApi.unregisterApp();
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    private static final int TIMELINE_SUPPORTED_VERSION = 570425345;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick or add that returns OK carries the address under Common.EXTRA. If it is absent,
        // the address block is hidden and the add prompt shown. Any other result for the same
        // code, such as backing out, reloads the server list, which may select a new default.
        if (requestCode == UPDATEADDRESS && resultCode == Activity.RESULT_OK) {
            payOrderAddressInfo = (PayOrderAddressInfo) data.getSerializableExtra(Common.EXTRA);
            if (payOrderAddressInfo == null) {
                mShoppayRlAddressbg.setVisibility(View.GONE);
                mShoppayTvAddaddress.setVisibility(View.VISIBLE);
            } else {
                mShoppayTvAddaddress.setVisibility(View.GONE);
                mShoppayTvUsername.setText("收货人：" + payOrderAddressInfo.getUserName());
                mShoppayTvUseraddress.setText("收获地址：" + payOrderAddressInfo.getAddress());
                mShoppayTvUserphone.setText(payOrderAddressInfo.getMobile());
                mShoppayRlAddressbg.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == UPDATEADDRESS) {
            getOrderManageList();
        }
    }

    /**
     * Runs on the main thread for any PayDoneEvent, including the one this activity posts itself
     * after a WeChat hand-off or a 9000 Alipay result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayDoneEvent(PayDoneEvent payDoneEvent) {
        if (payDoneEvent != null) {
            finish();
        }
    }

    /**
     * sign = md5(调用接口时使用的所有字段 + &+ apiKey )
     */
    private String genSign(List<NameValuePair> params) {
        // Builds name=value& for each pair in list order, adds key= and API_KEY, and returns the
        // upper-case MD5 of those bytes. For pairs a=1 and b=2 the hashed text is a=1&b=2&key=
        // followed by the key.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append(API_KEY);
        String s = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
        return s;
    }

    /**
     * 对字符串进行SHA1运算，返回小写十六进制字符串。
     */
    public static String sha1(String str) {
        // Null or empty input returns null, as does any failure to get or run the digest.
        if (str == null || str.length() == 0) {
            return null;
        }
        char hexDigits[] = {'0', '1', '2', '3', '4',
                '5', '6', '7', '8', '9',
                'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest mdTemp = MessageDigest.getInstance("SHA1");
            mdTemp.update(str.getBytes());
            byte[] md = mdTemp.digest();
            int j = md.length;
            // Two hex characters per digest byte, so SHA-1's 20 bytes give 40 characters.
            char buf[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // >>> binds before &, and the mask strips the sign bits of the widened byte. For
                // byte 0xAB this writes a, then b.
                buf[k++] = hexDigits[byte0 >>> 4 & 0xf];
                buf[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(buf);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 商品收货获取地址列表
     */
    private void getOrderManageList() {
        // Loads the user's addresses from the server and stores every one in the local address
        // table. It shows and selects the one whose defaultFlag is 1; if several are flagged the
        // last wins, and if none is, the current selection and prompt stay as they were.
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/getUserDeliveryAddress", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    // Parsing errors are only printed, leaving the screen unchanged.
                    if (response != null && response.has("data")) {
                        String data = response.getString("data");
                        List<PayOrderAddressInfo> list = AppManager.GsonToList(data, PayOrderAddressInfo.class);
                        for (PayOrderAddressInfo infos : list) {
                            if ("1".equals(infos.getDefaultFlag())) {
                                payOrderAddressInfo = infos;
                                mShoppayTvAddaddress.setVisibility(View.GONE);
                                mShoppayTvUsername.setText("收货人：" + infos.getUserName());
                                mShoppayTvUseraddress.setText("收获地址：" + infos.getAddress());
                                mShoppayTvUserphone.setText(infos.getMobile());
                                mShoppayRlAddressbg.setVisibility(View.VISIBLE);
                            }
                            PayOrderAddressDaoInstance.getInstance().insertAddress(infos);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                LogUtil.info("myauthinfo", msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }
}
