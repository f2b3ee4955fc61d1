/*
 * Links a WeChat open id, passed in through the launching intent, to a phone number that the user
 * confirms with an SMS code. Both text watchers call updateButtonEnable to refresh the delete icon
 * and the submit button. Typing an 11-character phone number moves focus to the next field.
 * Requesting a code starts a 60-second countdown that locks the request button, and a failed send
 * unlocks it early. Submitting goes through the view model's bind call to LoginHelper, and
 * onDestroy releases the subscriptions and the timer.
 */
package com.torvolia.ketaishangmao.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityWXBindPhoneBinding;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.userinfo.LoginHelper;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

/**
 * Describe:
 * 绑定手机号页面
 */
public class WxBindPhoneActivity extends StateLoginActivity<LoginViewModel,ActivityWXBindPhoneBinding> {
    /**
     * Read from the "data" extra that of() writes; the screen closes at once when it is missing or
     * empty.
     */
    private String openId;
    /**
     * The running send-code countdown, or null when none is active; cancelYzmLock and onDestroy
     * reset it to null.
     */
    private TimeCount mTime;
    /**
     * Collects bind subscriptions so that onDestroy can dispose of all of them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_w_x_bind_phone);
        binding.etName.addTextChangedListener(phoneWatcher);
        binding.etYzm.addTextChangedListener(textWatcher);
        binding.ivBack.setOnClickListener(onViewClick);
        binding.tvGetYzm.setOnClickListener(onViewClick);
        binding.tvOperate.setOnClickListener(onViewClick);

        Intent intent = getIntent();
        if (intent != null) {
            openId = intent.getStringExtra("data");
        }
        // The return skips viewModel.setView and the delete listener, so nothing more is wired on
        // a screen that is already finishing.
        if (TextUtils.isEmpty(openId)) {
            getToastInfo("微信登录失败，请稍后重试");
            finish();
            return;
        }
        viewModel.setView(this);
        binding.ivDelete.setOnClickListener(onViewClick);
    }

    @Override
    protected void onDestroy() {
        // Disposing pending bind calls and cancelling the timer keeps their callbacks from
        // touching the views after the activity is gone.
        compositeDisposable.clear();
        if (mTime != null) {
            mTime.cancel();
            mTime = null;
        }
        super.onDestroy();
    }

    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()){
                case R.id.ivBack:
                    finish();
                    break;
                case R.id.tv_get_yzm:
                    String phone = binding.etName.getText().toString();
                    // The format check runs before the keyboard is hidden and before any countdown
                    // starts, so an invalid number changes no state.
                    if (!StringUtils.isPhone(phone)) {
                        showErrorDialog("请输入正确的手机号码");
                        return;
                    }
                    // The keyboard is hidden only when the window already has a decor view, since
                    // peekDecorView can return null.
                    View view2 = getWindow().peekDecorView();
                    if(view2!=null){
                        InputMethodManager  imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view2.getWindowToken(), 0);
                    }
                    getVerifyCode(phone);
                    break;
                case R.id.iv_delete:
                    // Clears both the phone field and etPwd, so the watchers switch the submit
                    // button off again.
                    binding.etName.setText("");
                    binding.etName.requestFocus();
                    binding.etPwd.setText("");
                    break;
                case R.id.tv_operate:
                    // Only emptiness is checked here; unlike the code request, the phone format is
                    // not checked before binding.
                    String pd=binding.etName.getText().toString();
                    if (TextUtils.isEmpty(pd)) {
                        showErrorDialog("手机号不能为空");
                        return;
                    }
                    String pwd=binding.etYzm.getText().toString();
                    if (TextUtils.isEmpty(pwd)) {
                        showErrorDialog("验证码不能为空");
                        return;
                    }
                    bindOpenIdWithPhone(pd, pwd);
                    break;
            }
        }
    };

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

    private TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            updateButtonEnable();
        }

        @Override
        public void afterTextChanged(Editable s) {
            String phone = binding.etName.getText().toString();
            // A phone number of exactly 11 characters sends focus to the password field if rlPwd
            // is shown, otherwise to the code field, with the cursor placed at the end of that
            // field's text.
            if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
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


    private void bindOpenIdWithPhone(String userName,String code){
        showLoadingDialog();
        // The loading dialog opens before the call. On success the result goes to LoginHelper for
        // the next login step. On error the dialog is hidden and the error is shown.
        Disposable disposable = viewModel.openIdBindPhone(openId, userName, code).subscribe(model -> {
            LoginHelper.getInstance().getPhoneCgtInfo(this, viewModel,model);
        }, e -> {
            hideLoadingDialog();
            showErrorDialog(e);
        });

        compositeDisposable.add(disposable);
    }

    private void updateButtonEnable() {
        binding.ivDelete.setVisibility(TextUtils.isEmpty(binding.etName.getText()) ? View.GONE : View.VISIBLE);
        // The second required field depends on which one is visible: the code field when etYzm is
        // shown, otherwise the password field.
        if (binding.etYzm.getVisibility() == View.VISIBLE) {
            binding.tvOperate.setEnabled(!TextUtils.isEmpty(binding.etName.getText())
                    && !TextUtils.isEmpty(binding.etYzm.getText()));
        } else {
            binding.tvOperate.setEnabled(!TextUtils.isEmpty(binding.etName.getText())
                    && !TextUtils.isEmpty(binding.etPwd.getText()));
        }
    }

    private void getVerifyCode(String phone) {
        // The countdown starts before the request is sent, so the button locks at once: 60000 ms
        // in 1000 ms ticks.
        mTime = new TimeCount(60000, 1000);
        mTime.start();
        RequestParams params = new RequestParams();
        params.put("mobile", phone);
        params.put("type", "validate");
        String url = "/qcy/clouderp-uc/api/login/mobile/sendSMS";
        AppHttpRequests.getInstance().sendUserRequestPost(url, params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // A failed send or an error status ends the lock at once, so the user can ask for
                // a code again without waiting out the countdown.
                cancelYzmLock();
                showErrorDialog(throwable);
            }

            @Override
            public void onError(String status, String message) {
                cancelYzmLock();
                showErrorDialog(message);
            }
        });
    }

    /**
     * 取消验证码发送限制
     */
    private void cancelYzmLock() {
        if (mTime != null) {
            mTime.cancel();
            mTime = null;
        }
        // Guards against a null binding, since this can also run from a network callback.
        if (binding != null) {
            binding.tvGetYzm.setText("获取验证码");
            binding.tvGetYzm.setClickable(true);
        }
    }

    /**
     * Builds the launch intent, storing the open id under the same "data" key that onCreate reads.
     */
    public static Intent of(Context activity, String openId) {
        Intent intent = new Intent(activity, WxBindPhoneActivity.class);
        intent.putExtra("data", openId);
        return intent;
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the label is restored and the button can be clicked again.
            if (binding != null) {
                binding.tvGetYzm.setText("获取验证码");
                binding.tvGetYzm.setClickable(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (binding != null) {
                binding.tvGetYzm.setClickable(false);
                // Integer division drops the fraction, so 59400 ms left shows "59秒".
                binding.tvGetYzm.setText((millisUntilFinished / 1000) + "秒");
            }
        }
    }

}
