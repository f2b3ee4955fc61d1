/*
 * Lets the signed-in user set a login password through two masked entries, each with a show/hide
 * checkbox. onCreate binds the views before initView wires the checkboxes. On submit,
 * onViewClicked validates the entries and passes the first one to setPwd. setPwd hashes it with
 * the stored mobile number and posts it to the server; success closes the screen with RESULT_OK,
 * and the error paths hide the loading dialog and show a message. mSmsRequest holds the latest
 * request, so each new submit cancels the one before it.
 */
package com.torvolia.ketaishangmao.activity.me.systemsetting;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.MD5;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class PwdSetActivity extends BaseActivity {


    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.iv_fir_cansee)
    CheckBox ivFirCansee;
    @Bind(R.id.et_yzm)
    EditText etYzm;
    @Bind(R.id.iv_sec_cansee)
    CheckBox ivSecCansee;
    /**
     * Handle of the latest save request. It is cancelled and replaced on every call to setPwd.
     */
    private RequestHandle mSmsRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd_set);
        // Must follow setContentView, so the bound ids exist in the inflated layout, and precede
        // initView, which dereferences the fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ivLeft.setVisibility(View.VISIBLE);
        tvBack.setText("设置密码");
        ivFirCansee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the first entry as plain text and unchecked masks it again; only
                // the display changes, not the typed value.
                etName.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            }
        });
        ivSecCansee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same toggle, applied to the confirmation entry etYzm.
                etYzm.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            }
        });
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        String password = etName.getText().toString();
        String password2 = etYzm.getText().toString();
        // Checks run in order and stop at the first failure: either entry empty, then a mismatch,
        // then fewer than 10 characters, then the StringUtils pattern. For example, two equal
        // 8-character entries fail at the length check and never reach checkLoginPassword.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(password2)) {
            ToastUtil.TextToast(this, "设置的密码不能为空");
            return;
        }
        if (!password.equals(password2)) {
            ToastUtil.TextToast(this, "两次输入密码不一致");
            return;
        }
        if(!(password.length()>=10)){
            ToastUtil.TextToast(this, "密码至少需要设置10位");
            return;
        }else if(!StringUtils.checkLoginPassword(password)){
            // Reached only when the password has at least 10 characters, so here only the pattern
            // rule can reject it.
            getToastInfo("密码需要符合密码规范");
            return;
        }


        // Only the first entry is passed on; it equals the second by this point.
        setPwd(password);
    }

    private void setPwd(String password) {
        // The dialog is hidden only in onError and onFailure; on success the activity finishes
        // instead.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("userId",AppManager.getUserInfo().getUserId());

        String mobile = AppManager.getUserInfo().getMobile();
        params.put("mobile",mobile);
        // The hash input is the mobile, an ampersand, then the plain password. For example, mobile
        // 13800000000 and password abcdefghij12 give md5 of "13800000000&abcdefghij12", so the
        // sent value also depends on the mobile on record.
        params.put("password",MD5.md5(mobile+"&"+password));

        // Cancels any earlier save still in flight before replacing the handle, so two quick
        // submits do not both complete.
        cancelHttpRequestHandle(mSmsRequest);
        mSmsRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-uc/api/user/saveLoginPassword", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers,JSONObject response) {
                ToastUtil.TextToast(mActivity, "用户密码设置成功");
                // RESULT_OK lets the screen that started this one know the password was saved.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String resultCode, String resultDesc) {
                hideLoadingDialog();
                // The server's resultDesc is shown as is.
                ToastUtil.TextToast(mActivity, resultDesc);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                // A fixed retry message is shown, whatever the status code or throwable.
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }
}
