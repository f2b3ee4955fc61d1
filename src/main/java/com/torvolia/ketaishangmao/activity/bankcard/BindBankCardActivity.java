/*
 * Collects a name, ID number, bank card number and phone number, then binds the card in two server
 * steps. Typing the card number regroups it in fours. Tapping the code button validates the input
 * and looks up the bank by the first six digits if no lookup matches them yet. Otherwise it builds
 * bindCardInfo and requests an SMS code, while a 60-second countdown locks the button. The reply
 * to that request adds bindId and txnTime to bindCardInfo. Tapping bind then sends the stored
 * fields, with sensitive ones passed through OrgEncode.encodeDes, together with the entered code.
 * onDestroy cancels the timer and all three requests.
 */
package com.torvolia.ketaishangmao.activity.bankcard;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.BankNameList;
import com.torvolia.ketaishangmao.model.bean.BindCardInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.cust.OrgEncode;
import com.torvolia.ketaishangmao.util.eventbus.BindBankCardEvent;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.google.gson.reflect.TypeToken;
import com.hdl.elog.ELog;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BindBankCardActivity extends BaseActivity {


    /**
     * Assigned by the generated ViewBinder during ButterKnife.bind and set to null by unbind; they
     * are package-visible so that binder can write them.
     */
    EditText user_ed;
    EditText idnum_ed;
    EditText cardnum_ed;
    TextView cardname_ed;
    EditText phonenum_ed;
    EditText verify_ed;//验证码
    EditText checknum_ed;//检查码
    TextView getverifycode_tv;//获取验证码
    Button bind;
    ImageView cardnum_img;
    RelativeLayout carddate_rl;
    RelativeLayout cardname_rl;
    EditText carddate_ed;//有效期
    RelativeLayout checknum_rl;//检查码布局




    /**
     * Form values read by the code button's click handler. cardType is set by the bank lookup
     * instead, and is sent with both requests.
     */
    String userName, cardNum, bankName, phoneNum, checkNum, idCode, tradeSubType,date,cardType;// citizen Id code

    private String bindType;
    private Bundle mBundle;
    private String txnTime;
    /**
     * bindId and txnTime arrive in the SMS-code reply and are copied into bindCardInfo, which is
     * what bindCard sends.
     */
    private String bindId;
    /**
     * Null until the code button's handler passes every check. Each later successful tap replaces
     * it with a fresh object.
     */
    private BindCardInfo bindCardInfo;
    private String merId;
    private String customerId;
    /**
     * Handles are kept so a repeated request can cancel the one still running, and onDestroy can
     * cancel all three.
     */
    private RequestHandle bindBankCardRequset;
    private RequestHandle getBankNameRequest;//通过卡号
    private RequestHandle getVerifyCode;
    private int fromType;
    /**
     * Card prefix from the last successful bank lookup. The click handler compares it with the
     * first six digits now entered.
     */
    private String firBankNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindbankcard);
        ButterKnife.bind(this);
        setToolBarTitle(getString(R.string.bindcard_title));
        cardname_rl.setEnabled(false);
        // Extras arrive in a nested bundle under the key bankcardId. Without it, merId and
        // customerId stay null and fromType stays 0.
        mBundle = getIntent().getBundleExtra("bankcardId");
        if (mBundle != null) {
            merId = mBundle.getString("merId");
            customerId = mBundle.getString("customerId");
            fromType = mBundle.getInt("fromType");
        }
        LogUtil.info("bindbankcard", merId + "x" + customerId);
        bindType = "1002";//绑定卡
        // Stays disabled until getBankName finds a bank, so binding cannot start before the card's
        // bank and type are known.
        bind.setEnabled(false);
        initView();
        setView();
    }

    private void setView() {
        getverifycode_tv.setOnClickListener(getVerifyCodeOnClick);
        //绑定银行卡
        bind.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                bindBankCard();
            }
        });
    }

    private void bindBankCard() {
        // bindCardInfo is built only after the code button's checks pass, so this blocks binding
        // until a code has been requested.
        if(bindCardInfo == null) {
            ToastUtil.TextToast(mActivity,"请完善信息");
            return;
        }
        bindCard();
    }


    private View.OnClickListener getVerifyCodeOnClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Name and card number are checked first because the bank check needs the card number.
            // The remaining fields are checked only after that check passes.
            userName = user_ed.getText().toString();
            idCode = idnum_ed.getText().toString();
            cardNum = cardnum_ed.getText().toString();
            if (TextUtils.isEmpty(userName)) {
                ToastUtil.TextToast(mActivity,"姓名不能为空");
                return;
            }
            if (TextUtils.isEmpty(cardNum)) {
                ToastUtil.TextToast(mActivity,"卡号不能为空");
                return;
            }
            // The field shows spaces between groups, so they are removed before the length and
            // prefix checks; for example, "6222 0212 3456 7890" becomes 16 digits.
            cardNum=cardNum.replace(" ","");//去空格
            if (cardNum.length() < 15) {
                ToastUtil.TextToast(mActivity,"卡号位数不对");
                return;
            }
            bankName = cardname_ed.getText().toString();
            // Stops when no lookup has succeeded, when the first six digits differ from the prefix
            // last looked up, or when no bank name is shown. It then starts a lookup and returns,
            // so the user must tap again once the name appears. The length is at least 15 here, so
            // substring(0, 6) is in range.
            if (TextUtils.isEmpty(firBankNo)||(!firBankNo.equals(cardNum.substring(0, 6)))||TextUtils.isEmpty(bankName)) {//银行信号发生了改变
                ToastUtil.TextToast(mActivity,"银行卡信息同步中，请稍后");
                getBankName(cardNum.substring(0, 6));
                return;
            }
            phoneNum = phonenum_ed.getText().toString();
            checkNum = checknum_ed.getText().toString();
            date =carddate_ed.getText().toString();
            if (TextUtils.isEmpty(idCode)) {
                ToastUtil.TextToast(mActivity,"身份证号不能为空");
                return;
            }
            if(TextUtils.isEmpty(phoneNum)){
                ToastUtil.TextToast(mActivity,"手机号不能为空");
                return;
            }

            if(!StringUtils.isPhone(phoneNum)){
                ToastUtil.TextToast(mActivity,"手机号格式有误");
                return;
            }
            tradeSubType = "XF";//消费
            String strDate="";
            // A four-character date has its two halves swapped, so "1225" becomes "2512"; any
            // other length, including empty, leaves strDate empty.
            if(!TextUtils.isEmpty(date)) {
                if(date.length()==4){
                   strDate=date.substring(2,4)+date.substring(0,2);//排序后的有效期
                }
            }
            bindCardInfo = new BindCardInfo();
            bindCardInfo.bingType = bindType;
            bindCardInfo.merId = merId;
            bindCardInfo.customerId = customerId;
            bindCardInfo.phone = phoneNum;
            // These values are read from the fields again rather than from the variables above, so
            // cvn2 comes straight from checknum_ed even while that row is hidden.
            bindCardInfo.name = user_ed.getText().toString();
            bindCardInfo.certCode = idnum_ed.getText().toString();
            bindCardInfo.accNo = cardNum;
            bindCardInfo.cvn2 = checknum_ed.getText().toString();
            bindCardInfo.expireDate= strDate;
            bindCardInfo.cardType= cardType;
            bindCardInfo.tradeSubType = tradeSubType;
            getVerifyCode();
        }
    };

    private void bindCard() {
        String smsCode=  verify_ed.getText().toString();
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtil.TextToast(BindBankCardActivity.this, "请输入验证码");
            return;
        }
        showLoadingDialog();
        // Cancels a bind request still running from an earlier tap before the new handle is
        // stored.
        cancelHttpRequestHandle(bindBankCardRequset);
        RequestParams entity = new RequestParams();
        entity.put("tradeSubType", bindCardInfo.tradeSubType);
        entity.put("merId", bindCardInfo.merId);
        entity.put("customerId", bindCardInfo.customerId);
        entity.put("name", OrgEncode.encodeDes(bindCardInfo.name));
        entity.put("certCode", OrgEncode.encodeDes(bindCardInfo.certCode));
        entity.put("accNo", OrgEncode.encodeDes(bindCardInfo.accNo));
        entity.put("nbr", OrgEncode.encodeDes(bindCardInfo.phone));
        // A null cvn2 or expireDate is replaced by an empty string before encoding.
        entity.put("cvn2", OrgEncode.encodeDes(bindCardInfo.cvn2 == null ? "" : bindCardInfo.cvn2));
        entity.put("expireDate", OrgEncode.encodeDes(bindCardInfo.expireDate == null ? "" : bindCardInfo.expireDate));
        entity.put("cardType", bindCardInfo.cardType);
        // These are set only once the SMS-code reply has been parsed. A new tap of the code button
        // builds a fresh bindCardInfo without them until its own reply arrives.
        entity.put("bindId", bindCardInfo.bindId);
        entity.put("txnTime", bindCardInfo.txnTime);
        entity.put("appKey", "clouderp-app");
        entity.put("smsCode", smsCode);

        bindBankCardRequset = AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-pay/api/pay/encryptBindBankCard", entity, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // Posts the binding to event-bus subscribers before opening the success screen and
                // closing this one.
                EventBusInstance.getInstance().post(new BindBankCardEvent("0","0"));
                ToastUtil.TextToast(mActivity, "绑定成功");
                IntentUtils.gotoBindSucActivity(mActivity,fromType);
                finish();
            }

            @Override
            public void onError(String errNo, String errMsg) {
                // Every outcome hides the loading dialog that was shown before the request.
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, errMsg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }
    private void initView() {
        // Both rows start hidden; getBankName shows them only for card kind "01".
        checknum_rl.setVisibility(View.GONE);
        carddate_rl.setVisibility(View.GONE);
        //添加空格
        cardnum_ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds the text from the digits with spaces removed, adding a space before
                // index 4, 8, 12 and 16. For example, "6222021234567890" becomes "6222 0212 3456
                // 7890". A seventeenth digit starts a fifth group, and no space is added after
                // that.
                String str = s.toString().replace(" ", "");
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < str.length(); i++) {
                    if (i != 0 && i == 4 || i == 8 || i == 12 || i == 16) {
                        stringBuilder.append(' ');
                    }
                    stringBuilder.append(str.charAt(i));
                }
                // setText below runs this watcher again. The second pass finds the text already
                // formatted and returns, which stops endless recursion.
                if (s.toString().equals(stringBuilder.toString())) {
                    return;
                }
                cardnum_ed.setText(stringBuilder.toString());
                // After reformatting, the cursor is placed at the end, even when the edit was made
                // in the middle.
                if(stringBuilder.toString().length()>1){
                    cardnum_ed.setSelection(stringBuilder.toString().length());
                }
            }
        });
    }

    private void getBankName(final String cardBin) {

        // Cancels an earlier lookup so that only the reply for the latest prefix updates the
        // screen.
        cancelHttpRequestHandle(getBankNameRequest);
        RequestParams entity = new RequestParams();
        entity.put("cardBin", cardBin);
        getBankNameRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-pay/api/pay/getBankCardList", entity, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                LogUtil.info("bindbankcard", response.toString());
                if (response != null && response.has("data")) {
                    try {
                        String str = response.getString("data");
                        TypeToken<List<BankNameList>> typeToken = new TypeToken<List<BankNameList>>(){} ;
                        List<BankNameList> list = AppManager.getGson().fromJson(str, typeToken.getType());
                        BankNameList bankNameList =null;
                        // The loop leaves bankNameList as the last entry. An empty list leaves it
                        // null, so nothing on screen changes and bind stays disabled.
                        for (int i = 0; i < list.size(); i++) {
                            bankNameList = list.get(i);
                        }
                        if(bankNameList!=null) {
                            cardType=bankNameList.getCardKind();
                            // Records which prefix this bank belongs to, for the click handler's
                            // comparison.
                            firBankNo=cardBin;
                            cardname_ed.setText(bankNameList.getBankName());
                            ImageOptions options = ImageOptions.create().picPath("https://files.example/app/", bankNameList.getCardIcon()).errorImage(R.mipmap.no_pic);
                            ImageLoaderUtil.load(cardnum_img, options);
                            cardnum_img.setVisibility(View.VISIBLE);

                            // Card kind "01" shows the check-code and date rows; any other kind
                            // hides them.
                            if(bankNameList.getCardKind().equals("01")){//信息卡：有效期和cvv2都要本人填写，
                                checknum_rl.setVisibility(View.VISIBLE);
                                carddate_rl.setVisibility(View.VISIBLE);
                            }else {
                                checknum_rl.setVisibility(View.GONE);
                                carddate_rl.setVisibility(View.GONE);
                            }
                           // Nothing here disables the button again; a later lookup with no result
                           // leaves it as it is.
                           bind.setEnabled(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errNo, String errMsg) {
                ToastUtil.TextToast(mActivity, errMsg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }


    private void getVerifyCode() {
        if(bindCardInfo==null){
            return;
        }
        // The countdown starts before the request is sent, so the code button stays locked even if
        // the request fails.
        mTime = new TimeCount(60000, 1000);//构造CountDownTimer对象
        mTime.start();
        cancelHttpRequestHandle(getVerifyCode);
        RequestParams entity = new RequestParams();
        entity.put("bindType", bindCardInfo.bingType);
        entity.put("merId", merId);
        entity.put("merOrderId", bindCardInfo.merOrderId);
        entity.put("txnAmt", bindCardInfo.txnAmt);
        entity.put("customerId", customerId);
        entity.put("nbr", OrgEncode.encodeDes(bindCardInfo.phone));
        entity.put("name",OrgEncode.encodeDes(bindCardInfo.name));
        entity.put("certCode",OrgEncode.encodeDes(bindCardInfo.certCode));
        entity.put("accNo",OrgEncode.encodeDes(bindCardInfo.accNo));
        // Unlike bindCard, these are encoded without a null check; the click handler always sets
        // both from the form.
        entity.put("cvn2",OrgEncode.encodeDes(bindCardInfo.cvn2));
        entity.put("expireDate",OrgEncode.encodeDes(bindCardInfo.expireDate));
        entity.put("cardType", bindCardInfo.cardType);
        entity.put("appKey", "clouderp-app");
        getVerifyCode = AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-pay/api/pay/getSmsVerificationCode", entity, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                if (response != null && response.has("data")) {
                    LogUtil.info("bindbankcard", response.toString());
                    try {
                        String str = response.getString("data");
                        // The reply's data is parsed as a BindCardInfo only to read bindId and
                        // txnTime. Any parsing error is caught and printed, which leaves them
                        // unset.
                        BindCardInfo card = AppManager.getGson().fromJson(str, BindCardInfo.class);
                        bindId = card.getBindId();
                        txnTime = card.getTxnTime();
                        bindCardInfo.setBindId(bindId);
                        bindCardInfo.setTxnTime(txnTime);
                        ELog.e("bindId="+bindId+"-txnTime="+txnTime);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errNo, String errMsg) {
                ToastUtil.TextToast(mActivity, errMsg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }

    /**
     * Cuts the text to 23 characters, removes spaces and inserts one wherever (i - 4) % 5 == 0,
     * which is output index 4, 9, 14 and 19. The cursor index shifts for each change before it, so
     * "12345678" with the cursor at 8 becomes "1234 5678" with the cursor at 9.
     */
    private void format() {
        if (!TextUtils.isEmpty(cardnum_ed.getText().toString())) {
            String contents = null;
            contents = cardnum_ed.getText().toString();
            if (!TextUtils.isEmpty(contents) && contents.length() > 23) {
                contents = contents.substring(0, 23);
            }
            StringBuffer inStr = new StringBuffer(contents);
            int index = cardnum_ed.getSelectionStart();
            for (int i = 0; i < inStr.length(); i++) {
                if (inStr.charAt(i) == ' ') {
                    inStr.delete(i, i + 1);
                    if (i < index) {
                        index--;
                    }
                    // Examines the same index again, because the deletion moved the next character
                    // into it.
                    i--;
                } else {
                    if ((i - 4) % 5 == 0) {
                        inStr.insert(i, ' ');
                        if (i < index) {
                            index++;
                        }
                    }
                }
            }
            cardnum_ed.setText(inStr);
            // Math.min keeps the cursor inside the text when it was cut to 23 characters.
            cardnum_ed.setSelection(Math.min(inStr.length(), index));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbind the view fields are null, and cancelling the timer stops onTick and
        // onFinish from using getverifycode_tv.
        ButterKnife.unbind(this);
        if (mTime != null) {
            mTime.cancel();
        }
        // Cancelling the requests stops their callbacks from updating the views of a destroyed
        // screen.
        cancelHttpRequestHandle(bindBankCardRequset);
        cancelHttpRequestHandle(getVerifyCode);
        cancelHttpRequestHandle(getBankNameRequest);
    }

    /**
     * 计时器
     */
    TimeCount mTime;

    /**
     * Drives the code button: onTick shows the whole seconds left and keeps the button
     * unclickable, and onFinish makes it clickable again with a retry label.
     */
    class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            getverifycode_tv.setText("重新验证");
            getverifycode_tv.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getverifycode_tv.setClickable(false);
            // Integer division drops the fraction, so 59,999 ms left shows as 59.
            getverifycode_tv.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
