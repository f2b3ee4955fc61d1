/*
 * Lets a signed-in customer change their account password in one of two modes, chosen by the
 * isPhoneSetting flag: confirming the old password, or using the reserved phone number plus an SMS
 * code. onCreate needs a CgtCustInfo from AppManager, wires the click listeners and one shared
 * TextWatcher, then showSettingView draws the current mode. getYzm asks the view model for a code,
 * keeps the returned yzmVerified token and starts a 60-second TimeCount that locks the code
 * button. resetPwd checks the fields and submits through the modifyXSMPwd overload for the current
 * mode. Every RxJava subscription goes into one CompositeDisposable, which onDestroy clears along
 * with the timer.
 */
package com.torvolia.ketaishangmao.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.cgt.CgtHelper;
import com.torvolia.ketaishangmao.databinding.ActivityCgtAccountPwdSettingBinding;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.MainActivity;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.hdl.elog.ELog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CgtAccountPwdSettingActivity extends StateLoginActivity<LoginViewModel, ActivityCgtAccountPwdSettingBinding> {

    /**
     * Holds the subscriptions from getVerifyCode and resetPwd so onDestroy can drop pending
     * callbacks before the views go away.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * A new countdown is made for each code request; cancelYzmLock and onDestroy cancel it and set
     * it back to null.
     */
    private TimeCount mTime;
    private CgtCustInfo cgtCustInfo;
    /**
     * false shows the old-password mode and true the phone-and-code mode; the field checks, the
     * button rule and the submit call all branch on it.
     */
    private boolean isPhoneSetting = false;

    /**
     * Token returned by getCgtYZMByPhone; resetPwd rejects the phone path while it is empty and
     * sends it along with the typed code.
     */
    private String yzmVerified;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_cgt_account_pwd_setting);
        // Neither mode can work without customer info, so the screen closes before any views are
        // wired.
        cgtCustInfo = AppManager.getCgtCustInfo();
        if (cgtCustInfo == null) {
            finish();
            return;
        }
        binding.tvSettingByPhone.setOnClickListener(onViewClick);
        binding.tvSettingByPwd.setOnClickListener(onViewClick);
        binding.tvSettingByPwd.setOnClickListener(onViewClick);
        viewModel.setView(this);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.tvGetYzm.setOnClickListener(onViewClick);
        binding.tvOperate.setOnClickListener(onViewClick);

        // One watcher on these four inputs recomputes the tvOperate state on each change; etName
        // is not watched, because showSettingView fills it.
        binding.etYzm.addTextChangedListener(textWatcher);
        binding.etPwdOld.addTextChangedListener(textWatcher);
        binding.etPwd.addTextChangedListener(textWatcher);
        binding.etPwd1.addTextChangedListener(textWatcher);
        // Draws the default old-password mode, since isPhoneSetting starts as false.
        showSettingView();


        // Each eye toggle switches between plain and masked text, then puts the cursor back at the
        // end of the text.
        binding.ivPwdOldCansee.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.etPwdOld.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            binding.etPwdOld.setSelection(binding.etPwdOld.getText().length());//密碼可見
        });
        binding.ivPwdCansee.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.etPwd.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            binding.etPwd.setSelection(binding.etPwd.getText().length());//密碼可見
        });
        binding.ivPwd1Cansee.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.etPwd1.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            binding.etPwd1.setSelection(binding.etPwd1.getText().length());//密碼可見
        });

    }

    /**
     * The active tab gets the highlight colour, bold type and 16sp text, the other tab a dimmer
     * colour at 14sp, and only the field group of the active mode stays visible.
     */
    private void showSettingView() {
        binding.tvSettingByPhone.setTextColor(Color.parseColor(isPhoneSetting ? "#FF0FB88D" : "#80000000"));
        binding.tvSettingByPhone.setTypeface(isPhoneSetting ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.tvSettingByPhone.setTextSize(isPhoneSetting ? 16 : 14);

        binding.tvSettingByPwd.setTextColor(Color.parseColor(isPhoneSetting ? "#80000000" : "#FF0FB88D"));
        binding.tvSettingByPwd.setTypeface(isPhoneSetting ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
        binding.tvSettingByPwd.setTextSize(isPhoneSetting ? 14 : 16);

        binding.groupOldPwd.setVisibility(isPhoneSetting ? View.GONE : View.VISIBLE);
        binding.groupPhone.setVisibility(isPhoneSetting ? View.VISIBLE : View.GONE);

        binding.groupOldPwd.postInvalidate();
        binding.groupPhone.postInvalidate();

        // Phone mode needs a plausible reserved mobile number: not empty, starting with 1 and
        // exactly 11 characters long. A 10-character number fails on the length check.
        if (isPhoneSetting) {
            String custTel = cgtCustInfo.getCustTel();
            String slsmanMobile = cgtCustInfo.getSlsmanMobile();
            if (TextUtils.isEmpty(custTel) || !custTel.startsWith("1") || custTel.length() != 11) {
                // For a bad number the dialog offers to dial the account manager; whatever the
                // choice, the callback switches back to password mode and redraws.
                DialogUtil.getInstance().showMessageMustOperateDialog(this,
                        "您当前的预留手机号有误，请联系客户经理进行修改",
                        "取消",
                        TextUtils.isEmpty(slsmanMobile) ? "确定" : "联系客户经理",
                        isConfirmed -> {
                            // With no manager number only a toast is shown; callPhone runs only
                            // when a number exists and the user confirmed.
                            if (TextUtils.isEmpty(slsmanMobile)) {
                                getToastInfo("客户经理手机号不能为空");
                            } else if (isConfirmed) {
                                callPhone(slsmanMobile);
                            }
                            isPhoneSetting = false;
                            showSettingView();
                        });
            } else {
                binding.etName.setText(custTel);
                binding.etYzm.requestFocus();
            }
        } else {
            binding.etPwdOld.requestFocus();
        }

        // Each redraw clears both new-password fields and unchecks their eye toggles, which masks
        // them again; clearing the fields also fires the watcher, so the button state is
        // recomputed for the new mode.
        binding.etPwd.setText("");
        binding.etPwd1.setText("");
        binding.ivPwdCansee.setChecked(false);
        binding.ivPwd1Cansee.setChecked(false);

    }

    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left: {
                    onBackPressed();
                }
                break;
                // A tab switches only when the mode actually changes, so tapping the active tab
                // does not wipe the new-password fields through showSettingView.
                case R.id.tvSettingByPhone: {
                    if (isPhoneSetting) return;
                    isPhoneSetting = true;
                    showSettingView();
                }
                break;
                case R.id.tvSettingByPwd: {
                    if (!isPhoneSetting) return;
                    isPhoneSetting = false;
                    showSettingView();
                }
                break;
                case R.id.tv_get_yzm: {
                    getYzm();
                }
                break;
                case R.id.tv_operate: {
                    resetPwd();
                }
                break;
            }
        }
    };

    /**
     * Reads the number in etName, which showSettingView filled from the customer's reserved phone.
     */
    private void getYzm() {
        String phone = binding.etName.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            getToastInfo("请先输入手机号");
            return;
        }
        getVerifyCode(phone);
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode(String phone) {
        // The countdown (60000 ms, ticking every 1000 ms) starts before the request so the button
        // locks at once; if the request fails, cancelYzmLock unlocks it.
        mTime = new TimeCount(60000, 1000);
        mTime.start();
        showLoadingDialog();
        Disposable disposable = viewModel.getCgtYZMByPhone(phone)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(yzmVerified -> {
                    hideLoadingDialog();
                    // Kept for resetPwd, which sends it together with the code the user typed.
                    this.yzmVerified = yzmVerified;
                }, e -> {
                    hideLoadingDialog();
                    cancelYzmLock();
                    showErrorDialog(e);
                });
        compositeDisposable.add(disposable);
    }

    private void resetPwd() {
        // Reads the customer info again instead of using the field, and hands over to CgtHelper's
        // re-authorisation handling if it has since been cleared.
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        if (cgtCustInfo == null) {
            CgtHelper.onCgtInvalidReceive(this, null, "获取烟证号失败，请重新授权");
            return;
        }


        String phone = binding.etName.getText().toString();
        String yzm = binding.etYzm.getText().toString();
        // The checks run in order and stop at the first failure with a toast. Phone mode needs the
        // number, the typed code and a token from a successful code request; password mode needs
        // only the old password.
        if (isPhoneSetting) {
            if (TextUtils.isEmpty(phone)) {
                getToastInfo("预留手机号不能为空");
                return;
            }
            if (TextUtils.isEmpty(yzm)) {
                getToastInfo("请输入验证码");
                return;
            }
            if (TextUtils.isEmpty(yzmVerified)) {
                getToastInfo("验证码异常");
                return;
            }
        } else if (TextUtils.isEmpty(binding.etPwdOld.getText())) {
            getToastInfo("请输入原密码");
            return;
        }

        String pwd = binding.etPwd.getText().toString();
        // A non-empty result is taken as the message to show; an empty one lets the password
        // through.
        String checkResult = StringUtils.checkXSMPassword(pwd);
        if (!TextUtils.isEmpty(checkResult)) {
            getToastInfo(checkResult);
            return;
        }

        String pwd1 = binding.etPwd1.getText().toString();
        // The confirmation must match exactly, with no trimming and with case counted.
        if (!pwd.equals(pwd1)) {
            getToastInfo("两次输入密码不一致");
            return;
        }

        showLoadingDialog();
        // Chooses the overload by mode: phone mode sends the number, code, token and new password;
        // password mode sends the old and new passwords.
        Disposable disposable = (isPhoneSetting ?
                viewModel.modifyXSMPwd(phone, yzm, yzmVerified, pwd) :
                        viewModel.modifyXSMPwd(binding.etPwdOld.getText().toString(), pwd))
                .subscribe(result -> {
                    hideLoadingDialog();
                    ELog.e(result);
                    getToastInfo("密码修改成功");
                    // After a success, onBackPressed moves on to MainActivity when the user is
                    // logged in.
                    onBackPressed();
                }, e -> {
                    hideLoadingDialog();
                    showErrorDialog(e);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * 重置验证码
     */
    private void cancelYzmLock() {
        // Used when the code request fails: it stops the countdown and restores the button's label
        // and clickability at once instead of after 60 seconds.
        if (mTime != null) {
            mTime.cancel();
            mTime = null;
        }
        if (binding != null) {
            binding.tvGetYzm.setText("获取验证码");
            binding.tvGetYzm.setClickable(true);
        }
    }

    /**
     * Only onTextChanged does anything; the other two callbacks are empty.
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

    /**
     * tvOperate is enabled only when every field of the current mode is non-empty; format checks
     * and the match check are left to resetPwd.
     */
    private void updateButtonEnable() {
        if (isPhoneSetting) {
            binding.tvOperate.setEnabled(!(TextUtils.isEmpty(binding.etName.getText())) &&
                    !(TextUtils.isEmpty(binding.etYzm.getText())) &&
                    !(TextUtils.isEmpty(binding.etPwd.getText())) &&
                    !(TextUtils.isEmpty(binding.etPwd1.getText())));
        } else {
            binding.tvOperate.setEnabled(!(TextUtils.isEmpty(binding.etPwdOld.getText())) &&
                    !(TextUtils.isEmpty(binding.etPwd.getText())) &&
                    !(TextUtils.isEmpty(binding.etPwd1.getText())));
        }
    }

    /**
     * Keeps the code button unclickable while it shows the whole seconds left. Because of integer
     * division, 59999 ms shows as 59秒. onFinish restores the original label and makes the button
     * clickable again.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (binding != null) {
                binding.tvGetYzm.setText("获取验证码");
                binding.tvGetYzm.setClickable(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (binding != null) {
                binding.tvGetYzm.setClickable(false);
                binding.tvGetYzm.setText((millisUntilFinished / 1000) + "秒");
            }
        }
    }

    /**
     * 携带info以及pwd进入此页面
     */
    public static Intent of(Context context, LoginViewModel.OpenIdXsmInfo openIdXsmInfo, String yzmCode) {
        Intent intent = new Intent(context, CgtAccountPwdSettingActivity.class);
        intent.putExtra("info", AppManager.getGson().toJson(openIdXsmInfo));
        intent.putExtra("pwd", yzmCode);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // Leaves only when both the user info and the customer info are present, going to
        // MainActivity; otherwise back does nothing and the screen stays.
        ClientUser userInfo = AppManager.getUserInfo();
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        if (userInfo != null && cgtCustInfo != null) {//已登陆
            startActivity(MainActivity.class);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending requests and cancelling the timer stops their callbacks from
        // touching this finished activity.
        compositeDisposable.clear();
        if (mTime != null) {
            mTime.cancel();
            mTime = null;
        }
        super.onDestroy();
    }

    private void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the tel: number filled in but does not place the call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        callIntent.setData(data);
        startActivity(callIntent);
    }
}
