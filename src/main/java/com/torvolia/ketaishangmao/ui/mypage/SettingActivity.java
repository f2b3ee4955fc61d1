/*
 * Account settings screen that shows the signed-in user's id, mobile and Wx union id, opens other
 * screens from its rows, keeps the push and auto-in-stock flags, and handles logout and account
 * deletion. onCreate binds the views, fills them from AppManager and AccountManager, wires the
 * listeners, loads the auto-in-stock flag and registers with EventBus; onDestroy unregisters.
 * Deletion needs an SMS code: getCode stores the server's verifyCode, the code dialog checks the
 * MD5 of the typed code against it, and cancelUser then deletes the account and tears down local
 * state.
 */
package com.torvolia.ketaishangmao.ui.mypage;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.LoginPwdSettingActivity;
import com.torvolia.ketaishangmao.activity.login.LoginActivity;
import com.torvolia.ketaishangmao.activity.me.systemsetting.SystemSettingActivity;
import com.torvolia.ketaishangmao.activity.storemanager.LogoutDialog;
import com.torvolia.ketaishangmao.chat.kit.ChatManagerHolder;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.CustManager;
import com.torvolia.ketaishangmao.model.bean.CgtProductBase;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.ProductService;
import com.torvolia.ketaishangmao.model.service.UserService;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.JsonNullValueException;
import com.torvolia.ketaishangmao.ui.about.AboutActivity;
import com.torvolia.ketaishangmao.ui.mypage.wx.WXBindManagerActivity;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.MD5;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.ModifyUserInfoSucEvent;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.livedata.LiveEvent;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.rx.Completables;
import com.torvolia.ketaishangmao.util.rx.Maybes;
import com.torvolia.ketaishangmao.widget.base.ActivityStackManager;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.greendao.dblib.logic.CustAuthInfoDaoInstance;
import com.greendao.dblib.logic.CustInfoDaoInstance;
import com.greendao.dblib.logic.LocalShoppingCarGoodsDaoInstance;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class SettingActivity extends BaseActivity {


    /**
     * These fields are package-private because SettingActivity$$ViewBinder writes them directly in
     * bind and nulls them in unbind, so rename them only together with that binder.
     */
    TextView messageText;
    TextView accountSafeText;
    TextView clearCacheText;
    TextView deleteAccountText;
    TextView tvAbout;
    TextView loginOutText;
    TextView tvAccountName;
    TextView tvPhone;
    Switch autoDeliverySwitch;
    Switch pushSwitch;
    View autoDeliveryLayout;
    View consWX;
    View tvPwdSetting;
    TextView tvWx;
    TextView appDetailText;

    TextView beidouText;

    /**
     * Server value from getCode that the MD5 of the typed deletion code must equal; it stays null
     * until a code has been sent.
     */
    private String verifyCode;
    /**
     * User snapshot taken in initView and read by the account-name click handler; setWx ignores
     * this field and reads AppManager afresh.
     */
    private ClientUser userInfo;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // The views must be bound before initView and initData touch them, and the layout must
        // already be set so the binder can find them.
        ButterKnife.bind(this);
        initView();
        initData();
        // Registered last and unregistered in onDestroy; while it is registered,
        // ModifyUserInfoSucEvent posts reach onEventMainThread.
        EventBusInstance.getInstance().registerEvent(this);
    }

    private void initView() {
        userInfo = AppManager.getUserInfo();
        if (userInfo != null) {
            tvAccountName.setText(userInfo.getUserId());
            tvPhone.setText(userInfo.getMobile());
        }
        // When there is no shop id, whether from missing shop info or an empty id, the
        // auto-delivery row is hidden; loading and saving that setting skip on the same check.
        if (TextUtils.isEmpty(getShopId())) {
            autoDeliveryLayout.setVisibility(View.GONE);
        }
        // Set before initData attaches the switch listener, so restoring the stored value does not
        // call savePushEnable again.
        pushSwitch.setChecked(AccountManager.getInstance().isPushEnable());
    }

    private void initData() {
        tvPwdSetting.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                IntentUtils.gotoActivity(SettingActivity.this, LoginPwdSettingActivity.class);
            }
        });
        tvAccountName.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                DialogUtil.getInstance().showSysAccountDialog(SettingActivity.this, userInfo.getUserId());
            }
        });
        messageText.setOnClickListener((View v) -> IntentUtils.gotoActivity(SettingActivity.this, SystemSettingActivity.class));
        accountSafeText.setOnClickListener((View v) -> AccountSafeActivity.startActivity(SettingActivity.this));
        autoDeliverySwitch.setOnCheckedChangeListener((buttonView, b) -> saveAutoStockSetting(b));
        pushSwitch.setOnCheckedChangeListener((buttonView, b) -> AccountManager.getInstance().savePushEnable(b));
        clearCacheText.setOnClickListener((View v) -> ToastUtil.TextToast(getContext(), "清除成功"));
        deleteAccountText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The account is deleted only after this dialog returns confirm true and the SMS
                // code step in doDeleteAccount then succeeds; cancel does nothing.
                DialogUtil.getInstance().showRedNoticeDialog(SettingActivity.this, "提示",
                        "注销账号并非退出账号！\n您正在进行注销账号操作，注销后账号所有信息将删除！",
                        "取消", "确认注销", confirm -> {
                            if (confirm) {
                                doDeleteAccount();
                            }
                        });
            }
        });
        tvAbout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(AboutActivity.class);
            }
        });

        loginOutText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                DialogUtil.getInstance().showMessageOperateDialog(SettingActivity.this,
                        "确定要退出登录吗？",
                        "取消", "确定", confirm -> {
                            if (confirm) {
                                doLoginOut();
                            }
                        });
            }
        });
        getAutoStockSetting();
        consWX.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(WXBindManagerActivity.class);
            }
        });
        //打开应用详情设置页
        appDetailText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Uri.fromParts gives package:<this app's package>, which is the data
                // ACTION_APPLICATION_DETAILS_SETTINGS needs to open this app's system details
                // page.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so a Wx binding changed on another screen shows on return;
        // the EventBus refresh covers the other case.
        setWx();
    }

    /**
     * Returns an empty string when there is no local shop info; callers test the result with
     * TextUtils.isEmpty, which treats that and a null id alike.
     */
    private String getShopId() {
        if (AccountManager.getInstance().getLocalUserShopInfo() == null) {
            return "";
        }
        return AccountManager.getInstance().getLocalUserShopInfo().getShopId();
    }

    /**
     * Reads the setting for this user and shop and mirrors isAutoInStockEnabled into the switch. A
     * JsonNullValueException is treated as the flag being off, not as an error, and any other
     * failure is toasted; both paths hide the loading dialog first.
     */
    private void getAutoStockSetting() {
        String shopId = getShopId();
        if (TextUtils.isEmpty(shopId)) {
            return;
        }
        showLoadingDialog();
        // The request runs on an io thread and results come back on the main thread, where the
        // switch and dialog can be touched; addDisposable hands the subscription to the base
        // activity.
        addDisposable(UserService.instance().api()
                .getUserSettings(AppManager.getUserId(), shopId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(setting -> {
                    hideLoadingDialog();
                    autoDeliverySwitch.setChecked(setting.isAutoInStockEnabled());
                }, e -> {
                    hideLoadingDialog();
                    if (e instanceof JsonNullValueException) {
                        autoDeliverySwitch.setChecked(false);
                        return;
                    }
                    ToastUtil.toastAppErrorMsg(getContext(), e);
                }));
    }

    private void saveAutoStockSetting(boolean check) {
        String shopId = getShopId();
        if (TextUtils.isEmpty(shopId)) {
            return;
        }
        showLoadingDialog();
        // Example: switching on sends "1" and switching off sends "0"; the response is not
        // inspected, and only errors are shown.
        String value = "";
        if (check) {
            value = "1";
        } else {
            value = "0";
        }
        addDisposable(UserService.instance().api()
                .saveAutoInStock(AppManager.getUserId(), value, shopId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(user -> {
                    hideLoadingDialog();
                }, e -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(getContext(), e);
                }));
    }

    /**
     * 重新拉取产品基础信息
     */
    private LiveEvent clearCache() {
        // The chain starts from AppManager's stored cust info, and the account is verified with
        // its code and password. onErrorResumeNext sits after that step only, so a failed check
        // ends quietly without fetching products, while a failing getCgtProducts still reaches the
        // LiveEvent as an error.
        return Maybes.nullable(AppManager.getCgtCustInfo())
                .flatMap(coopMerchant -> CustManager.instance()
                        .checkAndVerifyXsmAccount(coopMerchant.getCustCode(), coopMerchant.getCustPwd())
                        .andThen(Maybe.just(coopMerchant.getCustCode()))
                )
                .onErrorResumeNext(Maybe.empty())
                .flatMap(custCode -> ProductService.instance().api()
                        .getCgtProducts(custCode)
                        .toMaybe()
                )
                .doOnSuccess(products -> {
                    // The fetched list is wrapped in a new CgtProductBase and stored through
                    // AppManager before completion is signalled.
                    CgtProductBase cgtProductBase = new CgtProductBase();
                    cgtProductBase.setProducts(products);
                    AppManager.putCgtProductBaseInfo(cgtProductBase);
                })
                .ignoreElement()
                .compose(Completables.async())
                .to(Completables.liveEvent());
    }

    /**
     * 注销账号
     */
    private void doDeleteAccount() {
        // The dialog is shown before its listeners are set. Its send button calls getCode, which
        // stores verifyCode; codeFinish then compares the MD5 of the typed text with that value
        // and, on a match, passes verifyCode itself, not the typed text, to cancelUser.
        LogoutDialog logoutDialog = new LogoutDialog(this);
        // Requires a stored user, because getUserInfo is dereferenced here and again in getCode.
        logoutDialog.setPhone(AppManager.getUserInfo().getMobile());
        logoutDialog.setTitle("输入验证码");
        logoutDialog.show();
        logoutDialog.setCodeFinishLister(new LogoutDialog.CodeFinishLister() {
            @Override
            public void codeFinish(CharSequence text, int type) {
                // Example: typing 123456 checks MD5.md5("123456") against verifyCode; if no code
                // has been sent yet, verifyCode is null, equals returns false and the error toast
                // shows.
                if (MD5.md5(text.toString()).equals(verifyCode)) {
                    cancelUser(verifyCode);
                } else {
                    ToastUtil.TextToast(SettingActivity.this, "验证码错误");
                }
            }
        });
        logoutDialog.setSendOnclickListenerk(new LogoutDialog.onSendOnclickListener() {
            @Override
            public void onSendClick() {
                getCode();
            }
        });
    }

    /**
     * Asks the server to send a type 15 code to the stored mobile and keeps data.verifyCode from
     * the reply for the code check. Every callback hides the loading dialog; on failure, the
     * server message or a network toast is shown and verifyCode keeps its previous value.
     */
    private void getCode() {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        //15-注销用户
        params.put("type", 15);
        params.put("mobile", AppManager.getUserInfo().getMobile());
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/common/link/sendSMSCode", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                JSONObject json = response.optJSONObject("data");
                // Each new request overwrites verifyCode, so only the latest code sent will match.
                verifyCode = json.optString("verifyCode");
            }

            @Override
            public void onError(String errCode, String errMessage) {
                hideLoadingDialog();
                ToastUtil.TextToast(SettingActivity.this, errMessage);
            }


            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(SettingActivity.this, "网络异常！");
            }
        });
    }

    /**
     * Sends {"pojo": validCode} as a JSON body to deleteAccount. On success it tears down the
     * local session like doLoginOut, but this path does not touch the cart goods or the cust info
     * and auth tables, and it pops the stack before starting LoginActivity. On failure the error
     * is toasted.
     */
    private void cancelUser(String validCode) {
        showLoadingDialog();
        com.alibaba.fastjson.JSONObject strJson = new com.alibaba.fastjson.JSONObject();
        strJson.put("pojo", validCode);
        // RequestBody.create with a String encodes the JSON text in the declared charset, which is
        // UTF-8 here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strJson.toString());
        addDisposable(CommonService.instance().api()
                .deleteAccount(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(str -> {
                    hideLoadingDialog();
                    PreferenceManager.getInstance().setUserSaveSalesData("");
                    // A non-cancellable progress dialog covers the teardown until the runnable
                    // below dismisses it.
                    final ProgressDialog pd = new ProgressDialog(this);
                    pd.setMessage(getResources().getString(R.string.Are_logged_out));
                    pd.setCanceledOnTouchOutside(false);
                    pd.show();
                    ChatManagerHolder.gChatManager.disconnect(true, false);
                    SharedPreferences mPreferences = this.getSharedPreferences("config", MODE_PRIVATE);
                    mPreferences.edit().clear().apply();
                    mPreferences = this.getSharedPreferences("moment", MODE_PRIVATE);
                    mPreferences.edit().clear().apply();
                    // The subscriber already runs on the main thread through observeOn, so
                    // runOnUiThread executes this block at once instead of posting it.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            pd.dismiss();
                            if (AppManager.getUserInfo() != null && AppManager.getUserInfo().getMobile() != null)
                                MobclickAgent.onProfileSignOff();
                            AccountManager.getInstance().logout();
                            ActivityStackManager.getScreenManager().popAllActivityExceptOne(null);
                            SettingActivity.this.startActivity(LoginActivity.class);
                            AppManager.putFingerSwitch("");
                        }
                    });
                }, e -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(getContext(), e);
                }));
    }

    /**
     * 退出登录
     */
    private void doLoginOut() {
        // Logout is purely local, with no server call. It first clears the cart goods, the chat
        // connection, the config and moment preference files, and the cust info and auth tables.
        // It then resets the sales data and the finger switch, signs off analytics, logs out
        // through AccountManager and opens LoginActivity.
        LocalShoppingCarGoodsDaoInstance.getInstance().deleteGoods();
        ChatManagerHolder.gChatManager.disconnect(true, false);
        SharedPreferences mPreferences = getSharedPreferences("config", MODE_PRIVATE);
        mPreferences.edit().clear().apply();
        mPreferences = getSharedPreferences("moment", MODE_PRIVATE);
        mPreferences.edit().clear().apply();

        CustInfoDaoInstance.getInstance().deleteInfo();
        CustAuthInfoDaoInstance.getInstance().deleteInfo();

        PreferenceManager.getInstance().setUserSaveSalesData("");
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.Are_logged_out));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.dismiss();
        if (AppManager.getUserInfo() != null && AppManager.getUserInfo().getMobile() != null)
            MobclickAgent.onProfileSignOff();
        AccountManager.getInstance().logout();
        startActivity(LoginActivity.class);
        AppManager.putFingerSwitch("");
        // Here the stack is popped after LoginActivity is started, the reverse of cancelUser's
        // order.
        ActivityStackManager.getScreenManager().popAllActivityExceptOne(null);
    }

    /**
     * EventBus delivers this event on the main thread, so setWx can update tvWx directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ModifyUserInfoSucEvent event) {
        //如果微信修改成功了，就重新设置界面数据
        setWx();
    }

    /**
     * Reads the user from AppManager each time rather than from the userInfo field, so a changed
     * binding shows; a null user or an empty union id leaves the row blank.
     */
    private void setWx() {
        ClientUser userInfo = AppManager.getUserInfo();
        String wxUnionid = userInfo == null ? null : userInfo.getWxUnionid();
        if (TextUtils.isEmpty(wxUnionid)) {
            wxUnionid = "";
        }
        tvWx.setText(wxUnionid);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so EventBus stops delivering events to this
        // finished activity.
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    private void test() {
        beidouText.setVisibility(View.GONE);
    }
}
