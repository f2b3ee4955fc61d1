/*
 * Resets the login password for a phone number using an SMS code. Tapping the get-code view starts
 * a 60-second countdown that locks that view, then posts the SMS request; the returned
 * "verifyCode" is kept in yzmCode. submit validates the fields, accepts the typed code only if its
 * MD5 equals yzmCode, then calls the view model and closes the screen on success. Failure paths of
 * the code request call cancelYzmLock to unlock the view early, and onDestroy stops the timer and
 * disposes the pending reset call.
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
import com.torvolia.ketaishangmao.databinding.ActivityFindPwdBinding;
import com.torvolia.ketaishangmao.util.MD5;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.hdl.elog.ELog;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记登录密码
 */
public class FindPwdActivity extends StateLoginActivity<LoginViewModel,ActivityFindPwdBinding> {

    /**
     * Set from the "data.verifyCode" field of the SMS response; until a request succeeds it is
     * null, so submit's MD5 comparison fails and shows "验证码有误".
     */
    private String yzmCode;
    /**
     * Countdown for the current code request; replaced on each request and cancelled by
     * cancelYzmLock or onDestroy.
     */
    private TimeCount mTime;
    /**
     * Handle of the latest SMS request, passed to cancelHttpRequestHandle before a new one is
     * sent.
     */
    private RequestHandle mSmsRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_find_pwd);
        binding.tvVisitor.setOnClickListener(onViewClick);
        binding.ivDelete.setOnClickListener(onViewClick);
        binding.tvGetYzm.setOnClickListener(onViewClick);
        binding.tvOperate.setOnClickListener(onViewClick);
        binding.etName.addTextChangedListener(textWatcher);
        binding.etPwd.addTextChangedListener(textWatcher);
        binding.etYzm.addTextChangedListener(textWatcher);
        // Swapping the transformation shows or masks the password; moving the selection to the
        // text length keeps the cursor after the last character.
        binding.ivPwdCansee.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.etPwd.setTransformationMethod(isChecked?HideReturnsTransformationMethod.getInstance():PasswordTransformationMethod.getInstance());
            binding.etPwd.setSelection(binding.etPwd.getText().length());
        });
    }
    /**
     * Routes clicks by view id through OnNoDoubleClickListener.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()){
                case R.id.tv_get_yzm:
                    String phone=binding.etName.getText().toString();
                    // Only the code request checks the phone format; submit checks only that the
                    // phone is non-empty.
                    if (!StringUtils.isPhone(phone)){
                        ToastUtil.TextToast(FindPwdActivity.this,"请输入正确的手机号码");
                        return;
                    }
                    getVerifyCode(phone);
                    break;
                case R.id.tv_visitor:
                    go2Visitor();
                    break;
                case R.id.ivDelete:
                    binding.etName.setText("");
                    binding.etName.requestFocus();
                    break;
                case R.id.tv_operate:
                    submit();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Holds the reset subscription so onDestroy can dispose it and stop its callbacks after the
     * screen is gone.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Checks run in order and the first failure shows its toast and returns; for example a
     * 9-character password stops at the length check before the password rule is tried.
     */
    private void submit(){
        String yzm=binding.etYzm.getText().toString();
        if (TextUtils.isEmpty(yzm)){
            ToastUtil.TextToast(this,"验证码不能为空");
            return;
        }
        String phone=binding.etName.getText().toString();
        if (TextUtils.isEmpty(phone)){
            ToastUtil.TextToast(this,"手机号不能为空");
            return;
        }
        String newPwd=binding.etPwd.getText().toString();
        if (TextUtils.isEmpty(newPwd)){
            ToastUtil.TextToast(this,"设置的密码不能为空");
            return;
        }
        if (newPwd.length()<10){
            ToastUtil.TextToast(this,"字符长度需设置为10位及以上");
            return;
        }
        if (!StringUtils.checkLoginPassword(newPwd)){
            ToastUtil.TextToast(this,"密码需要满足密码规则");
            return;
        }
        // Compares hashes rather than the raw code, so the stored value must be the MD5 form of
        // the code the user receives.
        if (!MD5.md5(yzm).equals(yzmCode)){
            ToastUtil.TextToast(this,"验证码有误");
            return;
        }
        showLoadingDialog();
        // On success the screen closes; on error the loading dialog is hidden and the error is
        // shown, leaving the inputs for another try.
        Disposable disposable = viewModel.modifyLoginPwdWithoutLogin(phone,yzm,newPwd).subscribe(res -> {
            hideLoadingDialog();
            ELog.e(res);
            getToastInfo("密码修改成功");
            finish();
        }, throwable -> {
            hideLoadingDialog();
            ToastUtil.toastAppErrorMsg(this,throwable);
        });
        compositeDisposable.add(disposable);
    }

    /**
     * The timer starts before the request so the view locks at once; each failure path below
     * unlocks it again.
     */
    private void getVerifyCode(String phone) {
        // 60000 ms total with 1000 ms ticks; with 59500 ms left onTick shows "59秒" because of
        // integer division.
        mTime = new TimeCount(60000, 1000);
        mTime.start();
        RequestParams params = new RequestParams();
        params.put("mobile", phone);
        params.put("type", "updatePassword");
        cancelHttpRequestHandle(mSmsRequest);
        mSmsRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-uc/api/login/mobile/sendSMS", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject obj) {
                // Without a "data" field nothing changes: yzmCode keeps its old value and the
                // countdown keeps running.
                if (obj.has("data")){
                    try {

                        JSONObject json=obj.getJSONObject("data");
                        yzmCode=json.getString("verifyCode");
                        // An empty code only shows a toast; the countdown is not cancelled here.
                        if (TextUtils.isEmpty(yzmCode)){
                            ToastUtil.TextToast(FindPwdActivity.this, "获取验证码异常");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtil.TextToast(FindPwdActivity.this, "获取验证码异常");
                        cancelYzmLock();
                    }
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                hideLoadingDialog();
                ToastUtil.TextToast(FindPwdActivity.this, msg);
                cancelYzmLock();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject obj) {
                hideLoadingDialog();
                cancelYzmLock();
                ToastUtil.TextToast(FindPwdActivity.this, "网络开小差了，请稍后重试");
            }
        });
    }
    /**
     * While running, each tick keeps the get-code view unclickable and shows the remaining
     * seconds; on finish it restores the label and clickability. The binding null checks cover
     * ticks arriving after the views are gone.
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
     * Nulling mTime after cancelling means the next request always builds a fresh timer.
     */
    private void cancelYzmLock() {
        if (mTime != null) {
            mTime.cancel();
            mTime = null;
        }
        if (binding!=null){
            binding.tvGetYzm.setText("获取验证码");
            binding.tvGetYzm.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        // dispose stops the pending reset call so its callback cannot run after the activity is
        // destroyed.
        compositeDisposable.dispose();
        if (mTime != null) {
            mTime.cancel();
            mTime = null;
        }
        super.onDestroy();
    }

    /**
     * The delete icon shows only when the phone field has text; the submit view is enabled only
     * when phone, code and password are all non-empty.
     */
    private void updateButtonEnable() {
        binding.ivDelete.setVisibility(TextUtils.isEmpty(binding.etName.getText())?View.GONE:View.VISIBLE);
        binding.tvOperate.setEnabled(!TextUtils.isEmpty(binding.etName.getText())&&!TextUtils.isEmpty(binding.etYzm.getText())&&
                !TextUtils.isEmpty(binding.etPwd.getText()));
    }

    /**
     * Shared by all three fields so any edit re-evaluates the button state.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateButtonEnable();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
