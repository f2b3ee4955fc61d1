/*
 * Links an XSM account and password to the signed-in app user. onCreate clears cached XSM customer
 * data, pre-fills saved credentials and wires the listeners. Tapping bind asks CustManager for the
 * account's verify mode. If it checks, authXSM verifies the credentials through the view model
 * first; otherwise the flow goes straight on. Both paths store a CustAuthInfo and call bindHS,
 * then bindPhone2HS, handBindInfo and finally authSuccess, which loads shops and opens the main
 * view. Every subscription goes into one CompositeDisposable that onDestroy clears, and isXSMOk
 * remembers a passed verify until either field is edited.
 */
package com.torvolia.ketaishangmao.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.annimon.stream.Stream;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.UnionPayApplication;
import com.torvolia.ketaishangmao.databinding.ActivityXSMBindingBinding;
import com.torvolia.ketaishangmao.model.CustManager;
import com.torvolia.ketaishangmao.model.LocalInfoManager;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.bean.vo.CustInfoGettingFailInfo;
import com.torvolia.ketaishangmao.model.data.XSMLoginExpiredPasswordHistory;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ShopService;
import com.torvolia.ketaishangmao.ui.MainActivity;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.HSHttpSend;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.LoginResponse;
import com.torvolia.ketaishangmao.util.AppErrorParseUtil;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.PrefUtils;
import com.torvolia.ketaishangmao.util.TripleDES;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.listener.OnNoticeDialogClick;
import com.torvolia.ketaishangmao.util.userinfo.LoginHelper;
import com.google.common.collect.Iterables;
import com.greendao.dblib.bean.CustAuthInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.CustAuthInfoDaoInstance;
import com.greendao.dblib.logic.CustInfoDaoInstance;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;
import com.hdl.elog.ELog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.util.List;

import org.joda.time.LocalDateTime;

public class XSMBindingActivity extends StateLoginActivity<LoginViewModel, ActivityXSMBindingBinding> {

    /**
     * These values travel in the "data" extra: ofPhoneBind writes "1" and of writes "3". onCreate
     * switches on them, and an empty type makes the bind tap return without doing anything.
     */
    public static final String BIND_TYPE_PHONE = "1";// 绑定手机号
    public static final String BIND_TYPE_LOGIN = "3";// 尝试登录
    private String type;
    private LoginHelper loginHelper;
    /**
     * This is the number sent to bindPhone2XSM. Phone-bind mode first reads it from the intent,
     * but onCreate later overwrites it with the signed-in user's mobile whenever that user exists.
     */
    private String phone;
    /**
     * Collects every request subscription made by this screen so that onDestroy can dispose them
     * all at once.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private boolean isDefaultCbCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_x_s_m_binding);

        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        // Drops stored customer info and the cached XSM customer before the form appears, so each
        // visit starts without a previous customer in memory.
        CustInfoDaoInstance.getInstance().deleteInfo();
        AppManager.putCgtCustInfo(null);

        Intent intent = getIntent();
        // With no intent there is no mode to read, so the screen closes before touching the views.
        if (intent == null) {
            finish();
            return;
        }
        type = intent.getStringExtra("data");
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case BIND_TYPE_PHONE:
                    phone = intent.getStringExtra("phone");
                    break;
                case BIND_TYPE_LOGIN:
                    // Login mode hides the unbind link and cbCheck. Phone mode keeps them and
                    // takes its number from the "phone" extra.
                    binding.tvLoginUnbind.setVisibility(View.GONE);
                    binding.cbCheck.setVisibility(View.GONE);
                    break;
            }
        }

        loginHelper = LoginHelper.getInstance();

        ClientUser userInfo = AppManager.getUserInfo();
        // A mobile number is required because it becomes the phone sent when binding. Without one
        // the user gets a toast and the screen closes.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getMobile())) {
            getToastInfo("未获取到登录标识");
            finish();
            return;
        } else {
            // Pre-fills saved credentials. The password is stored encoded and is decoded with
            // TripleDES.decodeCgtPwd. If decoding throws, the account stays filled and the
            // password field stays empty. The button state is refreshed only when an account was
            // saved.
            PrefUtils.with(sp -> {
                String xsmAccount = sp.getString("login_cgt_cust_code", "");
                String xsmPwd = sp.getString("login_cgt_cust_pwd", "");
                if (!TextUtils.isEmpty(xsmAccount)) {
                    binding.etName.setText(xsmAccount);
                    binding.etName.setSelection(binding.etName.getText().length());
                    if (!TextUtils.isEmpty(xsmPwd)) {
                        try {
                            xsmPwd = TripleDES.decodeCgtPwd(xsmPwd);
                            binding.etPwd.setText(xsmPwd);
                            binding.etPwd.setSelection(binding.etPwd.getText().length());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    updateButtonEnable();
                }
            });

            // Non-login modes post a LoginFinishEvent. Login mode first cancels the server-side
            // auth, and its success callback runs initCgtAuth again.
            if (!BIND_TYPE_LOGIN.equals(type)) {
                EventBusInstance.getInstance().post(new LoginFinishEvent());
            } else {
                cancelAuth();
            }

            phone = userInfo.getMobile();
        }

        viewModel.setView(this);

        binding.tvFindPwd.setOnClickListener(onViewClick);
        binding.tvBind.setOnClickListener(onViewClick);
        binding.tvLoginUnbind.setOnClickListener(onViewClick);
        binding.tvAgreement.setOnClickListener(onViewClick);
        binding.etName.addTextChangedListener(textWatcher);
        binding.etPwd.addTextChangedListener(textWatcher);
        // Toggles between plain and masked password display, then puts the cursor back at the end
        // of the text.
        binding.ivPwdCansee.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.etPwd.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            binding.etPwd.setSelection(binding.etPwd.getText().length());
        });
        binding.cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Stores "0" when the box is checked and "1" when it is unchecked. The read below uses
            // "1" as its default, so the box starts unchecked when nothing has been saved.
            PrefUtils.edit(editor -> editor.putString("LoginXSMTag", isChecked ? "0" : "1"));
        });

        // The listener above is already attached, so any change made here writes the same value
        // straight back.
        PrefUtils.with(sp ->
                binding.cbCheck.setChecked(!"1".equals(sp.getString("LoginXSMTag", "1"))));

        binding.ivDelete.setOnClickListener(onViewClick);
        initCgtAuth();
    }

    /**
     * Cancels the server-side auth while the progress state is shown. Results are posted with
     * runOnUiThread because this chain sets no observer scheduler. Success clears the local XSM
     * data. Failure shows the parsed error, and its button closes the screen.
     */
    private void cancelAuth() {
        onProcessing(true);
        Disposable disposable = ShopService.cancelAuth()
                .subscribe(data -> {
                    runOnUiThread(() -> {
                        onProcessing(false);
                        initCgtAuth();
                    });
                }, throwable -> {
                    runOnUiThread(() -> {
                        onProcessing(false);
                        DialogUtil.getInstance().showMessageOperateDialog(this,
                                AppErrorParseUtil.getAppThrowableMsg(throwable), "", "确定", new OnNoticeDialogClick() {
                                    @Override
                                    public void operate(boolean confirmClicked) {
                                        finish();
                                    }
                                });
                    });
                });
        compositeDisposable.add(disposable);

    }

    /**
     * Clears three things together: the cached XSM customer, the stored auth record and the cached
     * goods.
     */
    private void initCgtAuth() {
        AppManager.putCgtCustInfo(null);
        CustAuthInfoDaoInstance.getInstance().deleteInfo();
        AppManager.clearCgtGoods();
    }

    /**
     * OnNoDoubleClickListener filters repeated taps, which keeps the bind request from starting
     * twice.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.tv_find_pwd:
                    IntentUtils.gotoActivity(XSMBindingActivity.this, FindPwdXSMActivity.class);
                    break;
                case R.id.iv_left:
                // The back arrow and the unbind link share the navigation rules in onBackPressed.
                case R.id.tv_login_unbind:
                    onBackPressed();
                    break;
                case R.id.ivDelete:
                    binding.etName.setText("");
                    binding.etName.requestFocus();
                    binding.etPwd.setText("");
                    break;
                case R.id.tv_agreement:
                    IntentUtils.gotoH5Activity(XSMBindingActivity.this,
                            "https://apigw.vendor.example/web/file/clouderp-sys-web/htmls/helpCenter/qcjprotocol.html",
                            "授权协议");
                    break;
                case R.id.tv_bind: {

                    // Checks run in order: agreement accepted, mode present, both fields filled.
                    // Only then does the network call start.
                    if (!binding.cbAgreement.isChecked()) {
                        getToastInfo("您需要先阅读并同意隐私政策");
                        return;
                    }
                    if (TextUtils.isEmpty(type)) {
                        return;
                    }

                    String name = binding.etName.getText().toString();
                    String password = binding.etPwd.getText().toString();
                    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
                        getToastInfo("请输入账号信息");
                        return;
                    }

                    onProcessing(true);
                    // The verify mode decides whether authXSM must verify the credentials first.
                    // Both branches end by storing CustAuthInfo(name, password) and calling
                    // bindHS.
                    Disposable disposable = CustManager.instance().getCgtAccountVerifyMode(name, password)
                            .subscribe(verifyMode -> {
                                onProcessing(false);
                                if (verifyMode.getCheckMode()) {
                                    /*先头做信心堂授权*/
                                    authXSM(name, password);
                                } else {
                                    /*保存到本地*/
                                    CustAuthInfoDaoInstance.getInstance().insertAuthInfo(new CustAuthInfo(name, password));
                                    /*必须调用HS登录，令其登录*/
                                    bindHS(name, password);
                                }
                            }, throwable -> {
                                onProcessing(false);
                                showErrorDialog(throwable);
                            });
                    compositeDisposable.add(disposable);
                }
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // The error handlers in authXSM and bindPhone2HS read this flag and return without a
        // dialog while the screen is paused.
        isOnPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isOnPause = false;
    }

    private void authHS(String name, String password, String token) {
        onProcessing(true);
        Disposable disposable = CustManager.instance().authHs(token)
                .subscribe(ok -> {
                    onProcessing(false);
                    ELog.e(ok);
                    /*保存到本地*/
                    CustAuthInfoDaoInstance.getInstance().insertAuthInfo(new CustAuthInfo(name, password));
                    /*必须调用HS登录，令其登录*/
                    bindHS(name, password);
                }, throwable -> {
                    onProcessing(false);
                    showErrorDialog(throwable);
                });
        compositeDisposable.add(disposable);
    }

    private boolean isOnPause;

    /**
     * Becomes true after a successful verify. A later retry with unchanged fields, for example
     * after bindHS fails, skips verifying again. textWatcher resets it on any edit.
     */
    private boolean isXSMOk = false;

    /**
     * 信心堂授权
     *
     * @param account
     * @param password
     */
    private void authXSM(String account, String password) {
        // The same credentials already passed verification, so this goes straight to storing them
        // and binding.
        if (isXSMOk) {
            /*保存到本地*/
            CustAuthInfoDaoInstance.getInstance().insertAuthInfo(new CustAuthInfo(account, password));
            /*必须调用HS登录，令其登录*/
            bindHS(account, password);
            return;
        }
        onProcessing(true);
        // Verification runs on a new thread and its results arrive on the main thread, so the
        // callbacks can touch views directly.
        compositeDisposable.add(viewModel.verify(account, password).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
            onProcessing(false);
            isXSMOk = true;
            /*保存到本地*/
            CustAuthInfoDaoInstance.getInstance().insertAuthInfo(new CustAuthInfo(account, password));
            /*必须调用HS登录，令其登录*/
            bindHS(account, password);
        }, throwable -> {
            if (isOnPause) {
                return;
            }
            int errorCount = 0;
            onProcessing(false);
            OnNoticeDialogClick listener = new OnNoticeDialogClick() {
                @Override
                public void operate(boolean confirmClicked) {
                    if (confirmClicked) {
                        IntentUtils.gotoH5Activity(XSMBindingActivity.this, "https://www.xinshangmeng.com/xsm2/", "账号授权");
                    }
                }
            };
            // The error history is consulted only when it has entries. With an empty history every
            // failure falls through to the generic message.
            if (LocalInfoManager.instance().getXSMLoginExpiredPasswordHistories().size() > 0) {
                // 尝试从错误比对到当前账号错误记录
                XSMLoginExpiredPasswordHistory defaultHistory = new XSMLoginExpiredPasswordHistory(account, LocalDateTime.now(), 0);
                // Iterables.find returns defaultHistory, whose count is 0, when no record matches
                // the account. So an account without history keeps errorCount at 0.
                XSMLoginExpiredPasswordHistory history = Iterables.find(LocalInfoManager.instance().getXSMLoginExpiredPasswordHistories(),
                        item -> account.equals(item != null ? item.getAccountId() : "-1"), defaultHistory);
                if (history != null) {
                    errorCount = history.getErrorCount();
                }

                // The count check runs before the exception check. For example, a stored count of
                // 3 shows the reset prompt even if this failure was an expired password. The
                // listener opens the web page only when "前往" is confirmed.
                if (errorCount == 3 || errorCount == 4) {
                    DialogUtil.getInstance().showNoticeDialog(XSMBindingActivity.this,
                            "错误次数达到三次，请到网站重置或确认后再次尝试", "稍后再试", "前往", listener);
                    return;
                }

                // An expired-password failure with a lower count gets its own prompt. It uses the
                // same listener, which opens the account web page on confirm.
                if (throwable instanceof CustInfoGettingFailInfo.XSMAuthFailWithExpiredPassword) {
                    DialogUtil.getInstance().showNoticeDialog(XSMBindingActivity.this,
                            "密码已过期，请到网站重置或确认后再次尝试", "取消", "前往", listener);
                    return;
                }
            }

            // Any other failure, or any failure when the history is empty, shows the message
            // parsed from the throwable.
            DialogUtil.getInstance().showMessageOperateDialog(XSMBindingActivity.this,
                    AppErrorParseUtil.getXsmVerifyFailMsg(throwable), "", "确定", confirmed -> {
                    });
        }));
    }

    /**
     * Logs into HS with the raw name and password. A successful response chains into bindPhone2HS,
     * which shows the loading dialog itself. A null or unsuccessful response, or an error, hides
     * the dialog and shows a message. A checked exception from this block is rethrown as a
     * RuntimeException.
     */
    private void bindHS(String name, String password) {
        try {
            URLEncoder.encode(password);
            showLoadingDialog();
            compositeDisposable.add(HSHttpSend.getInstance().login(name, password).subscribe(new Consumer<LoginResponse>() {
                @Override
                public void accept(LoginResponse loginResponse) throws Exception {
                    if (loginResponse == null) {
                        hideLoadingDialog();
                        showErrorDialog("未获取到用户信息");
                    } else {
                        if (loginResponse.isSuccess()) {
                            bindPhone2HS(name, password);
                        } else {
                            hideLoadingDialog();
                            showErrorDialog(loginResponse.getScriptErrorDes());
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    hideLoadingDialog();
                    showErrorDialog(throwable);
                }
            }));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }


    }

    /**
     * Sends the stored phone, the account name and the password, encoded by TripleDES.encodeCgtPwd
     * and then URL-encoded as UTF-8, with an empty string as the last argument. If encoding
     * throws, the stack trace is printed and no request is sent.
     */
    private void bindPhone2HS(String name, String password) {
        showLoadingDialog();
        try {
            Disposable disposable = viewModel.bindPhone2XSM(phone,
                    name, URLEncoder.encode(TripleDES.encodeCgtPwd(password), "UTF-8"), "")
                    .subscribe(infoResponse -> {
                        hideLoadingDialog();
                        ELog.e(infoResponse);
                        if (infoResponse == null) {
                            showErrorDialog("未获取到用户信息");
                        } else {
                            handBindInfo(infoResponse);
                        }
                    }, throwable -> {
                        if (isOnPause) {
                            return;
                        }
                        hideLoadingDialog();
                        showErrorDialog(throwable);
                    });
            compositeDisposable.add(disposable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The database is initialised before saveCgtInfo stores the response. A null updatePwdFlag
     * counts as false. When the flag is true, a forced dialog either opens the password setting
     * screen and closes this one, or continues to authSuccess.
     */
    private void handBindInfo(LoginViewModel.OpenIdXsmInfo response) {
        UnionPayApplication.getInstance().initDB();
        ClientUser user = loginHelper.saveCgtInfo(this, response);
        if (response.getUpdatePwdFlag() != null && response.getUpdatePwdFlag()) {
            //是否需要修改系统分配密码。
            DialogUtil.getInstance().showMessageMustOperateDialog(this,
                    "您现在使用的是系统初始密码，存在安全风险，建议您修改密码", "直接登录", "修改密码", confirmClicked -> {
                        if (confirmClicked) {
                            startActivity(CgtAccountPwdSettingActivity.class);
                            finish();
                        } else {
                            authSuccess(user);
                        }
                    });
        } else {
            authSuccess(user);
        }

    }

    /**
     * Fetches shops for AppManager's current user id, not for the user argument. An empty or null
     * list clears the stored shops and still opens the main view. When shops exist but none has
     * state "1", a toast appears and navigation stops. Otherwise the saved shop id is kept if it
     * is among the active shops, else the first one is used. Example: saved "S2" with active [S1,
     * S3] becomes S1.
     */
    private void authSuccess(ClientUser user) {
        showLoadingDialog();
        /*获取店铺信息*/
        compositeDisposable.add(ShopService.getShopInfoByUser(AppManager.getUserInfo().getUserId())
                .subscribe(new Consumer<List<ShopsInfo>>() {
                    @Override
                    public void accept(List<ShopsInfo> shopList) throws Exception {
                        hideLoadingDialog();
                        if (shopList == null || shopList.size() == 0) {
                            ShopsInfoDaoInstance.getInstance().deleteShopsInfos();
                        } else {
                            List<ShopsInfo> currentShopList = Stream.of(shopList).filter(shopsInfo -> "1".equals(shopsInfo.getState())).toList();
                            if (currentShopList == null || currentShopList.size() == 0) {
                                getToastInfo("无有效店铺");
                                return;
                            }
                            ShopsInfoDaoInstance.getInstance().insertShopsInfoList(currentShopList);
                            String shopId = PreferenceManager.getInstance().getUserShopId();
                            if (!TextUtils.isEmpty(shopId)) {
                                boolean isContains = false;
                                for (ShopsInfo item : currentShopList) {
                                    if (item.getShopId().equals(shopId)) {
                                        isContains = true;
                                        break;
                                    }
                                }
                                if (!isContains) {
                                    shopId = currentShopList.get(0).getShopId();
                                }
                                PreferenceManager.getInstance().setUserShopId(shopId);
                            } else {
                                PreferenceManager.getInstance().setUserShopId(currentShopList.get(0).getShopId());
                            }
                        }
                        loginHelper.go2MainView(XSMBindingActivity.this, user);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadingDialog();
                        showErrorDialog(throwable);
                    }
                }));
    }

    /**
     * The delete icon depends only on the account field, while the bind button needs both fields
     * non-empty.
     */
    private void updateButtonEnable() {
        if (!TextUtils.isEmpty(binding.etName.getText())) {
            binding.ivDelete.setVisibility(View.VISIBLE);
        } else {
            binding.ivDelete.setVisibility(View.INVISIBLE);
        }
        binding.tvBind.setEnabled(!TextUtils.isEmpty(binding.etName.getText()) && !TextUtils.isEmpty(binding.etPwd.getText()));
    }

    /**
     * Both fields share this watcher. beforeTextChanged snapshots both values, and
     * afterTextChanged compares them. Any change, such as editing the password from "ab" to "abc",
     * clears isXSMOk, and so does an empty field or an empty snapshot.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        String name = "";
        String pwd = "";

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            name = binding.etName.getText().toString();
            pwd = binding.etPwd.getText().toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateButtonEnable();
        }

        @Override
        public void afterTextChanged(Editable s) {
            String n = binding.etName.getText().toString();
            String p = binding.etPwd.getText().toString();

            if (TextUtils.isEmpty(n) || TextUtils.isEmpty(p) || TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd)) {
                isXSMOk = false;
            }

            if (!n.equals(name) || (!pwd.equals(p))) {
                isXSMOk = false;
            }
        }
    };


    /**
     * A number of 12 or more characters is cut to its last 11. For example, "+8613800000000" (14
     * characters) becomes "13800000000". Shorter numbers pass through unchanged.
     */
    public static Intent ofPhoneBind(Context context, String phone) {
        Intent intent = new Intent(context, XSMBindingActivity.class);
        intent.putExtra("data", BIND_TYPE_PHONE);
        if (phone.length() >= 12) {
            phone = phone.substring(phone.length() - 11);
        }
        intent.putExtra("phone", phone);
        return intent;
    }

    /**
     * Builds the intent for login mode, which cancels any existing auth in onCreate and hides the
     * unbind option.
     */
    public static Intent of(Context context) {
        Intent intent = new Intent(context, XSMBindingActivity.class);
        intent.putExtra("data", BIND_TYPE_LOGIN);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // A user without a mobile number goes to the login screen, otherwise to the main screen.
        // Both cases finish this activity, so back never returns to the form.
        ClientUser userInfo = AppManager.getUserInfo();
        if (userInfo == null || TextUtils.isEmpty(userInfo.getMobile())) {
            IntentUtils.gotoActivity(this, LoginActivity.class);
            finish();
        } else {
            startActivity(MainActivity.class);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the subscriptions stops pending callbacks from updating views or opening
        // dialogs after the activity is gone.
        compositeDisposable.clear();
    }
}
