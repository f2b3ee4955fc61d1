/*
 * Confirms the user's account password before turning on fingerprint login. Tapping confirm runs
 * verify, which signs in with the entered password. Only a response holding a userId, a token and
 * an access token stores the new tokens and moves on to fingerVerify, which asks for a
 * fingerprint. A successful fingerprint sets the finger switch to "1", saves the name and password
 * through AppManager, and finishes with RESULT_OK.
 */
package com.torvolia.ketaishangmao.activity.me.systemsetting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.login.FindPwdActivity;
import com.torvolia.ketaishangmao.databinding.ActivityFingerPasswordVerifyBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.UserService;
import com.torvolia.ketaishangmao.ui.MainActivity;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.MD5;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.finger.FingerAuthenticationCallBack;
import com.torvolia.ketaishangmao.util.finger.FingerUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FingerPasswordVerifyActivity extends DataBindingActivity<ActivityFingerPasswordVerifyBinding> {

    /**
     * Holds the sign-in request so that onDestroy can dispose it and stop its callbacks from
     * reaching a finished screen.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * isFromSetting decides where back navigation goes in onBackPressed.
     */
    public static void startActivity(Context context, boolean isFromSetting) {
        Intent intent = new Intent(context, FingerPasswordVerifyActivity.class);
        intent.putExtra("isFromSetting", isFromSetting);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_finger_password_verify);

        binding.conTitle.ivLeft.setOnClickListener(onViewClick);
        binding.tvFindPwd.setOnClickListener(onViewClick);
        binding.tvSure.setOnClickListener(onViewClick);
        // With no cached user, the name field is shown for manual entry; otherwise it is filled
        // with the stored mobile number and keeps its layout's default visibility.
        ClientUser userInfo = AppManager.getUserInfo();
        if (userInfo == null) {
            binding.etName.setVisibility(View.VISIBLE);
        } else {
            binding.etName.setText(userInfo.getMobile());
        }
    }

    private OnNoDoubleClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left:
                case R.id.tv_title:
                    onBackPressed();
                    break;
                case R.id.tv_find_pwd:
                    IntentUtils.gotoActivity(FingerPasswordVerifyActivity.this, FindPwdActivity.class);
                    break;
                case R.id.tv_sure:
                    verify();
                    break;
            }
        }
    };

    /**
     * Validation runs in order: empty password first, then empty name, each stopping with a toast
     * before any request is made.
     */
    private void verify() {
        String password = binding.etPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            getToastInfo("请输入密码进行验证！");
            return;
        }
        String name;
        ClientUser userInfo = AppManager.getUserInfo();
        // The name source matches onCreate: the typed field is used only when no user is cached.
        if (userInfo == null) {
            name = binding.etName.getText().toString();
        } else {
            name = userInfo.getMobile();
        }
        if (TextUtils.isEmpty(name)) {
            getToastInfo("手机号不能为空");
            return;
        }
        // The password is sent as its MD5 hash, and the fourth argument is the MD5 of name, "&"
        // and password joined, so name "a" with password "b" hashes the string "a&b". The request
        // runs on the io scheduler and its result is observed on the main thread.
        Disposable d = ((UserService.UserApi) UserService.instance().api()).signIn(name, "1", MD5.md5(password), MD5.md5(name + "&" + password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.bindStatus(new LoadingDialog(this)))
                .subscribe(info -> {
                    String token = info.getToken();
                    String accessToken = info.getAccess_token();
                    String refreshToken = info.getRefresh_token();
                    String session_key = info.getSession_key();

                    // Each required field is checked before any is stored, so a response missing
                    // one leaves the saved tokens untouched and never starts the fingerprint step.
                    if (TextUtils.isEmpty(info.getUserId())) {
                        ToastUtil.TextToast(this, "登录出错：userId为空");
                        return;
                    }
                    if (TextUtils.isEmpty(token)) {
                        ToastUtil.TextToast(this, "登录出错：token为空");
                        return;
                    }
                    if (TextUtils.isEmpty(accessToken)) {
                        ToastUtil.TextToast(this, "登录出错：accessToken为空");
                        return;
                    }

                    // Tokens are saved before the fingerprint prompt, so they stay updated even if
                    // fingerprint authentication then fails.
                    AppManager.putToken(token);
                    AppManager.putAccessToken(accessToken, info.getAccess_expire());
                    AppManager.putRefreshToken(refreshToken);
                    AppManager.putSessionKey(session_key);
                    fingerVerify(name, password);
                }, throwable -> ToastUtil.toastAppErrorMsg(FingerPasswordVerifyActivity.this, throwable));
        compositeDisposable.add(d);
    }

    /**
     * Name and password are carried into the callback so they are saved only once the fingerprint
     * succeeds.
     */
    private void fingerVerify(String name,String password){
        FingerUtils.authenticate(this, new FingerAuthenticationCallBack() {
            @Override
            public void success() {
                AppManager.putFingerSwitch("1");
                getToastInfo("指纹登录开启成功");
                AppManager.saveUserToken(name, password);
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onFail(String msg) {
                // A failed attempt only shows the message; the screen stays open for another try.
                getToastInfo(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // clear disposes every held subscription while leaving the container reusable.
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity, so in the non-settings case
        // MainActivity is started as this screen closes.
        super.onBackPressed();
        if (getIntent().getBooleanExtra("isFromSetting"
                , false)) {
            finish();
        } else {
            IntentUtils.gotoActivity(FingerPasswordVerifyActivity.this, MainActivity.class);
            finish();
        }
    }
}
