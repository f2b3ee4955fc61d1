/*
 * Login screen with two phone modes: an SMS code, which also registers numbers the server doesn't
 * know, and a password. It also offers WeChat login through the WeChat SDK and the event bus,
 * fingerprint login through a stored token or FingerPasswordVerifyActivity, and entry as a
 * visitor. The text watchers enable the submit button only when the phone field and the visible
 * secret field both hold text. HTTP calls go through AppHttpRequests, and each login or register
 * handle is cancelled before the next is sent. Rx requests are collected in compositeDisposable
 * and disposed in onDestroy.
 */
package com.torvolia.ketaishangmao.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.util.Pair;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.me.systemsetting.FingerPasswordVerifyActivity;
import com.torvolia.ketaishangmao.databinding.ActivityLoginBinding;
import com.torvolia.ketaishangmao.model.data.BaseLoginInfo;
import com.torvolia.ketaishangmao.model.data.LoginInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.MD5;
import com.torvolia.ketaishangmao.util.PrefUtils;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.cust.OrgEncode;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.wx.WXLoginEvent;
import com.torvolia.ketaishangmao.util.finger.FingerUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.userinfo.LoginHelper;
import com.torvolia.ketaishangmao.util.userinfo.UserInfoUtils;
import com.hdl.elog.ELog;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cz.msebera.android.httpclient.Header;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends StateLoginActivity<LoginViewModel, ActivityLoginBinding> {
    /**
     * The last login call, passed to cancelHttpRequestHandle before each new login is sent.
     */
    private RequestHandle mLoginRequest;
    /**
     * Request code for FingerPasswordVerifyActivity; onActivityResult retries fingerLogin when
     * that screen returns RESULT_OK.
     */
    private static final int FINGER_REQUEST_CODE = 10001;
    private RequestHandle regRequest;
    private RequestHandle mUserInfoRequest;
    private IWXAPI wxApi;
    /**
     * Countdown that keeps the get-code button locked for 60 seconds after a request.
     */
    private TimeCount mTime;
    /**
     * True means the SMS code path logs in; false means it registers. getVerifyCode sets it to
     * false when the server reports an unknown user, and every edit of the phone field sets it
     * back to true.
     */
    boolean isLogin = true;
    /**
     * Current mode flag, with true meaning SMS code. pwdLogin stores its argument here, and the
     * mode button passes the negation, so each press switches mode.
     */
    private boolean isYzmLogin = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_login);
        binding.ivDelete.setOnClickListener(onViewClick);
        binding.tvGetYzm.setOnClickListener(onViewClick);
        binding.ivWx.setOnClickListener(onViewClick);
        binding.tvWx.setOnClickListener(onViewClick);
        binding.tvPhone.setOnClickListener(onViewClick);
        binding.ivPhone.setOnClickListener(onViewClick);
        binding.tvVisitor.setOnClickListener(onViewClick);
        binding.tvPwd.setOnClickListener(onViewClick);
        binding.ivPwd.setOnClickListener(onViewClick);
        binding.ivFinger.setOnClickListener(onViewClick);
        binding.tvFinger.setOnClickListener(onViewClick);
        binding.tvOperate.setOnClickListener(onViewClick);
        binding.tvFindPwd.setOnClickListener(onViewClick);
        binding.tvAgreement.setOnClickListener(onViewClick);
        binding.etName.addTextChangedListener(phoneWatcher);
        binding.etYzm.addTextChangedListener(textWatcher);
        binding.etPwd.addTextChangedListener(textWatcher);
        // Swaps between plain and masked text, then moves the cursor back to the end of the
        // password.
        binding.ivPwdCansee.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            binding.etPwd.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            binding.etPwd.setSelection(binding.etPwd.getText().length());
        });
        binding.tvFinger.setVisibility(View.GONE);
        binding.ivFinger.setVisibility(View.GONE);
        // The WeChat API object is registered with the app id here, before wxLogin sends requests
        // through it.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");
        // Registration is needed to receive WXLoginEvent and LoginFinishEvent; onDestroy
        // unregisters.
        EventBusInstance.getInstance().registerEvent(this);
        viewModel.setView(this);
    }
    /**
     * One listener serves every button on the screen and dispatches on the view id.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            switch (view.getId()) {
                // The phone number is checked before the countdown starts or any request is sent.
                case R.id.tv_get_yzm:
                    String phoneText = binding.etName.getText().toString();
                    if (!StringUtils.isPhone(phoneText)) {
                        ToastUtil.TextToast(LoginActivity.this, "请输入正确的手机号码");
                        return;
                    }
                    // 点击获取短信验证码后隐藏键盘
                    View decorView = getWindow().peekDecorView();
                    if (null != decorView) {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                    }
                    getVerifyCode(phoneText);
                    break;
                case R.id.ivDelete:
                    binding.etName.setText("");
                    binding.etName.requestFocus();
                    break;
                case R.id.iv_wx:
                case R.id.tvWx:
                    // If the agreement box isn't ticked, the statement dialog is shown and the
                    // action runs from its confirm callback.
                    if (binding.cbAgreement.isChecked()) {
                        wxLogin();
                    } else {
                        DialogUtil.getInstance().showLoginStatementDialog(LoginActivity.this, (dialogView, dialog) -> {
                            wxLogin();
                            dialog.dismiss();
                        });
                    }
                    break;
                case R.id.tv_visitor:
                    go2Visitor();
                    break;
                case R.id.tv_operate:
                    if (binding.cbAgreement.isChecked()) {
                        login();
                    } else {
                        DialogUtil.getInstance().showLoginStatementDialog(LoginActivity.this, (dialogView, dialog) -> {
                            login();
                            dialog.dismiss();
                        });
                    }
                    break;
                case R.id.iv_phone:
                // Starts this same screen and finishes the current one, giving a fresh screen in
                // its starting state.
                case R.id.tv_phone:
                    startActivity(LoginActivity.class);
                    finish();
                    break;
                case R.id.iv_finger:
                case R.id.tv_finger:
                    // Fingerprint login always goes through the statement dialog, whether or not
                    // the box is ticked.
                    DialogUtil.getInstance().showLoginStatementDialog(LoginActivity.this, (dialogView, dialog) -> {
                        fingerLogin(FINGER_REQUEST_CODE);
                        dialog.dismiss();
                    });
                    break;
                case R.id.iv_pwd:
                case R.id.tv_pwd:
                    pwdLogin(!isYzmLogin);
                    break;
                case R.id.tv_agreement:
                    // Opens the user agreement in the in-app web screen.
                    IntentUtils.gotoH5Activity(LoginActivity.this, "https://gateway.example/web/file/clouderp-sys-web/htmls/helpCenter/qcjprotocol.html", "用户协议");
                    break;
                case R.id.tv_find_pwd:
                    IntentUtils.gotoActivity(LoginActivity.this, FindPwdActivity.class);
                    break;
            }
        }
    };

    /**
     * Needs fingerprint support on the device. A saved token whose second part isn't empty logs in
     * by password at once, with first as the phone and second as the plain password. Otherwise the
     * verify screen is opened, and its RESULT_OK leads onActivityResult to call this method again,
     * which reads the token once more.
     */
    public void fingerLogin(int requestCode){
        if (!FingerUtils.isFingerprintAvailable(LoginActivity.this)) {
            getToastInfo("手机不支持指纹登录");
            return;
        }
        Pair<String, String> userToken = AppManager.getUserToken();
        if (userToken != null && !TextUtils.isEmpty(userToken.second)) {
            doLoginWebService(userToken.first, MD5.md5(userToken.second), userToken.second, true);
        } else {
            Intent intent = new Intent(LoginActivity.this, FingerPasswordVerifyActivity.class);
            startActivityForResult(intent,requestCode);
        }
    }

    public void wxLogin() {
        // A code kept from an earlier WXLoginEvent is reused, so a retry doesn't open WeChat
        // again.
        if (!TextUtils.isEmpty(code)) {
            getOpenIdByCode();
            return;
        }
        if (!wxApi.isWXAppInstalled()) {
            ToastUtil.TextToast(LoginActivity.this, "请下载微信客户端");
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        // The answer comes back as a WXLoginEvent, handled below.
        wxApi.sendReq(req);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginFinishEvent event) {
        if (isDestroyed()) {
            return;
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThead(WXLoginEvent event) {
        // Kept so a later wxLogin call can reuse this code.
        code = event.getCode();
        getOpenIdByCode();
    }

    private String code;
    private Pair<String, String> wxOpenIdPair;
    private Disposable getWxOpenIdRequest;

    private void getOpenIdByCode() {
        // wxOpenIdPair caches the last code with its openId, so the same code never costs a second
        // request; the openId is saved under login_wx_openid before LoginHelper takes over.
        if (wxOpenIdPair != null && code.equals(wxOpenIdPair.first) && !TextUtils.isEmpty(wxOpenIdPair.second)) {
            PrefUtils.edit(editor -> editor.putString("login_wx_openid", wxOpenIdPair.second));
            LoginHelper.getInstance().wxLogin(LoginActivity.this, viewModel, wxOpenIdPair.second);
            return;
        }
        showLoadingDialog();
        // Disposing any earlier request means only the newest code's answer is handled.
        if (getWxOpenIdRequest != null) getWxOpenIdRequest.dispose();
        getWxOpenIdRequest = viewModel.getWxOpenId(code).subscribe(s -> {
            wxOpenIdPair = new Pair<>(code, s);
            ELog.e(s);
            PrefUtils.edit(editor -> editor.putString("login_wx_openid", s));
            LoginHelper.getInstance().wxLogin(LoginActivity.this, viewModel, s);
        }, throwable -> {
            hideLoadingDialog();
            // Clearing the failed code makes the next wxLogin start a new WeChat authorization
            // instead of reusing it.
            code = null;
            ToastUtil.toastAppErrorMsg(LoginActivity.this, throwable);
        });
        compositeDisposable.add(getWxOpenIdRequest);
    }

    private void operateOpenId(String openId) {
        showLoadingDialog();
        // On success it moves on to isOpenIdBindXSM; error code 20001 opens WxBindPhoneActivity
        // for this openId, and any other error shows a dialog.
        Disposable disposable = viewModel.isOpenIdBindPhone(openId).subscribe(baseLoginInfo -> isOpenIdBindXSM(baseLoginInfo, openId), throwable -> {
            hideLoadingDialog();
            if (throwable instanceof ErrorResponseException && ((ErrorResponseException) throwable).getCode().equals("20001")) {
                startActivity(WxBindPhoneActivity.of(LoginActivity.this, openId));
            } else {
                showErrorDialog(throwable);
            }
        });
        compositeDisposable.add(disposable);
    }

    private void isOpenIdBindXSM(BaseLoginInfo info, String openId) {
        // An empty openId stops here with a toast, and the loading dialog left by the previous
        // step is closed.
        if (TextUtils.isEmpty(openId)) {
            getToastInfo("微信id不能为空");
            hideLoadingDialog();
            return;
        }
        showLoadingDialog();
        Disposable dis = viewModel.isOpenIdBindXSM(openId).subscribe(loginInfo -> {
            hideLoadingDialog();
            ELog.e(loginInfo);
            handBindInfo(loginInfo, viewModel);
        }, throwable -> {
            hideLoadingDialog();
            // On error code 20001 the user info from the first step is stored. A LoginXSMTag
            // preference of "0" goes straight to the main screen; any other value, including the
            // default "1", opens XSMBindingActivity with the user's mobile number.
            if (throwable instanceof ErrorResponseException && ((ErrorResponseException) throwable).getCode().equals("20001")) {
                PrefUtils.with(preferences -> {
                    AppManager.putUserInfo(UserInfoUtils.cgtUserInfo2UserInfo(info.getUserInfo()));
                    String tag = preferences.getString("LoginXSMTag", "1");
                    if (!TextUtils.isEmpty(tag) && "0".equals(tag)) {
                        viewModel.go2MainActivity(LoginActivity.this, info);
                    } else {
                        startActivity(XSMBindingActivity.ofPhoneBind(LoginActivity.this, info.getUserInfo().getUserMobile()));
                    }
                });
            } else {
                ToastUtil.toastAppErrorMsg(LoginActivity.this, throwable);
            }
        });
        compositeDisposable.add(dis);
    }

    /**
     * Shared by the code and password fields.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateButtonEnable();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    };

    private TextWatcher phoneWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateButtonEnable();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A new number needs a fresh check by sendSMS, so the screen goes back to logging in.
            isLogin = true;
            String str = binding.etName.getText().toString();
            // After the 11th character, focus jumps to whichever secret field is visible, the
            // password field in password mode or the code field otherwise.
            if (!TextUtils.isEmpty(str) && str.length() == 11) {
                if (binding.rlPwd.getVisibility() == View.VISIBLE) {
                    binding.etPwd.requestFocus();
                    binding.etPwd.setSelection(binding.etPwd.length());
                } else {
                    binding.etYzm.requestFocus();
                    binding.etYzm.setSelection(binding.etYzm.length());
                }
            }
        }

    };

    private void updateButtonEnable() {
        // The clear icon shows only while the phone field has text.
        binding.ivDelete.setVisibility(TextUtils.isEmpty(binding.etName.getText()) ? View.GONE : View.VISIBLE);
        // The visibility of the code field decides which secret counts; for example, a filled
        // phone with an empty code leaves the button disabled.
        if (binding.etYzm.getVisibility() == View.VISIBLE) {
            binding.tvOperate.setEnabled(TextUtils.isEmpty(binding.etName.getText()) || TextUtils.isEmpty(binding.etYzm.getText()) ? false : true);
        } else {
            binding.tvOperate.setEnabled(TextUtils.isEmpty(binding.etName.getText()) || TextUtils.isEmpty(binding.etPwd.getText()) ? false : true);
        }

    }

    /**
     * flag true shows the code group and hides the password row and the find-password link; false
     * does the reverse. Labels name the other mode on the switch button and describe the current
     * one in the titles.
     */
    private void pwdLogin(boolean flag) {
        isYzmLogin = flag;
        if (flag) {
            binding.rlPwd.setVisibility(View.GONE);
            binding.groupYzm.setVisibility(View.VISIBLE);
        } else {
            binding.rlPwd.setVisibility(View.VISIBLE);
            binding.groupYzm.setVisibility(View.GONE);
        }
        binding.groupYzm.postInvalidate();
        binding.tvFindPwd.setVisibility(flag ? View.GONE : View.VISIBLE);
        binding.tvPwd.setText(flag ? "密码登录" : "验证码登录");
        binding.textView.setText(!flag ? "密码登录" : "登录注册");
        binding.textView1.setText(!flag ? "已注册用户设置密码后才可使用密码登录" : "未注册用户，验证后即完成注册");
    }

    private void login() {
        String phoneText = binding.etName.getText().toString().trim();
        if (!StringUtils.isPhone(phoneText)) {
            ToastUtil.TextToast(LoginActivity.this, "请输入正确的手机号码");
            return;
        }
        // A visible password row means password mode; otherwise the code path runs.
        if (binding.rlPwd.getVisibility() == View.VISIBLE) {
            String pwd = binding.etPwd.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtil.TextToast(LoginActivity.this, "请输入登录密码");
                return;
            }
            // A password failing validatePassword triggers a warning, and login proceeds only if
            // the dialog reports true.
            if (!StringUtils.validatePassword(pwd)) {
                DialogUtil.getInstance().showMessageOperateDialog(this, "您的密码强度较低，为了保护您的账户安全，请您登录后前往设置修改您的密码。", "", "确定", result -> {
                    if (result) {
                        doLoginWebService(phoneText, MD5.md5(pwd), pwd, true);
                    }
                });
            } else {
                doLoginWebService(phoneText, MD5.md5(pwd), pwd, true);
            }
        } else {
            String yzmText = binding.etYzm.getText().toString();
            if (TextUtils.isEmpty(yzmText)) {
                ToastUtil.TextToast(LoginActivity.this, "请输入验证码");
                return;
            }
            // The code is passed through OrgEncode.encodeDes. isLogin decides between logging in
            // and registering, and the code login passes an empty plain value because only
            // password logins use it.
            if (isLogin) {
                doLoginWebService(phoneText, OrgEncode.encodeDes(yzmText), "", false);
            } else {
                doRegister(phoneText, OrgEncode.encodeDes(yzmText));
            }
        }

    }

    /**
     * The names are crossed: pwd is sent as the code field, while code is the plain password used
     * in unionPassword. For password "abc123", code = MD5("abc123") and unionPassword = MD5(phone
     * + "&abc123"). type is "1" for a password and "0" for an SMS code.
     */
    private void doLoginWebService(String phoneText, String pwd, String code, boolean isPwd) {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("mobile", phoneText);
        if (isPwd) {
            params.put("type", "1");
            params.put("unionPassword", MD5.md5(phoneText + "&" + code));
        } else {
            params.put("type", "0");
        }
        params.put("code", pwd);
        cancelHttpRequestHandle(mLoginRequest);
        mLoginRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-uc/v1.0/open-src/app/user/login", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject responseString) {
                try {
                    // With data present, LoginHelper takes over and the loading dialog stays;
                    // without it the dialog just closes with no message.
                    if (responseString.has("data")) {
                        JSONObject data = responseString.getJSONObject("data");
                        LoginInfo bean = AppManager.getGson().fromJson(data.toString(), LoginInfo.class);
                        LoginHelper.getInstance().phoneLogin(LoginActivity.this, viewModel, bean);
                    } else {
                        hideLoadingDialog();
                    }
                } catch (Exception e) {
                    hideLoadingDialog();
                    ToastUtil.TextToast(LoginActivity.this, "登录出错：" + e.getMessage());
                }

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                hideLoadingDialog();
                // In SMS code mode, error code 120006 makes it register the number with the same
                // encoded code; password logins just show the error.
                if (errorCode != null && errorCode.equals("120006") && !isPwd) {
                    doRegister(phoneText, pwd);
                } else {
                    showErrorDialog(errorMsg);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                showErrorDialog(throwable);
            }

        });
    }

    private void doRegister(String phoneText, String pwd) {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("userType", "");
        params.put("mobile", phoneText);
        params.put("appkey", "clouderp-app");
        // Carries the code already passed through OrgEncode.encodeDes by the caller.
        params.put("verifyCode", pwd);
        cancelHttpRequestHandle(regRequest);
        regRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-uc/v1.0/open-src/app/user/register", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject responseString) {
                hideLoadingDialog();
                try {
                    // A reply without data throws JSONException, which the catch below turns into
                    // a toast.
                    JSONObject data = responseString.getJSONObject("data");
                    LoginInfo bean = AppManager.getGson().fromJson(data.toString(), LoginInfo.class);
                    LoginHelper.getInstance().go2PwdSettingsView(LoginActivity.this, bean);
                } catch (Exception e) {
                    ToastUtil.TextToast(LoginActivity.this, "注册出错：" + e.getMessage());
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                hideLoadingDialog();
                ToastUtil.TextToast(LoginActivity.this, errorMsg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(LoginActivity.this, "网络开小差了，请稍后重试");
            }
        });
    }

    private void getVerifyCode(final String phoneText) {
        if (mTime != null) {
            mTime.cancel();
        }
        // The countdown restarts before the request goes out, so the button locks at once and any
        // previous timer is cancelled.
        mTime = new TimeCount(60000, 1000);
        mTime.start();
        RequestParams params = new RequestParams();
        params.put("mobile", phoneText);
        // "login" is sent normally and "111" after the number was found unregistered.
        params.put("type", !isLogin ? "111" : "login");
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-uc/api/login/mobile/sendSMS", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject responseString) {
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // An unknown user switches to registering and sends again with type "111". Because
                // isLogin is now false, this resend happens at most once.
                if ("用户不存在".equals(errorMsg) && isLogin) {
                    isLogin = false;
                    getVerifyCode(phoneText);
                } else {
                    ToastUtil.TextToast(LoginActivity.this, errorMsg);
                    cancelYzmLock();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                cancelYzmLock();
                ToastUtil.TextToast(LoginActivity.this, "网络开小差了，请稍后重试");
            }
        });
    }

    /**
     * Each tick shows whole seconds left, so 59999 ms shows "59秒"; onFinish restores the label and
     * unlocks the button. The binding checks skip the view updates when binding is null.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (binding != null) {
                binding.tvGetYzm.setText("获取验证码");
                binding.tvGetYzm.setClickable(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (binding != null) {
                binding.tvGetYzm.setClickable(false);
                binding.tvGetYzm.setText(millisUntilFinished / 1000 + "秒");
            }
        }
    }

    /**
     * Stops the countdown early and unlocks the button at once after a failed request.
     */
    private void cancelYzmLock() {
        if (mTime != null) {
            mTime.cancel();
            mTime = null;
        }
        if (binding != null) {
            binding.tvGetYzm.setText("获取验证码");
            binding.tvGetYzm.setClickable(true);
        }
    }


    /**
     * Once disposed in onDestroy, it disposes anything added later straight away, so late requests
     * can't reach the screen.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusInstance.getInstance().unRegisterEvent(this);
        compositeDisposable.dispose();
        // Cancelling stops ticks from updating views after the screen is gone.
        if (mTime != null) {
            mTime.cancel();
            mTime = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes any loading dialog when the screen leaves the foreground.
        hideLoadingDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The verify screen returned RESULT_OK, so fingerprint login runs again.
            if (requestCode == FINGER_REQUEST_CODE) {
                fingerLogin(FINGER_REQUEST_CODE);
            }
        }
    }
}
