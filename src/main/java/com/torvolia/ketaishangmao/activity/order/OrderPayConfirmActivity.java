/*
 * Confirms payment for the cached order. It collects either the user's payment password or an SMS
 * code and then sends one of two pay requests. onCreate reads the order from AppManager and the
 * bank card and merchant ids from the Intent, then builds one pay id for the whole visit. initView
 * reads the account's payment-password flag, which sets the flag usePaymentPassword and whether
 * the single input field mVyfTv takes a password or a code. In password mode it also fetches the
 * stored password value. The commit listener validates everything, disables the button and calls
 * payOrder, or payBDBOrder when payType is 2. Only failure callbacks enable the button again. In
 * code mode the get-code button requests an SMS and starts a 60-second lockout, and an EventBus
 * SmsEvent can fill the code in.
 */
package com.torvolia.ketaishangmao.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.bean.BankCard;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.bean.PayBean;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.AccountService;
import com.torvolia.ketaishangmao.ui.paymentpassword.PaymentPasswordActivity;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.MD5;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.cust.OrgEncode;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.SmsEvent;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单支付确认页面
 */
public class OrderPayConfirmActivity extends BaseActivity {

    /**
     * onActivityResult finishes this screen whenever this request returns, whatever the
     * resultCode.
     */
    private static final int REQUEST_CODE_SET_PAYMENT_PASSWORD = 1;

    /**
     * These five views are assigned directly by the generated ViewBinder, which is why they are
     * not private.
     */
    Button mCommitTv;
    EditText mVyfTv;
    TextView mGetVyfCode;
    TextView mPhoneLast;
    CheckBox mVyfCb;
    /**
     * Created anew on each code request and cancelled in onDestroy.
     */
    TimeCount mTime;
    private OrderDetail mOrderDetail;
    private BankCard mBankCard;
    /**
     * Set once in initDatas as customer code, then order number, then a timestamp in the format
     * yyyy-MM-dd HH:mm:ss:SSS. It stays empty when no customer info is cached. Every pay attempt
     * on this screen, retries included, sends the same value.
     */
    private String uniquePayId = "";
    /**
     * Shown for the length of a pay request; while it is showing, onBackPressed ignores the back
     * key.
     */
    private LoadingDialog mLimitDialog;
    /**
     * Cancelled before each new payOrder call and in onDestroy.
     */
    private RequestHandle payRequest;
    private String merId;
    /**
     * Sent as customerId in the SMS request and as the customer in the PayBean of payBDBOrder.
     */
    private String customerId;

    /**
     * Filled asynchronously by initView. The commit check compares it with MD5.md5 of the typed
     * text, so it must be in that same form. It stays null until the fetch succeeds, and in that
     * state any typed password is reported as wrong.
     */
    private String paymentPassword;
    /**
     * Selects both the validation branch and whether the typed text is sent as the SMS code.
     */
    private boolean usePaymentPassword = false;

    /**
     * Any other value, including the default 0 when the extra is absent, takes the payOrder path.
     */
    private int payType = 0; // 支付类型 2:保证金支付
    /**
     * Used only by the deposit path, and only for its bind id; the bank type there still comes
     * from mBankCard.
     */
    private BankCard entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay_confirm);
        // Binding must come before initDatas, because initDatas already writes to mPhoneLast.
        ButterKnife.bind(this);
        //设置标题
        setToolBarTitle(getString(R.string.order_pay));
        initDatas();
        initView();
        // Registered so onEventMainThread receives SmsEvent; onDestroy unregisters it.
        EventBusInstance.getInstance().registerEvent(this);
        initListener();
    }

    private void initDatas() {
        Intent intent = getIntent();
        payType = intent.getIntExtra("payType", 0);
        entity =  (BankCard)intent.getSerializableExtra("entity");

        mOrderDetail = AppManager.getOrderDetailInfo();
        if (mOrderDetail == null) {
            ToastUtil.TextToast(mActivity, "订单数据异常");
            finish();
            return;
        }

        mBankCard = (BankCard) getIntent().getExtras().getSerializable("BankCard");
        merId = getIntent().getExtras().getString("merId");
        customerId = getIntent().getExtras().getString("customerId");

        if (mBankCard == null) {
            ToastUtil.TextToast(mActivity, "数据异常");
            finish();
        } else {
            // StringUtils.isPhone guards the substring below. For example, "13800001234" gives
            // substring(7, 11), which is "1234".
            String phone = mBankCard.getDecodeNbr();
            if (StringUtils.isPhone(phone)) {
                String last = phone.substring(phone.length() - 4, phone.length());
                mPhoneLast.setText(last);
            }
        }

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
        // Millisecond precision keeps ids distinct when the screen is opened twice for the same
        // order.
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String dateStr = formatter.format(curDate);
        if (AppManager.getCgtCustInfo() != null) {
            uniquePayId = AppManager.getCgtCustInfo().getCustCode() + mOrderDetail.getCoNum() + dateStr;
        }

    }

    private void initListener() {
        //订单确认
        mCommitTv.setOnClickListener(new OnNoDoubleClickListener() {@Override
            public void onNoDoubleClick(View v) {
                // The checks run in order, and the first one that fails shows a dialog and sends
                // nothing. In password mode the typed text is checked against the stored hash; in
                // code mode it only has to be non-empty. Quantity and amount must both be
                // positive.
                if (AppManager.getCgtCustInfo() == null || TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())) {
                    showNoticeDialog("新商盟账号异常");
                } else if (mOrderDetail == null || TextUtils.isEmpty(mOrderDetail.getCoNum())) {
                    showNoticeDialog("订单数据异常");
                } else if (mBankCard == null || TextUtils.isEmpty(mBankCard.getBindId())) {
                    showNoticeDialog("银行卡数据异常");
                } else if (usePaymentPassword && TextUtils.isEmpty(mVyfTv.getText().toString())) {
                    showNoticeDialog("支付密码不能为空");
                } else if (usePaymentPassword && !MD5.md5(mVyfTv.getText().toString()).equals(paymentPassword)) {
                    showNoticeDialog("支付密码有误");
                } else if (!usePaymentPassword && TextUtils.isEmpty(mVyfTv.getText().toString())) {
                    showNoticeDialog("验证码不能为空");
                } else if (mOrderDetail.getOrdQtySum() <= 0) {
                    showNoticeDialog("订单数据异常");
                } else if (mOrderDetail.getOrdAmtSum() <= 0) {
                    showNoticeDialog("订单数据异常");
                } else {
                    // The button is disabled before sending. A successful payment finishes the
                    // activity, so only the error paths turn it back on.
                    mCommitTv.setEnabled(false);
                    mCommitTv.setClickable(false);
                    // In password mode the SMS code is passed as "", which the pay methods map to
                    // trade type "DK". In code mode the typed code is sent and maps to "XF".
                    if (usePaymentPassword) {
                        if (payType != 2) {
                            //正常交易
                            payOrder(AppManager.getCgtCustInfo().getCustCode(), mOrderDetail.getCoNum(), mBankCard.getBindId(),
                                    "", mOrderDetail.getOrdQtySum(), mOrderDetail.getOrdAmtSum());
                        } else {
                            //保证金交易
                            payBDBOrder(entity.getBindId(), mOrderDetail.getOrdAmtSum(), mOrderDetail.getCoNum(), mOrderDetail.getOrdQtySum(), "",merId, mBankCard.getBankType());
                        }
                    } else {
                        if (payType != 2) {
                            //正常交易
                            payOrder(AppManager.getCgtCustInfo().getCustCode(), mOrderDetail.getCoNum(), mBankCard.getBindId(),
                                    mVyfTv.getText().toString(), mOrderDetail.getOrdQtySum(), mOrderDetail.getOrdAmtSum());
                        } else {
                            //保证金交易
                            payBDBOrder(entity.getBindId(), mOrderDetail.getOrdAmtSum(), mOrderDetail.getCoNum(), mOrderDetail.getOrdQtySum(), mVyfTv.getText().toString(),merId, mBankCard.getBankType());
                        }
                    }
                }
            }
        });

        //发验证码
        mGetVyfCode.setOnClickListener(new OnNoDoubleClickListener() {@Override
            public void onNoDoubleClick(View v) {
                // The order number doubles as the merchant order id of the SMS request.
                String linkmanId = mOrderDetail.getCoNum();
                String orgId = customerId;
                //获取验证码
                if (TextUtils.isEmpty(linkmanId)) {
                    ToastUtil.TextToast(mActivity, "订单号异常");
                    return;
                }
                double amt = mOrderDetail.getOrdAmtSum();
                if (amt <= 0) {
                    ToastUtil.TextToast(mActivity, "订单号异常");
                    return;
                }
                // String.valueOf on the double gives, for example, "120.5" for 120.5 and "100.0"
                // for 100.
                String money = String.valueOf(amt);
                String phone = mBankCard.getDecodeNbr();
                if (!StringUtils.isPhone(phone)) {
                    ToastUtil.TextToast(mActivity, "手机号码异常");
                    return;
                }
                if (TextUtils.isEmpty(merId) || TextUtils.isEmpty(orgId)) {
                    ToastUtil.TextToast(mActivity, "商户信息异常");
                    return;
                }
                // "1003" is sent unchanged as bindType.
                getVerifyCode("1003", linkmanId, merId, orgId, money, phone);
            }
        });
    }

    /**
     * Not cancelable, so only the confirm button closes it.
     */
    void showNoticeDialog(String msg) {
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setPositiveButton(R.string.confirm, (dialog, which) -> dialog.dismiss())
                .setCancelable(false)
                .show();
    }

    private void initView() {
        usePaymentPassword = AccountManager.getInstance().isPaymentPasswordEnabled();
        // The get-code button and the code hint are shown only when the payment password is off.
        switchPayVerifyMethod(!usePaymentPassword);
        if (usePaymentPassword) {
            // Retries the fetch up to three times and keeps a non-cancelable loading dialog up
            // while subscribed. Success stores the value. An error left after the retries shows a
            // dialog whose confirm finishes the screen. The completion callback prompts the user
            // to set a password and opens PaymentPasswordActivity for a result.
            AccountService.getUserPaymentPassword(AppManager.getUserInfo().getUserId()).retry(3)
                    .doOnSubscribe(disposable -> showLoadingDialog().setCancelable(false))
                    .doFinally(this::hideLoadingDialog)
                    .subscribe(
                        (String psw) -> paymentPassword = psw,
                        e -> {
                            e.printStackTrace();
                            new AlertDialog.Builder(this)
                                    .setMessage("网络状况不佳，请稍后重试")
                                    .setPositiveButton(R.string.confirm, (dialog, which) -> finish())
                                    .setCancelable(false).show();
                        }, () -> {
                            new AlertDialog.Builder(this)
                                    .setMessage("系统检测到您未设置支付密码，为了您的交易安全，请设置支付密码后再进行交易。")
                                    .setPositiveButton("前往设置", (dialog, which) ->
                                            startActivityForResult(new Intent(this, PaymentPasswordActivity.class),
                                                    REQUEST_CODE_SET_PAYMENT_PASSWORD))
                                    .setCancelable(false).show();
                        });
        }
        // Toggles plain or masked display of mVyfTv, in either mode.
        mVyfCb.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b){
                //设置密码可见
                mVyfTv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }else{
                //设置密码不可见
                mVyfTv.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The stored password is fetched only in initView, so the flow has to be reopened to pick
        // up a newly set one.
        if (requestCode == REQUEST_CODE_SET_PAYMENT_PASSWORD) finish();
    }

    private void switchPayVerifyMethod(boolean isVerifyCodeMode) {
        // true shows the get-code button with the SMS hint; false hides it and asks for the
        // 6-digit password.
        mGetVyfCode.setVisibility(isVerifyCodeMode ? View.VISIBLE : View.GONE);
        mVyfTv.setHint(isVerifyCodeMode ? "请输入短信验证码" : "请输入6位支付密码");
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode(String bindType, String linkmanId, String merId, String orgId, String amount, String phone) {
        //验证码
        mTime = new TimeCount(60000, 1000);
        // The lockout starts before the request is sent, so the button stays locked for 60 seconds
        // even if the request fails.
        mTime.start();//开始计时

        RequestParams rp = new RequestParams();
        rp.put("bindType", bindType);
        rp.put("merId", merId);
        rp.put("merOrderId", linkmanId);
        rp.put("txnAmt", amount);
        rp.put("customerId", orgId);
        // The phone number is encoded with OrgEncode.encodeDes before it leaves the device.
        rp.put("nbr", OrgEncode.encodeDes(phone));
        AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-pay/api/pay/getSmsVerificationCode", rp, new AppHttpCallBack() {@Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                try {
                    // The code itself arrives by SMS, and onEventMainThread may copy it into the
                    // field.
                    jsonObject.getString("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String sendMessage) {
                ToastUtil.TextToast(mActivity, sendMessage);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }

    /**
     * 支付
     */
    private void payOrder(String custCode, String orderId, String bindId, String smsCode, int skuQuantityTotal, double amount) {

        //交易类型
        String tradeType = TextUtils.isEmpty(smsCode) ? "DK" : "XF";
        // tradeType is "DK" when smsCode is empty and "XF" otherwise. The dialog gets 60 as its
        // limit. The PayBean carries uniquePayId and is serialized with Gson into the single
        // "data" parameter.
        mLimitDialog = showLimitLoaddingDialog(60);
        RequestParams rp = new RequestParams();

        PayBean pb = new PayBean(custCode, orderId, bindId, smsCode, skuQuantityTotal, amount, uniquePayId, tradeType);
        String payStr = AppManager.getGson().toJson(pb);
        rp.put("data", payStr);

        // Any earlier pay request still pending is cancelled before the new one is sent.
        cancelHttpRequestHandle(payRequest);

        payRequest = AppHttpRequests.getInstance()
                .sendOrderPayRequestPost("/qcy/clouderp-order/api/cgt/order/payOrder", rp, new AppHttpCallBack() {@Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                        mLimitDialog.dismiss();
                        try {
                            // A payment counts as successful only if the response has a "data"
                            // entry. In that case the cached order is cleared and the success
                            // screen opens with the amount.
                            jsonObject.getString("data");
                            AppManager.putOrderDetailInfo(null);
                            IntentUtils.gotoOrderPaySucActivity(mActivity, amount);
                            finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.TextToast(mActivity, "提交异常");
                            mCommitTv.setEnabled(true);
                            mCommitTv.setClickable(true);
                        }
                    }

                    @Override
                    public void onError(String code, String sendMessage) {
                        mLimitDialog.dismiss();
                        ToastUtil.TextToast(mActivity, sendMessage);
                        mCommitTv.setEnabled(true);
                        mCommitTv.setClickable(true);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                        mLimitDialog.dismiss();
                        // The outcome is unknown at this point, so the user is told to check for a
                        // bank debit SMS, and the button is turned back on for another attempt.
                        ToastUtil.TextToast(mActivity, "查询状态延迟，请留意银行扣款短信。");
                        mCommitTv.setEnabled(true);
                        mCommitTv.setClickable(true);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBusInstance.getInstance().unRegisterEvent(this);

        // Also cancels the countdown, so no later tick writes into views that ButterKnife.unbind
        // has just released.
        cancelHttpRequestHandle(payRequest);
        if (mTime != null) {
            mTime.cancel();
            mTime = null;
        }
    }

    /**
     * Delivered on the main thread. A non-empty message replaces whatever the user has typed; an
     * empty one is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SmsEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getMsg())) {
            mVyfTv.setText(event.getMsg());
        }
    }

    @Override
    public void onBackPressed() {
        // Keeps the user on the screen while a pay request's dialog is showing.
        if (mLimitDialog != null && mLimitDialog.isShowing()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 保证金支付
     */
    private void payBDBOrder(String bindId, Double amount, String orderId, int skuQuantityTotal, String smsCode, String merId, String bankCode) {

        // Same flow and callbacks as payOrder, but it posts to the orderBankPay endpoint. It also
        // sends customerId instead of the customer code and adds bankCode and merId to the
        // PayBean. The boxed amount is unboxed for the bean and passed to the success screen as
        // is.
        mLimitDialog = showLimitLoaddingDialog(60);
        //交易类型
        String tradeType = TextUtils.isEmpty(smsCode) ? "DK" : "XF";

        RequestParams rp = new RequestParams();
        PayBean pb = new PayBean(customerId, orderId, bindId, smsCode, skuQuantityTotal, amount.doubleValue(), uniquePayId, tradeType, bankCode, merId);
        String payStr = AppManager.getGson().toJson(pb);
        rp.put("data", payStr);

        payRequest = AppHttpRequests.getInstance()
                .sendOrderPayRequestPost("/qcy/clouderp-order/api/cgt/order/orderBankPay", rp, new AppHttpCallBack() {@Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                        mLimitDialog.dismiss();
                        try {
                            jsonObject.getString("data");
                            AppManager.putOrderDetailInfo(null);
                            IntentUtils.gotoOrderPaySucActivity(mActivity, amount);
                            finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.TextToast(mActivity, "提交异常");
                            mCommitTv.setEnabled(true);
                            mCommitTv.setClickable(true);
                        }
                    }

                    @Override
                    public void onError(String code, String sendMessage) {
                        mLimitDialog.dismiss();
                        ToastUtil.TextToast(mActivity, sendMessage);
                        mCommitTv.setEnabled(true);
                        mCommitTv.setClickable(true);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                        mLimitDialog.dismiss();
                        ToastUtil.TextToast(mActivity, "查询状态延迟，请留意银行扣款短信。");
                        mCommitTv.setEnabled(true);
                        mCommitTv.setClickable(true);
                    }
                });
    }

    /**
     * 验证码计时器
     */
    class TimeCount extends CountDownTimer {

        /**
         * The countdown length and tick interval are in milliseconds; getVerifyCode uses 60000 and
         * 1000.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Unlocks the button once the countdown ends.
            mGetVyfCode.setText("重新验证");
            mGetVyfCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mGetVyfCode.setClickable(false);
            // Integer division drops the fraction, so for example 45300 ms left shows "45秒".
            mGetVyfCode.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
