/*
 * Resets a password using a phone number, an SMS code and the new password typed twice. Requesting
 * a code starts a 60-second countdown that locks the get-code view and asks the view model for a
 * value by phone, stored in yzmVerified. resetPwd validates the fields in order, then sends phone,
 * typed code, yzmVerified and the new password to modifyXSMPwd and closes the screen on success. A
 * failed code request unlocks the view early, and onDestroy stops the timer and clears
 * subscriptions.
 */
package com.torvolia.ketaishangmao.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityFindPwdXSMBinding;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.hdl.elog.ELog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 忘记密码页面
 */
public class FindPwdXSMActivity extends StateLoginActivity<LoginViewModel,ActivityFindPwdXSMBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_find_pwd_x_s_m);
        viewModel.setView(this);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.tvGetYzm.setOnClickListener(onViewClick);
        binding.tvOperate.setOnClickListener(onViewClick);
        binding.etName.addTextChangedListener(textWatcher);
        binding.etYzm.addTextChangedListener(textWatcher);
        binding.etPwd.addTextChangedListener(textWatcher);
        binding.etPwd1.addTextChangedListener(textWatcher);
        binding.ivPwdCansee.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.etPwd.setTransformationMethod(isChecked?HideReturnsTransformationMethod.getInstance():PasswordTransformationMethod.getInstance());
            binding.etPwd.setSelection(binding.etPwd.getText().length());
        });
        binding.ivPwdCansee1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.etPwd1.setTransformationMethod(isChecked?HideReturnsTransformationMethod.getInstance():PasswordTransformationMethod.getInstance());
            binding.etPwd1.setSelection(binding.etPwd1.getText().length());
        });
    }
    @Override
    protected void onDestroy() {
        // clear disposes every pending code or reset subscription so no callback touches the views
        // after destruction.
        compositeDisposable.clear();
        if (mTime != null) {
            mTime.cancel();
            mTime = null;
        }
        super.onDestroy();
    }
    /**
     * Result of the last successful code request; resetPwd refuses with "验证码异常" while it is empty,
     * so a code must be requested first.
     */
    private String yzmVerified;
    private TimeCount mTime;
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left:
                    finish();
                    break;
                case R.id.tv_get_yzm:
                    getYzm();
                    break;
                case R.id.tv_operate:
                    resetPwd();
                    break;
                default:
                    break;
            }
        }
    };
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Checks stop at the first failure: phone, code, password rule, then yzmVerified, then the
     * confirmation match. checkXSMPassword returns an error message, and an empty one means the
     * password passed.
     */
    private void resetPwd() {
        String phone=binding.etName.getText().toString();
        if (TextUtils.isEmpty(phone)){
            getToastInfo("预留手机号不能为空");
            return;
        }
        String yzm=binding.etYzm.getText().toString();
        if (TextUtils.isEmpty(yzm)){
            getToastInfo("请输入验证码");
            return;
        }
        String newPwd=binding.etPwd.getText().toString();
        String errorMsg = StringUtils.checkXSMPassword(newPwd);
        if (!TextUtils.isEmpty(errorMsg)){
            getToastInfo(errorMsg);
            return;
        }
        if (TextUtils.isEmpty(yzmVerified)){
            getToastInfo("验证码异常");
            return;
        }
        String newPwd1=binding.etPwd1.getText().toString();
        // Exact string comparison, so "abc" and "abc " count as different.
        if (!newPwd.equals(newPwd1)){
            getToastInfo("两次输入密码不一致");
            return;
        }
        showLoadingDialog();
        // The typed code is sent as is alongside yzmVerified, with no local comparison between
        // them.
        Disposable disposable =viewModel.modifyXSMPwd(phone,yzm,yzmVerified,newPwd).subscribe(res->{
            hideLoadingDialog();
            ELog.e(res);
            getToastInfo("密码修改成功");
            finish();
        },throwable -> {
            hideLoadingDialog();
            showErrorDialog(throwable);
        });
        compositeDisposable.add(disposable);
    }

    /**
     * Only checks that the phone is non-empty; no format check is made here.
     */
    private void getYzm() {
        String phone=binding.etName.getText().toString();
        if (TextUtils.isEmpty(phone)){
            getToastInfo("请先输入手机号");
            return;
        }
        getVerifyCode(phone);
    }

    private void getVerifyCode(String phone) {
        // Countdown starts before the request so the view locks immediately; the error branch
        // unlocks it.
        mTime = new TimeCount(60000, 1000);
        mTime.start();
        showLoadingDialog();
        // Work runs on the io scheduler and results come back on the main thread, so the callbacks
        // can touch views directly.
        Disposable disposable= viewModel.getCgtYZMByPhone(phone).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res->{
                    hideLoadingDialog();
                    yzmVerified=res;
                },throwable -> {
                    hideLoadingDialog();
                    cancelYzmLock();
                    showErrorDialog(throwable);
                });
        compositeDisposable.add(disposable);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateButtonEnable();
        }

        @Override
        public void afterTextChanged(Editable s) {}
    };

    /**
     * 更改按钮可用状态
     */
    private void updateButtonEnable() {
        // The reset view is enabled only when all four fields (phone, code, password,
        // confirmation) have text.
        binding.tvOperate.setEnabled(!TextUtils.isEmpty(binding.etName.getText())&&!TextUtils.isEmpty(binding.etYzm.getText())&&
                !TextUtils.isEmpty(binding.etPwd.getText())&&!TextUtils.isEmpty(binding.etPwd1.getText()));
    }

    /**
     * Each tick keeps the get-code view unclickable and shows whole seconds left, for example
     * 42300 ms as "42秒"; finishing restores the label and clickability.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            if (binding!=null){
                binding.tvGetYzm.setText("获取验证码");
                binding.tvGetYzm.setClickable(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            if (binding!=null){
                binding.tvGetYzm.setClickable(false);
                binding.tvGetYzm.setText(millisUntilFinished / 1000 + "秒");
            }
        }
    }

    /**
     * 取消验证码锁定的状态
     */
    private void cancelYzmLock() {
        // Nulling mTime after cancelling ensures onDestroy does not cancel a stale timer and the
        // next request builds a new one.
        if (mTime != null) {
            mTime.cancel();
            mTime = null;
        }
        if (binding!=null){
            binding.tvGetYzm.setText("获取验证码");
            binding.tvGetYzm.setClickable(true);
        }

    }
}
