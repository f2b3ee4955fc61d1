/*
 * Shows the bank cards previously bound for one merchant and customer, and lets the user upgrade a
 * chosen card through a bind dialog. The two ids arrive as intent extras, built by of. getData
 * reads them, and getBindedBankCard fills mList, which the adapter shares. Tapping a card fills
 * the shared bindCardInfo and opens the dialog, whose buttons drive checkRule, getVerifyCode and
 * bindCard. getVerifyCode has to succeed before bindCard, because only its response sets the
 * bindId and txnTime that bindCard sends. Each request keeps its own RequestHandle, which is
 * cancelled before it is replaced.
 */
package com.torvolia.ketaishangmao.activity.bankcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.MyBankNewAdapter;
import com.torvolia.ketaishangmao.databinding.ActivityBankListHistoryBinding;
import com.torvolia.ketaishangmao.model.bean.BankCard;
import com.torvolia.ketaishangmao.model.bean.BindCardInfo;
import com.torvolia.ketaishangmao.model.bean.TitleInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.cust.OrgEncode;
import com.torvolia.ketaishangmao.util.eventbus.BindBankCardEvent;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.hdl.elog.ELog;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "历史信息"类
 */
public class BankListHistoryActivity extends BaseActivity {
    private ActivityBankListHistoryBinding binding;
    /**
     * Extra keys shared by of() and getData; both sides must use the same keys for the ids to
     * round-trip.
     */
    static final String EXTRA_MERID = "merId";
    static final String EXTRA_CUSTOMERID = "customerId";
    private String merId;
    private String customerId;
    /**
     * The adapter is built on this same list, so appending to it and notifying the adapter is how
     * the screen updates; item click positions index into it.
     */
    private List<BankCard> mList = new ArrayList<>();
    private MyBankNewAdapter mAdapter;
    //获取银行卡历史信息
    private RequestHandle mRequstHandle;
    /**
     * Card details for the bind in progress. A new one is created on each item click and handed to
     * the dialog, then updated by the SMS-code response and read by bindCard.
     */
    private BindCardInfo bindCardInfo;
    private RequestHandle bindBankCardRequset;
    private RequestHandle getVerifyCode;
    private RequestHandle saveUserAgree;
    /**
     * Countdown for the SMS-code button, kept so onDestroy can cancel it.
     */
    private TimeCount mTime;

    public static Intent of(Context context, String merId, String customerId) {
        return new Intent(context, BankListHistoryActivity.class)
                .putExtra(EXTRA_MERID, merId)
                .putExtra(EXTRA_CUSTOMERID, customerId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_list_history);
        binding.layoutTitle.setTitleInfo(new TitleInfo("银行卡历史记录"));
        // Only the left title area reacts, and it closes the screen.
        binding.layoutTitle.setOnViewClick(new OnViewClick() {
            @Override
            public void onNoDoubleClick(View view) {
                int id = view.getId();
                if (id == R.id.ll_left) {
                    finish();
                }
            }
        });
        mAdapter = new MyBankNewAdapter(mActivity, mList, true);
        binding.lvData.setAdapter(mAdapter);
        // Runs after the adapter is attached, so the cards that arrive appear through the shared
        // list.
        getData();
        binding.lvData.setOnItemClickListener((parent, view, position, id) -> {
            BankCard bankCard = mList.get(position);
            // Cards with type code "01" are refused with a toast and never reach the dialog;
            // getCardType must be non-null, or this equals call throws.
            if (bankCard.getCardType().equals("01")) {
                ToastUtil.TextToast(this, "此功能只限借记卡升级");
                return;
            }

            // A fresh BindCardInfo on each click keeps values from an earlier card from carrying
            // over; merId and customerId stay null if the intent had no extras.
            bindCardInfo = new BindCardInfo();
            bindCardInfo.bingType = "1002";
            bindCardInfo.merId = merId;
            bindCardInfo.customerId = customerId;
            bindCardInfo.accNo = bankCard.getCardNo();
            bindCardInfo.cardType = bankCard.getCardType();
            //交易子类型
            bindCardInfo.tradeSubType = "XF";
            // The dialog receives this same object, so whatever it records there is what
            // getVerifyCode and bindCard send; its clicks are routed by view id, and other ids are
            // ignored.
            DialogUtil.getInstance().showCardBindDialog(this, bindCardInfo, new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    final int res = view.getId();
                    if (res == R.id.cb_agreement) {
                        checkRule((CheckBox) view);
                    } else if (res == R.id.textView5) {
                        //获取验证码
                        getVerifyCode((TextView) view);
                    } else if (res == R.id.tv_notice_sure) {
                        bindCard();
                    }
                }
            });

        });


    }

    /**
     * 获取Intent的对象
     */
    private void getData() {
        // Without extras the ids stay null and no history request is made, so the list stays
        // empty.
        if (getIntent().getExtras() != null) {
            Bundle mBundle = getIntent().getExtras();
            merId = mBundle.getString(EXTRA_MERID);
            customerId = mBundle.getString(EXTRA_CUSTOMERID);
            getBindedBankCard(merId, customerId);
        }
    }

    /**
     * 绑定银行卡
     */
    private void bindCard() {
        // The loading dialog is hidden again in each of the three callbacks.
        showLoadingDialog();
        cancelHttpRequestHandle(bindBankCardRequset);
        RequestParams bindBankParams = new RequestParams();
        bindBankParams.put("tradeSubType", bindCardInfo.tradeSubType);
        bindBankParams.put("merId", bindCardInfo.merId);
        bindBankParams.put("customerId", bindCardInfo.customerId);

        // Personal fields go through OrgEncode.encodeDes, while accNo, cardType and the ids are
        // sent as they are; cvn2 and expireDate fall back to an empty string before encoding when
        // they are null.
        bindBankParams.put("name", OrgEncode.encodeDes(bindCardInfo.name));
        bindBankParams.put("certCode", OrgEncode.encodeDes(bindCardInfo.certCode));
        bindBankParams.put("accNo", bindCardInfo.accNo);
        bindBankParams.put("nbr", OrgEncode.encodeDes(bindCardInfo.phone));
        bindBankParams.put("cvn2", OrgEncode.encodeDes(bindCardInfo.cvn2 == null ? "" : bindCardInfo.cvn2));
        bindBankParams.put("expireDate", OrgEncode.encodeDes(bindCardInfo.expireDate == null ? "" : bindCardInfo.expireDate));
        bindBankParams.put("cardType", bindCardInfo.cardType);

        // bindId and txnTime are set only by a successful getVerifyCode response; otherwise
        // whatever the object holds is sent.
        bindBankParams.put("bindId", bindCardInfo.bindId);
        bindBankParams.put("txnTime", bindCardInfo.txnTime);
        bindBankParams.put("appKey", "clouderp-app");
        bindBankParams.put("smsCode", bindCardInfo.smsCode);
        bindBankCardRequset = AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-pay/api/pay/encryptBindBankCard", bindBankParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // Other screens learn of the new binding through this event before the activity
                // closes.
                EventBusInstance.getInstance().post(new BindBankCardEvent("0", "0"));
                ToastUtil.TextToast(mActivity, "升级成功");
                finish();
            }

            @Override
            public void onError(String code, String message) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });


    }

    /**
     * 协议确认
     */
    private void checkRule(final CheckBox checkBox) {
        // Saves the user's agreement with the server when the dialog's checkbox is clicked. A
        // rejected or failed call unchecks the box again, so a box left checked means the save
        // succeeded or is still pending.
        showLoadingDialog();
        cancelHttpRequestHandle(saveUserAgree);
        RequestParams requestParams = new RequestParams();
        // Reads the user and cust ids from AppManager, so both must be loaded before this runs.
        requestParams.put("userId", AppManager.getUserInfo().getUserId());
        requestParams.put("custCode", AppManager.getCgtCustInfo().getCustId());
        requestParams.put("agreeVersion", "V6.0");
        requestParams.put("agreeName", "黔彩云用户协议");
        saveUserAgree = AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-common/api/common/saveUserAgree", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
            }

            @Override
            public void onError(String code, String message) {
                hideLoadingDialog();
                checkBox.setChecked(false);
                ToastUtil.TextToast(mActivity, message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                hideLoadingDialog();
                checkBox.setChecked(false);
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }

    /**
     * 获取银行卡历史信息
     *
     * @param merId
     * @param customerId
     */
    public void getBindedBankCard(String merId, String customerId) {
        showLoadingDialog();
        RequestParams param = new RequestParams();
        param.put("merId", merId);
        param.put("customerId", customerId);
        param.put("appKey", "clouderp-app");
        // Cancels any earlier history request before starting this one.
        cancelHttpRequestHandle(mRequstHandle);
        mRequstHandle = AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-pay/api/pay/getHistoryBindedBankCard", param, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                try {
                    // Only a "000" code counts as success. Any other code, or a response with no
                    // data field, just hides the loading dialog and shows no message.
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("data")) {
                            String strData = response.getString("data");
                            if (!TextUtils.isEmpty(strData)) {
                                // The data string is parsed by Gson as a JSON array of BankCard;
                                // the TypeToken keeps the generic element type.
                                TypeToken<List<BankCard>> typeToken = new TypeToken<List<BankCard>>() {
                                };
                                List<BankCard> data = AppManager.getGson().fromJson(strData, typeToken.getType());
                                if (data == null || data.size() == 0) {
                                    ToastUtil.TextToast(mActivity, "您的账号没有历史银行卡记录");
                                    return;
                                }
                                // Appends rather than replaces, so each successful response adds
                                // its cards to what is already listed.
                                mList.addAll(data);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.TextToast(mActivity, "您的账号没有历史银行卡记录");
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });

    }

    /**
     * 获取验证码
     */
    private void getVerifyCode(final TextView sendCode) {
        // Does nothing until a card has been tapped, since every parameter comes from
        // bindCardInfo.
        if (bindCardInfo == null) {
            return;
        }
        //验证码的获取
        //启动倒计时定时器
        mTime = new TimeCount(60000, 1000, sendCode);
        mTime.start();
        // 清除之前的请求
        cancelHttpRequestHandle(getVerifyCode);
        // 请求参数
        RequestParams param = new RequestParams();
        param.put("bindType", bindCardInfo.bingType);
        param.put("merId", merId);
        param.put("merOrderId", bindCardInfo.merOrderId);
        param.put("txnAmt", bindCardInfo.txnAmt);
        param.put("customerId", customerId);
        param.put("nbr", OrgEncode.encodeDes(bindCardInfo.phone));
        param.put("name", OrgEncode.encodeDes(bindCardInfo.name));
        param.put("certCode", OrgEncode.encodeDes(bindCardInfo.certCode));
        param.put("accNo", bindCardInfo.accNo);
        param.put("cardType", bindCardInfo.cardType);
        param.put("appKey", "clouderp-app");
        // 连接网络
        getVerifyCode = AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-pay/api/pay/getSmsVerificationCode", param, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // This flow shows no loading dialog, and a null response or one without data is
                // ignored without a message.
                if (response == null || !response.has("data")) {
                    return;
                }
                LogUtil.info("bindbankcard", response.toString());
                try {
                    String strData = response.getString("data");
                    // The data object is parsed into a temporary BindCardInfo only so its bindId
                    // and txnTime can be copied into the shared one. Any exception, including a
                    // null parse result, ends in a retry toast.
                    BindCardInfo info1 = AppManager.getGson().fromJson(strData, BindCardInfo.class);
                    String bindId = info1.getBindId();
                    String txnTime = info1.getTxnTime();
                    bindCardInfo.setBindId(bindId);
                    bindCardInfo.setTxnTime(txnTime);
                    ELog.e("bindId=" + bindId + "-txnTime=" + txnTime);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.TextToast(mActivity, "获取验证码失败，请重试");
                }
            }

            @Override
            public void onError(String code, String message) {
                ToastUtil.TextToast(mActivity, message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable exception, JSONObject response) {
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer updates the dialog's view after the screen is gone.
        if (mTime != null) {
            mTime.cancel();
        }
        super.onDestroy();
    }

    /**
     * 时间倒计时的类
     */
    class TimeCount extends CountDownTimer {
        /**
         * Button whose text and clickability this countdown drives.
         */
        private final TextView textView;

        public TimeCount(long millisInFuture, long countDownInterval, TextView textView) {
            super(millisInFuture, countDownInterval);
            this.textView = textView;
        }

        @Override
        public void onFinish() {
            textView.setText("重新验证");
            textView.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            textView.setClickable(false);
            // Integer division truncates: with 59,500 ms left the text reads "59秒". The button
            // stays unclickable until onFinish restores it with "重新验证".
            textView.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
