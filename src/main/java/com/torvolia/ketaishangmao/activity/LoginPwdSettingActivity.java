/*
 * Runs a verification step before changing the login password. A get-code click checks the typed
 * phone number, starts a 60-second countdown on the button and posts an SMS request whose reply
 * supplies verifyCode, kept in yzmCode. A next click hashes the typed code with MD5 and compares
 * it to yzmCode, opening PwdSetActivity on a match. A RESULT_OK coming back from that screen
 * closes this one. The countdown and the pending SMS request are shared state: failures reset the
 * countdown, and onDestroy cancels both.
 */
package com.torvolia.ketaishangmao.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.me.systemsetting.PwdSetActivity;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.MD5;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改登录密码页
 */

public class LoginPwdSettingActivity extends BaseActivity {

    /**
     * Assigned by the generated ViewBinder during ButterKnife.bind in onCreate.
     */
    EditText etName;
    EditText etYzm;
    TextView tvGetYzm;
    TextView tvNext;

    /**
     * Mobile number of the stored user; stays null when no user is stored.
     */
    private String mobile;

    /**
     * Set in initView; the countdown only updates the button while this is non-null.
     */
    private Context mContext;

    /**
     * Current countdown; replaced on each get-code click and set back to null when cancelled.
     */
    private com.torvolia.ketaishangmao.activity.LoginPwdSettingActivity.TimeCount mTime;
    private String yzmCode;     //通过网络获取的验证码，如果为空，则说明验证码获取失败了

    /**
     * Handle of the latest SMS request, cancelled before a new one is sent and again in onDestroy.
     */
    private RequestHandle mSmsRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_pwd_setting);
        // Binding must come before initView, which reads etName.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        mContext = this;
        ClientUser userInfo = AppManager.getUserInfo();
        // With no stored user the phone field is made editable so a number can be typed; otherwise
        // it is filled with the user's mobile.
        if (userInfo == null) {
            etName.setEnabled(true);
            etName.setFocusable(true);
            etName.setFocusableInTouchMode(true);
        } else {
            mobile = userInfo.getMobile();
        }
        etName.setText(mobile);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_yzm:     //点击获取验证码
                String phone = etName.getText().toString();
                // The number is checked before the keyboard is hidden or the countdown starts, so
                // an invalid entry only shows a toast.
                if (!StringUtils.isPhone(phone)) {
                    ToastUtil.TextToast(mActivity, "请输入正确的手机号码");
                    return;
                }
                //强制隐藏输入键盘
                if (getWindow().peekDecorView() != null) {
                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                getVerifyCode(phone);

                break;
            case R.id.tv_next:      //点击下一步
                submitYzm();
                break;
        }
    }

    //提交按钮，验证验证码是否正确
    private void submitYzm() {
        String code = etYzm.getText().toString();
        // An empty code never reaches the hash comparison.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.TextToast(mActivity, "验证码不能为空");
            return;
        }
        String md5 = MD5.md5(code);
        // yzmCode stays null until a reply arrives, and equals(null) is false, so clicking next
        // before then shows the wrong-code toast.
        if (md5.equals(yzmCode)) {
            // Request code 1000 is not checked in onActivityResult, which finishes on any
            // RESULT_OK.
            IntentUtils.gotoActivity(this, PwdSetActivity.class, 1000);
        } else {
            ToastUtil.TextToast(mActivity, "验证码有误");
        }

    }

    //向服务端发送请求获取验证码
    private void getVerifyCode(String phone) {
        //启动定时器
        mTime = new com.torvolia.ketaishangmao.activity.LoginPwdSettingActivity.TimeCount(60000, 1000);
        // 60000 ms in total with 1000 ms ticks locks the button for about 60 seconds, and it
        // starts before the request so the lock also covers the wait for the reply.
        mTime.start();

        //服务端获得验证码
        RequestParams params = new RequestParams();
        params.put("mobile", phone);
        params.put("type", "updatePassword");
        // The previous handle goes to cancelHttpRequestHandle before the new request overwrites
        // the field.
        cancelHttpRequestHandle(mSmsRequest);
        mSmsRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-uc/api/login/mobile/sendSMS", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // A reply without data changes nothing and leaves the countdown running. An empty
                // verifyCode only shows a toast, while malformed data also resets the button.
                if (response.has("data")) {
                    try {
                        JSONObject jsonData = response.getJSONObject("data");
                        yzmCode = jsonData.getString("verifyCode");
                        if (TextUtils.isEmpty(yzmCode)) {
                            ToastUtil.TextToast(mActivity, "获取验证码异常");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtil.TextToast(mActivity, "获取验证码异常");
                        cancelYzmLock();
                    }
                }
            }

            @Override
            public void onError(String code, String message) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, message);
                // Server errors and network failures both reset the button so the user can ask for
                // a new code at once.
                cancelYzmLock();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                hideLoadingDialog();
                cancelYzmLock();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }

    //清除掉发送验证码的效果
    private void cancelYzmLock() {
        // Works whether or not a timer is running: the null checks skip what is absent, then the
        // button gets its original label back and becomes clickable.
        if (mTime != null) {
            mTime.cancel();
            mTime = null;
        }
        if (tvGetYzm != null) {
            tvGetYzm.setText("获取验证码");
            tvGetYzm.setClickable(true);
        }
    }

    /**
     * Countdown that keeps tvGetYzm unclickable while it runs and restores the label and
     * clickability when it finishes.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (mContext != null) {
                tvGetYzm.setText("获取验证码");
                tvGetYzm.setClickable(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (mContext != null) {
                tvGetYzm.setClickable(false);
                // Integer division truncates, so 59600 ms left is shown as 59秒.
                tvGetYzm.setText(millisUntilFinished / 1000 + "秒");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer here keeps later ticks from updating the button after the activity is
        // destroyed.
        if (mTime != null) {
            mTime.cancel();
            mTime = null;
        }
        cancelHttpRequestHandle(mSmsRequest);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //Activity.RESULT_OK的值为-1
        if (resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK from the next screen closes this one; any other result leaves the
            // user here.
            finish();
        }
    }

}
