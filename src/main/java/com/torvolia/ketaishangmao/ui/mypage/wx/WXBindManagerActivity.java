/*
 * Lets a signed-in user link or unlink a WeChat account. setView copies the stored WeChat id onto
 * the screen and into the wxUnionid field, and operate then uses that field to choose between
 * starting WeChat authorization and confirming an unbind. The authorization result returns as a
 * WXLoginEvent on the main thread, and its code is exchanged for an openId. That openId is checked
 * with isOpenIdBindPhone and, when the server answers 20001, bound to the user's mobile. Every
 * request joins one CompositeDisposable that is disposed in onDestroy, and each successful link
 * change posts ModifyUserInfoSucEvent.
 */
package com.torvolia.ketaishangmao.ui.mypage.wx;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.login.LoginViewModel;
import com.torvolia.ketaishangmao.activity.login.StateLoginActivity;
import com.torvolia.ketaishangmao.databinding.ActivityWXBindManagerBinding;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.data.BaseLoginInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.PrefUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.TripleDES;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.ModifyUserInfoSucEvent;
import com.torvolia.ketaishangmao.util.eventbus.wx.WXLoginEvent;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.userinfo.LoginHelper;
import com.torvolia.ketaishangmao.util.userinfo.UserInfoUtils;
import com.greendao.dblib.bean.CustAuthInfo;
import com.greendao.dblib.logic.CustAuthInfoDaoInstance;
import com.hdl.elog.ELog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 微信绑定管理
 */

public class WXBindManagerActivity extends StateLoginActivity<LoginViewModel, ActivityWXBindManagerBinding> {
    /**
     * Created in the constructor so it exists before any request. Disposing it in onDestroy stops
     * callbacks from reaching a finished screen.
     */
    private CompositeDisposable compositeDisposable;
    private String wxUnionid;
    private String code;
    /**
     * Caches the last code together with the openId it produced, so a repeated event with the same
     * code skips the network exchange.
     */
    private Pair<String, String> wxOpenIdPair;
    /**
     * Kept separately so that a new code can dispose the previous exchange, and only the latest
     * code's result is used.
     */
    private Disposable getWxOpenIdRequest;
    private IWXAPI wxApi;

    public WXBindManagerActivity() {
        super();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_w_x_bind_manager);
        setView();

        binding.tvOperate.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                operate();
            }
        });
        binding.consTitle.ivLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                finish();
            }
        });
        // wxApi must exist before operate can run wxLogin, which calls isWXAppInstalled and
        // sendReq on it.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");
        // This registration pairs with the unregister in onDestroy. Without it, onEventMainThead
        // never receives the authorization result.
        EventBusInstance.getInstance().registerEvent(this);
    }

    private void setView() {
        // setView keeps the wxUnionid field equal to the stored user info, and every success path
        // that changes the link calls it again.
        wxUnionid = AppManager.getUserInfo().getWxUnionid();
        if (!TextUtils.isEmpty(wxUnionid)) {
            binding.tvWX.setText(wxUnionid);
            binding.tvNotice.setVisibility(View.GONE);
            binding.tvOperate.setText("解除绑定");
        } else {
            binding.tvWX.setText("暂无");
            binding.tvNotice.setVisibility(View.VISIBLE);
            binding.tvOperate.setText("点击关联");
        }
    }

    private void operate() {
        // An empty id means no link yet, so the button starts authorization. Otherwise it asks for
        // confirmation and unbinds only when the user confirms.
        if (TextUtils.isEmpty(wxUnionid)) {
            wxLogin();
        }else {
            DialogUtil.getInstance().showWxUnbindDialog(this, (confirmed -> {
                if (confirmed){
                    unBindOpenId();
                }
            }));
        }
    }

    public void wxLogin() {
        // Without the WeChat client installed, a toast is shown and no request is sent.
        if (!wxApi.isWXAppInstalled()) {
            ToastUtil.TextToast(this, "请下载微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        // sendReq only starts authorization; the code arrives later through WXLoginEvent.
        wxApi.sendReq(req);
    }

    private void bindOpenIdWithPhone(String openId) {
        String mobile = AppManager.getUserInfo().getMobile();
        // Binding needs the user's mobile. An empty one shows an error dialog before any loading
        // dialog or request.
        if (TextUtils.isEmpty(mobile)) {
            showErrorDialog("手机号不能为空");
            return;
        }
        showLoadingDialog();
        Disposable disposable = viewModel.openIdBindPhone(openId, mobile)
                .subscribe((Object o) -> {
                    hideLoadingDialog();
                    AppManager.getUserInfo().setWxUnionid(openId);
                    setView();
                    EventBusInstance.getInstance().post(new ModifyUserInfoSucEvent());

                }, (Throwable throwable) -> {
                    hideLoadingDialog();
                    showErrorDialog(throwable);
                });
        compositeDisposable.add(disposable);
    }

    private void unBindOpenId() {
        showLoadingDialog();
        Disposable disposable = viewModel.openIdUnBindPhone()
                .subscribe((Object o) -> {
                    hideLoadingDialog();
                    // The field, the saved login_wx_openid preference and the user info are all
                    // cleared before setView runs, so the screen returns to its link state.
                    wxUnionid = "";
                    PrefUtils.edit((prefEditor -> prefEditor.putString("login_wx_openid", "")));
                    AppManager.getUserInfo().setWxUnionid(wxUnionid);
                    setView();
                    EventBusInstance.getInstance().post(new ModifyUserInfoSucEvent());
                }, (Throwable throwable) -> {
                    hideLoadingDialog();
                    showErrorDialog(throwable);
                });
        compositeDisposable.add(disposable);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThead(WXLoginEvent event) {
        // The code is kept in a field because getOpenIdByCode reads it for both the cache check
        // and the request.
        code = event.getCode();
        getOpenIdByCode();
    }

    private void getOpenIdByCode() {
        // On a second event whose code equals wxOpenIdPair.first, with a non-empty cached openId,
        // that openId is saved and login runs again without a request. This path does not call
        // operateOpenId.
        if (wxOpenIdPair != null && code.equals(wxOpenIdPair.first) && !TextUtils.isEmpty(wxOpenIdPair.second)) {
            PrefUtils.edit((prefEditor -> prefEditor.putString("login_wx_openid", wxOpenIdPair.second)));
            LoginHelper.getInstance().wxLogin(this, viewModel, wxOpenIdPair.second);
            return;
        }
        // Processing is switched on before the request, and the error path switches it off before
        // showing the error.
        onProcessing(true);
        if (getWxOpenIdRequest != null) {
            getWxOpenIdRequest.dispose();
        }
        getWxOpenIdRequest = viewModel.getWxOpenId(code).subscribe((String openId) -> {
            // The pair is recorded before the follow-up calls, so a repeat of this code can use
            // the cache.
            wxOpenIdPair = new Pair<>(code, openId);
            ELog.e(openId);
            PrefUtils.edit((prefEditor -> prefEditor.putString("login_wx_openid", openId)));
            LoginHelper.getInstance().wxLogin(this, viewModel, openId);
            // Once the openId is saved and handed to LoginHelper, its bind state is checked.
            operateOpenId(openId);

        }, (Throwable throwable) -> {
            onProcessing(false);
            showErrorDialog(throwable);
        });
        compositeDisposable.add(getWxOpenIdRequest);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops pending subscriptions from touching dialogs or
        // views. Unregistering afterwards stops further events.
        compositeDisposable.dispose();
        super.onDestroy();
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    private void operateOpenId(String openId) {
        showLoadingDialog();
        Disposable disposable = viewModel.isOpenIdBindPhone(openId)
                .subscribe(userInfo -> {
                    hideLoadingDialog();
                    PrefUtils.edit((prefEditor -> prefEditor.putString("login_wx_openid", openId)));
                    AppManager.getUserInfo().setWxUnionid(openId);
                    EventBusInstance.getInstance().post(new ModifyUserInfoSucEvent());
                    // A success means the openId already belongs to an account, so the user info
                    // is synced first. setView runs in the dialog callback whatever the confirmed
                    // flag, so the screen refreshes once the dialog is answered.
                    DialogUtil.getInstance().showMessageOperateDialog(this, "账号已绑定过微信，将同步信息", "", "确定", (confirmed ->{
                        setView();
                    }));
                }, (Throwable throwable) -> {
                    hideLoadingDialog();
                    // 20001：该微信尚未绑定手机号，转为绑定
                    if (throwable instanceof ErrorResponseException) {
                        // Only an ErrorResponseException with code 20001 turns into a bind with
                        // the mobile. Any other failure, including other codes, shows the error
                        // dialog.
                        if (((ErrorResponseException) throwable).getCode().equals("20001")) {
                            bindOpenIdWithPhone(openId);
                            return;
                        }
                    }
                    showErrorDialog(throwable);
                });
        compositeDisposable.add(disposable);
    }

    private void isOpenIdBindXSM(BaseLoginInfo userInfo, String openId) {
        // An empty openId hides any loading dialog and shows a toast instead of sending the
        // request.
        if (TextUtils.isEmpty(openId)) {
            hideLoadingDialog();
            getToastInfo("微信id不能为空");
            return;
        }
        showLoadingDialog();
        Disposable disposable = viewModel.isOpenIdBindXSM(openId)
                .subscribe((LoginViewModel.OpenIdXsmInfo userInfo1) -> {
                    hideLoadingDialog();
                    ELog.e(userInfo1);
                    handBindInfo(userInfo1);
                }, (Throwable throwable) -> {
                    hideLoadingDialog();
                    if (throwable instanceof ErrorResponseException) {
                        // Here a 20001 answer is dropped with no dialog, whereas operateOpenId
                        // binds on that same code.
                        if (((ErrorResponseException) throwable).getCode().equals("20001")) {
                            return;
                        }
                    }
                    showErrorDialog(throwable);
                });
        compositeDisposable.add(disposable);
    }

    public void handBindInfo(LoginViewModel.OpenIdXsmInfo userInfo) throws Exception {
        CgtCustInfo custInfo = userInfo.getCustInfo();
        // Nothing is stored unless the customer info exists and has both a code and a password.
        if (custInfo == null || TextUtils.isEmpty(custInfo.getCustCode()) || TextUtils.isEmpty(custInfo.getCustPwd()))
            return;
        // The password is decoded once and used in both stores. The local auth table gets it keyed
        // by customer code, and the cached customer info has its password overwritten with the
        // decoded value before AppManager keeps it, after the converted user info.
        String custPwdDES = TripleDES.decodeCgtPwd(custInfo.getCustPwd());
        CustAuthInfo info = new CustAuthInfo(custInfo.getCustCode(), custPwdDES);
        CustAuthInfoDaoInstance.getInstance().insertAuthInfo(info);
        AppManager.putUserInfo(UserInfoUtils.cgtUserInfo2UserInfo(userInfo.getUserInfo()));
        CgtCustInfo custInfo1 = userInfo.getCustInfo();
        custInfo1.setCustPwd(custPwdDES);
        AppManager.putCgtCustInfo(custInfo1);
    }

}
