/*
 * Signs the user in with a fingerprint instead of a typed password. On creation it shows the saved
 * phone number and starts the fingerprint prompt at once. On success, login() either jumps
 * straight to MainActivity (when opened through ofOnlyAuth) or sends the saved phone/secret pair
 * to signIn. It then stores the returned tokens and fetches the user profile before opening
 * MainActivity. Both network calls are held in compositeDisposable, which is cleared in onDestroy.
 */
package com.torvolia.ketaishangmao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.UnionPayApplication;
import com.torvolia.ketaishangmao.activity.login.LoginActivity;
import com.torvolia.ketaishangmao.databinding.ActivityFingerLoginBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.UserService;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaishangmao.service.UninoPayService;
import com.torvolia.ketaishangmao.ui.MainActivity;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.MD5;
import com.torvolia.ketaishangmao.util.PhoneInfoUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.finger.FingerAuthenticationCallBack;
import com.torvolia.ketaishangmao.util.finger.FingerUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 指纹登录页面
 */
public class FingerLoginActivity extends DataBindingActivity<ActivityFingerLoginBinding> {
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected final String TAG = getClass().getSimpleName();
    private boolean progressShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding fields are used only after setBindLayout, so the listeners below must stay
        // after this call.
        setBindLayout(R.layout.activity_finger_login);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.tvOtherLogin.setOnClickListener(onViewClick);
        binding.ivFinger.setOnClickListener(onViewClick);
        binding.tvFinger.setOnClickListener(onViewClick);
        //初始化用户手机号
        Pair<String, String> userToken = AppManager.getUserToken();
        // With no saved pair, the phone label keeps its layout default, and login() later refuses
        // to sign in.
        if (userToken != null) {
            String phone = userToken.first;
            binding.tvPhone.setText(PhoneInfoUtil.getHintMobile(phone));
        }
        //指纹登录
        fingerLogin();
    }

    /**
     * Clicks arrive in onNoDoubleClick, not onClick. The back arrow and "other login" share one
     * branch, and so do the finger icon and its label.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left:
                case R.id.tv_other_login:
                    startActivity(new Intent(FingerLoginActivity.this, LoginActivity.class));
                    // Finishing here keeps this screen off the back stack once the password login
                    // screen is shown.
                    FingerLoginActivity.this.finish();
                    break;
                case R.id.iv_finger:
                case R.id.tv_finger:
                    // Tapping the icon or its label starts a new prompt after a failed or
                    // cancelled one.
                    fingerLogin();
                    break;
            }
        }
    };

    /**
     * The "0" extra tells login() to treat a fingerprint match as enough, with no signIn request.
     */
    public static Intent ofOnlyAuth(Context context) {
        Intent intent = new Intent(context, FingerLoginActivity.class);
        intent.putExtra("data", "0");
        return intent;
    }


    /**
     * 指纹登录
     */
    private void fingerLogin() {
        FingerUtils.authenticate(this, new FingerAuthenticationCallBack() {
            @Override
            public void success() {
                login();
            }

            @Override
            public void onFail(String error) {
                // A failed attempt only shows the error, and the user stays on this screen to
                // retry or switch login mode.
                getToastInfo(error);
            }
        });
    }

    /**
     * 开始登录
     */
    private void login() {
        Intent intent = getIntent();
        if (intent != null) {
            // The "0" extra comes from ofOnlyAuth. In that mode a match opens MainActivity and
            // closes this screen without touching the network.
            if ("0".equals(intent.getStringExtra("data"))) {
                IntentUtils.gotoActivity(this, MainActivity.class);
                finish();
                return;
            }
        }
        Pair<String, String> user = AppManager.getUserToken();
        if (user == null) {
            getToastInfo("验证失败，请使用其他登录方式");
            return;
        }
        UserService.UserApi userApi = UserService.instance().api();
        // The fourth argument hashes both parts joined by "&". For a saved pair ("a", "b"), it is
        // MD5 of "a&b", while the third argument is MD5 of "b" alone.
        Disposable disposable = userApi.signIn(
                user.first, "1", MD5.md5(user.second),
                MD5.md5(user.first + "&" + user.second))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.bindStatus(new LoadingDialog(this)))
                .subscribe(resultInfo -> {
                    String userId = resultInfo.getUserId();
                    String token = resultInfo.getToken();
                    String accessToken = resultInfo.getAccess_token();
                    String refreshToken = resultInfo.getRefresh_token();
                    String sessionKey = resultInfo.getSession_key();
                    // userId, token and accessToken are checked in that order, and the first empty
                    // one aborts before anything is stored. The refresh token and session key are
                    // saved unchecked.
                    if (TextUtils.isEmpty(userId)) {
                        ToastUtil.TextToast(this, "登录出错：userId为空");
                        return;
                    } else if (TextUtils.isEmpty(token)) {
                        ToastUtil.TextToast(this, "登录出错：token为空");
                        return;
                    } else if (TextUtils.isEmpty(accessToken)) {
                        ToastUtil.TextToast(this, "登录出错：accessToken为空");
                        return;
                    }
                    AppManager.putToken(token);
                    AppManager.putAccessToken(accessToken, resultInfo.getAccess_expire());
                    AppManager.putRefreshToken(refreshToken);
                    AppManager.putSessionKey(sessionKey);
                    // The profile is fetched only after the tokens are stored, so that request
                    // runs with the new credentials already in AppManager.
                    getUserInfoFromServer(resultInfo.getUserId());
                }, throwable -> {
                    if (throwable instanceof ErrorResponseException) {
                        ErrorResponseException errorResponseException = (ErrorResponseException) throwable;
                        ToastUtil.TextToast(FingerLoginActivity.this, errorResponseException.getMsg());
                    } else {
                        ToastUtil.toastAppErrorMsg(FingerLoginActivity.this, throwable);
                    }
                });
        compositeDisposable.add(disposable);
    }

    private void getUserInfoFromServer(String userId) {
        UserService.UserApi userApi = UserService.instance().api();
        Disposable disposable = userApi.getUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.bindStatus(new LoadingDialog(this)))
                .subscribe(response -> {
                    // The profile is stored first because startGetRelationshipInfo below reads the
                    // userId back from AppManager.getUserInfo rather than from the response.
                    AppManager.putUserInfo(response);
                    if (response.getHeadUrl() != null) {
                        // The avatar path from the server is relative and is prefixed with
                        // HttpConstants.APP_URL. With no headUrl, the stored avatar is left
                        // unchanged.
                        PreferenceManager.getInstance().setCurrentUserAvatar(HttpConstants.APP_URL + response.getHeadUrl());
                    }
                    loginIMService();
                    UnionPayApplication.getInstance().initDB();  //初始化数据库
                    //开始获取
                    UninoPayService.startGetRelationshipInfo(this, AppManager.getUserInfo().getUserId());
                }, throwable -> {
                    if (throwable instanceof ErrorResponseException) {
                        ErrorResponseException errorResponseException = (ErrorResponseException) throwable;
                        ToastUtil.TextToast(this, errorResponseException.getMsg());
                    } else {
                        ToastUtil.toastAppErrorMsg(this, throwable);
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Despite its name, this only opens MainActivity, and this screen is not finished.
     */
    public void loginIMService() {
        IntentUtils.gotoActivity(this, MainActivity.class);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() disposes every pending request, so no success or error callback runs against a
        // destroyed activity.
        compositeDisposable.clear();
    }
}
