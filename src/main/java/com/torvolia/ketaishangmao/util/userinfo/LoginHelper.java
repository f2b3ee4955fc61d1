/*
 * Runs the app's login flows from StateLoginActivity. WeChat openId, one-tap device phone and
 * phone-plus-userId logins each lead into getPhoneCgtInfo, which asks whether the user's mobile
 * number is bound to the core system. A bound account goes through loginHS, which signs in to the
 * core system with the decrypted customer password and then runs saveCgtInfo and go2MainView. An
 * unbound account, or a password mismatch, goes to go2CgtBindView instead. Tokens, user info and
 * IM credentials are written into AppManager, and each step shows and hides the activity's loading
 * dialog around its request.
 */
package com.torvolia.ketaishangmao.util.userinfo;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.torvolia.ease.DemoHelper;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.UnionPayApplication;
import com.torvolia.ketaishangmao.activity.GuideDetailActivity;
import com.torvolia.ketaishangmao.activity.login.LoginViewModel;
import com.torvolia.ketaishangmao.activity.login.PwdSettingActivity;
import com.torvolia.ketaishangmao.activity.login.StateLoginActivity;
import com.torvolia.ketaishangmao.activity.login.WxBindPhoneActivity;
import com.torvolia.ketaishangmao.activity.login.XSMBindingActivity;
import com.torvolia.ketaishangmao.chat.kit.ChatManagerHolder;
import com.torvolia.ketaishangmao.chat.login.model.LoginResult;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data.BaseLoginInfo;
import com.torvolia.ketaishangmao.model.data.LoginInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaishangmao.service.IMMService;
import com.torvolia.ketaishangmao.service.UninoPayService;
import com.torvolia.ketaishangmao.ui.MainActivity;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtUpdateEvent;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.HSHttpSend;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.PrefUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.TripleDES;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.greendao.dblib.bean.CustAuthInfo;
import com.greendao.dblib.logic.CustAuthInfoDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A lazily created single instance holds the in-flight request handles, so a new login attempt can
 * cancel an earlier one of the same kind.
 */
public class LoginHelper {
    /**
     * Set to true when loginIM starts an IM login; nothing in this class sets it back.
     */
    public boolean isInvokeLoginIm = false;
    /**
     * Shared by phoneLogin and go2PwdSettingsView, so starting either one cancels a user-info
     * request still running from the other.
     */
    private RequestHandle mUserInfoRequest;

    private static LoginHelper loginHelper;

    public static LoginHelper getInstance() {
        if (loginHelper == null) {
            loginHelper = new LoginHelper();
        }
        return loginHelper;
    }


    /**
     * Holds one subscription per kind of request. Each entry point disposes the old one before
     * subscribing again, so a late reply from an earlier tap cannot drive navigation.
     */
    private Disposable isPhoneBindXSMRequest;
    private Disposable wxLoginRequest;
    private Disposable devicePhoneLoginRequest;

    /**
     * Looks up the account bound to the WeChat openId and on success continues with the phone and
     * core-system check. Server error code "20001" sends the user to WxBindPhoneActivity for this
     * openId, and any other failure shows an error dialog.
     */
    public void wxLogin(StateLoginActivity activity, LoginViewModel loginViewModel,
                        String openId) {
        activity.showLoadingDialog();
        if (wxLoginRequest != null) {
            wxLoginRequest.dispose();
        }
        wxLoginRequest = loginViewModel.isOpenIdBindPhone(openId)
                .subscribe(openIdXsmInfo -> {
                    activity.hideLoadingDialog();
                    getPhoneCgtInfo(activity, loginViewModel, openIdXsmInfo);
                }, throwable -> {
                    activity.hideLoadingDialog();
                    if (throwable instanceof ErrorResponseException) {
                        String code = ((ErrorResponseException) throwable).getCode();
                        if (code.equals("20001")) {
                            activity.startActivity(WxBindPhoneActivity.of(activity, openId));
                            return;
                        }
                    }
                    activity.showErrorDialog(throwable);
                });
    }


    /**
     * Logs in with the device phone-number access token and no password, then continues through
     * getPhoneCgtInfo as wxLogin does. No error code is handled specially, so every failure ends
     * in an error dialog.
     */
    public void devicePhoneLogin(StateLoginActivity activity, LoginViewModel loginViewModel, String access_token) {
        activity.showLoadingDialog();
        if (devicePhoneLoginRequest != null) {
            devicePhoneLoginRequest.dispose();
        }
        devicePhoneLoginRequest = loginViewModel.loginByPhoneWithoutPwd(access_token).subscribe(openIdXsmInfo -> {
            activity.hideLoadingDialog();
            getPhoneCgtInfo(activity, loginViewModel, openIdXsmInfo);
        }, throwable -> {
            activity.hideLoadingDialog();
            activity.showErrorDialog(throwable);
        });
    }


    /**
     * Stores the tokens from loginInfo first so the following user-info request can use them. It
     * then fetches the full user record by userId and merges it with loginInfo before the
     * core-system check.
     */
    public void phoneLogin(StateLoginActivity loginActivity, LoginViewModel loginViewModel, LoginInfo loginInfo) {
        if (loginInfo == null || TextUtils.isEmpty(loginInfo.getUserId())) {
            loginActivity.getToastInfo("用户id不能为空");
            return;
        }

        AppManager.putAccessToken(loginInfo.getAccess_token(), loginInfo.getAccess_expire());
        AppManager.putRefreshToken(loginInfo.getRefresh_token());
        AppManager.putToken(loginInfo.getToken());
        RequestParams paramsUserResquest = new RequestParams();
        paramsUserResquest.put("userId", loginInfo.getUserId());
        // Cancels any user-info request still pending from this method or go2PwdSettingsView
        // before the shared handle is replaced.
        loginActivity.cancelHttpRequestHandle(mUserInfoRequest);
        loginActivity.showLoadingDialog();
        mUserInfoRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-uc/api/user/getUserInfo", paramsUserResquest, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                loginActivity.hideLoadingDialog();
                // A reply without a data object, or one that fails to parse, only hides the dialog
                // and leaves the user on the login screen.
                if (response.has("data")) {
                    try {
                        JSONObject jsonObjectTemp = response.getJSONObject("data");
                        ClientUser registerInfo = AppManager.getGson().fromJson(jsonObjectTemp.toString(), ClientUser.class);
                        if (registerInfo != null) {
                            BaseLoginInfo baseLoginInfo = UserInfoUtils.userInfo2BaseLoginInfo(loginInfo, registerInfo);
                            getPhoneCgtInfo(loginActivity, loginViewModel, baseLoginInfo);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorResponse) {
                loginActivity.hideLoadingDialog();
                // Only error code "100" carries a message shown to the user; other codes just
                // close the loading dialog.
                if ("100".equals(errorCode)) {
                    ToastUtil.TextToast(loginActivity, errorResponse);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject error_response) {
                loginActivity.hideLoadingDialog();
                ToastUtil.TextToast(loginActivity, "网络开小差了，请稍后重试");
            }
        });
    }


    /**
     * 登录成功后去设置密码页面
     */
    public void go2PwdSettingsView(StateLoginActivity loginActivity, LoginInfo loginInfo) {
        // Stores tokens and fetches user info the same way as phoneLogin, but skips the
        // core-system check. It saves the session through saveUserLogin, opens PwdSettingActivity
        // and finishes the login screen. If saveUserLogin returns null because userId, token or
        // accessToken is empty, the user stays where they are.
        if (loginInfo == null || TextUtils.isEmpty(loginInfo.getUserId())) {
            loginActivity.getToastInfo("用户id不能为空");
            return;
        }

        AppManager.putAccessToken(loginInfo.getAccess_token(), loginInfo.getAccess_expire());
        AppManager.putRefreshToken(loginInfo.getRefresh_token());
        AppManager.putToken(loginInfo.getToken());
        RequestParams paramsUserResquest = new RequestParams();
        paramsUserResquest.put("userId", loginInfo.getUserId());
        loginActivity.cancelHttpRequestHandle(mUserInfoRequest);
        loginActivity.showLoadingDialog();
        mUserInfoRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-uc/api/user/getUserInfo", paramsUserResquest, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                loginActivity.hideLoadingDialog();
                if (response.has("data")) {
                    try {
                        JSONObject jsonObjectTemp = response.getJSONObject("data");
                        ClientUser registerInfo = AppManager.getGson().fromJson(jsonObjectTemp.toString(), ClientUser.class);
                        if (registerInfo != null) {
                            BaseLoginInfo baseLoginInfo = UserInfoUtils.userInfo2BaseLoginInfo(loginInfo, registerInfo);
                            ClientUser user = saveUserLogin(loginActivity, baseLoginInfo);
                            if (user != null) {
                                loginActivity.startActivity(PwdSettingActivity.of(loginActivity, baseLoginInfo));
                                loginActivity.finish();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorResponse) {
                loginActivity.hideLoadingDialog();
                if ("100".equals(errorCode)) {
                    ToastUtil.TextToast(loginActivity, errorResponse);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject error_response) {
                loginActivity.hideLoadingDialog();
                ToastUtil.TextToast(loginActivity, "网络开小差了，请稍后重试");
            }
        });
    }


    /**
     * Requires a user record with a mobile number and checks that number for a core-system
     * binding. Success goes to loginHS, and reply code "20001" routes to go2CgtBindView instead of
     * an error dialog.
     */
    public void getPhoneCgtInfo(StateLoginActivity activity, LoginViewModel loginViewModel, BaseLoginInfo baseLoginInfo) {
        if (baseLoginInfo == null || baseLoginInfo.getUserInfo() == null || TextUtils.isEmpty(baseLoginInfo.getUserInfo().getUserMobile())) {
            activity.getToastInfo("手机号不能为空");
            return;
        }
        activity.showLoadingDialog();

        if (isPhoneBindXSMRequest != null) {
            isPhoneBindXSMRequest.dispose();
        }
        isPhoneBindXSMRequest = loginViewModel.isPhoneBindXSM(baseLoginInfo.getUserInfo().getUserMobile())
                .subscribe(openIdXsmInfo -> {
                    activity.hideLoadingDialog();
                    loginHS(activity, openIdXsmInfo);
                }, throwable -> {
                    activity.hideLoadingDialog();

                    if (throwable instanceof ErrorResponseException) {
                        String code = ((ErrorResponseException) throwable).getCode();
                        if (code.equals("20001")) {
                            go2CgtBindView(activity, baseLoginInfo);
                            return;
                        }
                    }
                    activity.showErrorDialog(throwable);

                });
    }

    /**
     * Signs in to the core system with the customer's account and decrypted password. A successful
     * reply saves the core customer info and enters the main view. A failure whose message
     * contains the wrong-password text sends the user back to binding.
     */
    private void loginHS(StateLoginActivity activity, LoginViewModel.OpenIdXsmInfo openIdXsmInfo) {
        CgtCustInfo custInfo = openIdXsmInfo.getCustInfo();
        // The real customer code wins when present: with realCustCode "" and custCode "A1", the
        // account name is "A1".
        String accountName = TextUtils.isEmpty(custInfo.getRealCustCode()) ? custInfo.getCustCode() : custInfo.getRealCustCode();
        // The try covers password decoding and the call setup, so an exception there closes the
        // dialog and is shown as a core-system error. Errors from the request itself arrive in the
        // subscribe error callback instead.
        try {
            activity.showLoadingDialog();
            String plainPwd = TripleDES.decodeCgtPwd(custInfo.getCustPwd());
            // The login account is stored before the core-system reply arrives, so it is set even
            // when that sign-in later fails.
            AppManager.putLoginAccount(openIdXsmInfo.getUserId());

            HSHttpSend.getInstance().login(accountName, plainPwd).subscribe(lginResponse -> {
                // A null reply is reported as no user info returned.
                if (lginResponse == null) {
                    activity.hideLoadingDialog();
                    activity.showErrorDialog("【核心系统】未获取到用户信息");
                    return;
                }

                activity.hideLoadingDialog();
                if (lginResponse.isSuccess()) {
                    ClientUser user = saveCgtInfo(activity, openIdXsmInfo);
                    if (user != null) {
                        go2MainView(activity, user);
                    }
                } else {
                    String errorMsg = lginResponse.getScriptErrorDes();
                    if (!TextUtils.isEmpty(errorMsg) && errorMsg.contains("密码错误")) {
                        go2CgtBindView(activity, openIdXsmInfo);
                        return;
                    }
                    activity.showErrorDialog("【核心系统】" + lginResponse.getScriptErrorDes());
                }

            }, throwable -> {
                activity.hideLoadingDialog();
                activity.showErrorDialog("【核心系统】" + throwable);
            });

        } catch (Exception e) {
            activity.hideLoadingDialog();
            activity.showErrorDialog("【核心系统】" + e);
        }

    }

    /**
     * 去绑定/注册核心系统
     */
    private void go2CgtBindView(StateLoginActivity activity, BaseLoginInfo baseLoginInfo) {
        // Saves the session first and stops if saveUserLogin rejects it. The stored flag
        // "LoginXSMTag" then picks the route: only "0" skips binding and opens the main view. Any
        // other value, including the default "1" when unset, opens XSMBindingActivity for the
        // user's mobile and starts the IM login.
        ClientUser user = saveUserLogin(activity, baseLoginInfo);
        if (user == null) return;
        PrefUtils.with(spUtils -> {
            String isXSMBindingStr = spUtils.getString("LoginXSMTag", "1");
            if (!TextUtils.isEmpty(isXSMBindingStr) && "0".equals(isXSMBindingStr)) {
                //跳转主页面
                go2MainView(activity, user);
            } else { //跳转绑定/注册核心系统
                activity.startActivity(XSMBindingActivity.ofPhoneBind(activity, user.getMobile()));
                loginIM(activity);////登录及时通讯
            }
        });

    }

    /**
     * 保存了用户信息了  userId,token,accessToken,refreshToken
     */
    private ClientUser saveUserLogin(StateLoginActivity activity, BaseLoginInfo baseLoginInfo) {
        // The merged user is put into AppManager before the checks below, so it stays there even
        // when a check fails and null is returned. Tokens are written only after userId, token and
        // accessToken are all non-empty; the refresh token and session key may be empty.
        ClientUser cleintUser = UserInfoUtils.cgtUserInfo2UserInfo(baseLoginInfo.getUserInfo());
        AppManager.putUserInfo(cleintUser);
        //userId,token,accessToken,refreshToken
        String token = baseLoginInfo.getToken();
        String at = baseLoginInfo.getAccess_token();
        String rt = baseLoginInfo.getRefresh_token();
        String sk = baseLoginInfo.getSession_key();

        if (TextUtils.isEmpty(baseLoginInfo.getUserId())) {
            ToastUtil.TextToast(activity, "登录出错：userId为空");
            return null;
        }
        if (TextUtils.isEmpty(token)) {
            ToastUtil.TextToast(activity, "登录出错：token为空");
            return null;
        }

        if (TextUtils.isEmpty(at)) {
            ToastUtil.TextToast(activity, "登录出错：accessToken为空");
            return null;
        }

        AppManager.putToken(token);
        AppManager.putAccessToken(at, baseLoginInfo.getAccess_expire());
        AppManager.putRefreshToken(rt);
        AppManager.putSessionKey(sk);
        return cleintUser;
    }


    /**
     * Returns null without saving anything when there is no customer info or customer code.
     */
    public ClientUser saveCgtInfo(StateLoginActivity activity, LoginViewModel.OpenIdXsmInfo openIdXsmInfo) {
        CgtCustInfo cgtCustInfo = openIdXsmInfo.getCustInfo();
        if (cgtCustInfo == null || TextUtils.isEmpty(cgtCustInfo.getCustCode()))
            return null;
        String custPwd = cgtCustInfo.getCustPwd();
        // When a password is stored, it is decrypted. The customer code and a re-encrypted copy
        // are written to shared preferences, and the code with the password is inserted into the
        // local database.
        if (!TextUtils.isEmpty(custPwd)) {
            try {
                String plainPwd = TripleDES.decodeCgtPwd(custPwd);
                custPwd = plainPwd;
                PrefUtils.edit(spUtils -> {
                    spUtils.putString("login_cgt_cust_code", cgtCustInfo.getCustCode());
                    try {
                        spUtils.putString("login_cgt_cust_pwd", TripleDES.encodeCgtPwd(plainPwd));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

            //核心密码保存到本地数据库中
            CustAuthInfoDaoInstance.getInstance().insertAuthInfo(new CustAuthInfo(cgtCustInfo.getCustCode(), custPwd));
        }

        // openIdXsmInfo is passed as the BaseLoginInfo, so its tokens are checked and stored like
        // those of any other login.
        ClientUser clientUser = saveUserLogin(activity, openIdXsmInfo);
        if (clientUser != null) {

            //核心信息到内存中
            CgtCustInfo tempCustInfo = openIdXsmInfo.getCustInfo();
            tempCustInfo.setCustPwd(custPwd);//解密后的密码
            AppManager.putCgtCustInfo(tempCustInfo);

            EventBusInstance.getInstance().post(new CgtUpdateEvent());
        }

        return clientUser;
    }

    /**
     * Relies on AppManager already holding the user, as saveUserLogin ensures, because it reads
     * that user's userId for the relationship lookup. The avatar is saved only when present. IM
     * login, database init and the relationship request all start before the screen changes.
     */
    public void go2MainView(AppCompatActivity activity, ClientUser user) {
        if (user.getHeadUrl() != null) {
            PreferenceManager.getInstance().setCurrentUserAvatar(user.getHeadUrl());
        }
        loginIM(activity); ////登录IM
        UnionPayApplication.getInstance().initDB();
        //跳转前先获取核心系统关系信息
        UninoPayService.startGetRelationshipInfo(activity, AppManager.getUserInfo().getUserId());//获取关系信息
        //页面跳转
        handleLoginJump(activity);
    }


    /**
     * Does nothing when no user is stored. Otherwise it sets the chat user name and logs in to the
     * IM service with the stored mobile, device info, userId and user name.
     */
    public void loginIM(Context context) {
        if (AppManager.getUserInfo() == null) return;

        String cellPhone = AppManager.getUserInfo().getMobile();
        String imei = AppManager.getPhoneInfo();
        String userName = AppManager.getUserInfo().getUserName();
        String userId = AppManager.getUserInfo().getUserId();
        DemoHelper.getInstance().setCurrentUserName(userName); //初始化环信当前用户名

        isInvokeLoginIm = true;
        IMMService.Instance().smsLogin(cellPhone, "66666", imei, userId, userName, new IMMService.LoginCallback() {
            @Override
            public void onUiSuccess(LoginResult loginResult) {
                // On success the chat manager connects with the returned IM id and token, and both
                // are kept in AppManager. A failure only shows a toast with the code and message.
                ChatManagerHolder.gChatManager.connect(loginResult.getUserId(), loginResult.getToken());
                AppManager.putImId(loginResult.getUserId());
                AppManager.putImToken(loginResult.getToken());
            }

            @Override
            public void onUiFailure(int code, String msg) {
                ToastUtil.TextToast(context, "im登录出错:" + code + " " + msg);
            }
        });
    }

    /**
     * Any first-entry value other than "1", including none, opens GuideDetailActivity with empty
     * arguments; "1" goes straight to MainActivity.
     */
    private void handleLoginJump(AppCompatActivity activity) {
        if (!"1".equals(PreferenceManager.getInstance().getUserIsFirstEntry())) {
            activity.startActivity(GuideDetailActivity.of(activity, "", ""));
        } else {
            IntentUtils.gotoActivity(activity, MainActivity.class);
        }
    }

}
