/*
 * Screen where a logged-in user sets a login password after login. It receives the login result as
 * JSON in the "data" extra, which of() writes, and sends the user back to the login screen if that
 * cannot be read. The two password fields keep the submit button enabled only while both hold
 * text. Submitting checks the input, posts an MD5 hash to the save-password endpoint, and on
 * success stores the credentials and continues the way skip and back do, through LoginHelper with
 * the saved login result.
 */
package com.torvolia.ketaishangmao.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityPwdSettingBinding;
import com.torvolia.ketaishangmao.model.data.BaseLoginInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.MD5;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.userinfo.LoginHelper;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/*密码设置页*/
@SuppressWarnings("ALL")
public class PwdSettingActivity
        extends StateLoginActivity<LoginViewModel, ActivityPwdSettingBinding> {
    /**
     * Login result parsed from the intent; go2MainView passes it on, so it must not be null past
     * onCreate.
     */
    private BaseLoginInfo baseLoginInfo;
    /**
     * Handle of the in-flight save request, kept so a new submit can cancel the previous one.
     */
    private RequestHandle mSmsRequest;

    /**
     * Routes the three clickable views; OnNoDoubleClickListener filters out fast repeated taps
     * before this switch runs.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.tv_visitor:
                    go2Visitor();
                    break;
                case R.id.tv_operate:
                    setLoginPwd();
                    break;
                case R.id.iv_ignore:
                    go2MainView();
                    break;
            }
        }
    };

    /**
     * Only onTextChanged matters; each edit in either field re-checks the button state.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_pwd_setting);
        binding.tvVisitor.setOnClickListener(onViewClick);
        binding.tvOperate.setOnClickListener(onViewClick);
        binding.ivIgnore.setOnClickListener(onViewClick);
        binding.etPwd.addTextChangedListener(textWatcher);
        binding.etPwd1.addTextChangedListener(textWatcher);
        viewModel.setView(this);

        Intent intent = getIntent();
        if (intent != null) {
            String data = intent.getStringExtra("data");
            // Gson returns null for a missing extra, which leads into the redirect below.
            baseLoginInfo = AppManager.getGson().fromJson(data, BaseLoginInfo.class);
        }
        // Without login data the later steps cannot continue, so the user goes back to
        // LoginActivity and this screen closes.
        if (null == baseLoginInfo) {
            getToastInfo("用户信息异常，请重新登录");
            startActivity(LoginActivity.class);
            finish();
        }
    }

    /**
     * Checks run in a fixed order and the first failure shows its toast and stops: empty field,
     * mismatch, length under 10, then the password rule in StringUtils.checkLoginPassword.
     */
    private void setLoginPwd() {
        final String pwd = binding.etPwd.getText().toString();
        final String pwd1 = binding.etPwd1.getText().toString();
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwd1)) {
            getToastInfo("密码不能为空");
            return;
        }
        if (!pwd.equals(pwd1)) {
            ToastUtil.TextToast(this, "两次输入密码不一致");
            return;
        }
        //密码至少需要设置10位
        if (pwd.length() < 10) {
            ToastUtil.TextToast(this, "密码至少需要设置10位");
            return;
        }
        //密码需要符合密码规范
        if (!StringUtils.checkLoginPassword(pwd)) {
            getToastInfo("密码需要符合密码规范");
            return;
        }
        this.setPwd(pwd);
    }

    /**
     * The loading dialog is hidden by the error and failure callbacks; on success the flow moves
     * on to go2MainView instead.
     */
    private void setPwd(String pwd) {
        showLoadingDialog();
        RequestParams param = new RequestParams();
        param.put("userId", AppManager.getUserInfo().getUserId());
        String mobile = AppManager.getUserInfo().getMobile();
        param.put("mobile", mobile);

        // Only the hash of mobile + "&" + password is sent, the same formula
        // LoginViewModel.modifyLoginPwdWithoutLogin uses, so the server sees matching hashes from
        // both paths.
        String md5 = MD5.md5(mobile + "&" + pwd);

        param.put("password", md5);
        // Cancels any earlier save still running before a new one starts, so only the latest
        // submit can reach the callbacks.
        cancelHttpRequestHandle(mSmsRequest);
        mSmsRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-uc/api/user/saveLoginPassword", param, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject result) {
                // The success work touches views and starts the next screen, so it is posted to
                // the UI thread.
                PwdSettingActivity.this.runOnUiThread(() -> {
                    ToastUtil.TextToast(PwdSettingActivity.this, "用户密码设置成功");
                    // The plain password is stored with the mobile through saveUserToken after the
                    // server accepts it.
                    AppManager.saveUserToken(mobile, pwd);
                    go2MainView();
                });


            }

            @Override
            public void onError(String error_code, String message) {
                hideLoadingDialog();
                ToastUtil.TextToast(PwdSettingActivity.this, message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(PwdSettingActivity.this, "网络开小差了，请稍后重试");
            }
        });
    }

    /**
     * Builds the intent this screen expects, writing the login result as JSON under "data", the
     * key onCreate reads.
     */
    public static Intent of(Context ctx, BaseLoginInfo baseLoginInfo) {
        final Intent intent = new Intent(ctx, PwdSettingActivity.class);
        intent.putExtra("data", AppManager.getGson().toJson(baseLoginInfo));
        return intent;
    }

    @Override
    public void onBackPressed() {
        // After the default back handling the login flow still continues, so going back does the
        // same as the skip button.
        super.onBackPressed();
        go2MainView();
    }

    //两次密码都填写后按钮可点击
    private void updateButtonEnable() {
        // The button is enabled only when both fields hold text; matching and length are checked
        // later, in setLoginPwd.
        binding.tvOperate.setEnabled(!TextUtils.isEmpty(binding.etPwd.getText())
                && !TextUtils.isEmpty(binding.etPwd1.getText()));
    }

    private void go2MainView() {
        // Continues the login with the saved result, shared by success, skip and back.
        LoginHelper.getInstance().getPhoneCgtInfo(this, viewModel, baseLoginInfo);
    }

}
