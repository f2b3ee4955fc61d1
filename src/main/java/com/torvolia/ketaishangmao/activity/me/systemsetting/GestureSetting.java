/*
 * Security settings screen with a gesture lock switch and a fingerprint login switch, both
 * persisted in AppManager as GESTURE_ON or GESTURE_OFF. When a gesture password already exists,
 * changing it first goes through GestureVerifyActivity, and a RESULT_OK in onActivityResult then
 * opens the editor; when none exists, the editor opens directly. Turning fingerprint on is handed
 * to FingerPasswordVerifyActivity, and onResume re-reads the stored switch so a change made there
 * shows on return.
 */
package com.torvolia.ketaishangmao.activity.me.systemsetting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.gesturelock.GestureVerifyActivity;
import com.torvolia.ketaishangmao.databinding.ActivitySafeSettingBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.finger.FingerUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;

/**
 * 安全设置
 */
public class GestureSetting extends DataBindingActivity<ActivitySafeSettingBinding> {
    /**
     * These are the stored string values for both switches; the fingerprint switch uses them too.
     */
    public static final String GESTURE_ON = "1";
    public static final String GESTURE_OFF = "0";

    private ClientUser userInfo;
    private static final int REQUEST_GESTURE_VERIFY = 10001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_safe_setting);
        initView();
        initListener();
        userInfo = AppManager.getUserInfo();
    }

    private void initView() {
        // Switch states come from stored values; the fingerprint row is hidden entirely when
        // FingerUtils reports that fingerprints are unavailable.
        binding.safeTb.setChecked(GESTURE_ON.equals(AppManager.getGestureSwitch()));
        binding.tbFinger.setChecked(GESTURE_ON.equals(AppManager.getFingerSwitch()));
        binding.modifyPwdRl.setVisibility(GESTURE_ON.equals(AppManager.getGestureSwitch()) ? View.VISIBLE : View.GONE);
        binding.consFinger.setVisibility(FingerUtils.isFingerprintAvailable(this) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume because the gesture editor may have set or cleared the
        // password in the meantime.
        binding.modifyPwdTv.setText(TextUtils.isEmpty(AppManager.getGesturePwd()) ? "设置手势密码" : "修改手势密码");
        binding.tbFinger.setChecked(GESTURE_ON.equals(AppManager.getFingerSwitch()));
    }

    private void initListener() {
        // Toggling writes the switch at once and shows or hides the change-password row to match.
        binding.safeTb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppManager.putGestureSwitch(isChecked ? GESTURE_ON : GESTURE_OFF);
            binding.modifyPwdRl.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });
        binding.modifyPwdRl.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (TextUtils.isEmpty(AppManager.getGesturePwd())) {
                    IntentUtils.gotoGestureEditActivity(GestureSetting.this, GESTURE_ON);
                } else {
                    startActivityForResult(new Intent(GestureSetting.this, GestureVerifyActivity.class), REQUEST_GESTURE_VERIFY);
                }
            }
        });
        binding.consFinger.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The fingerprint toggle is never checked from here: turning it on only opens the
                // verify screen, and the checked state changes when onResume reads the new stored
                // value. Turning it off takes effect immediately.
                if (binding.tbFinger.isChecked()) {
                    AppManager.putFingerSwitch(GESTURE_OFF);
                    getToastInfo("指纹登录已关闭");
                    binding.tbFinger.setChecked(false);
                } else {
                    IntentUtils.gotoActivity(GestureSetting.this, FingerPasswordVerifyActivity.class);
                }
            }
        });
        binding.chatDetailTitle.ivLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed gesture check leaves the editor unopened.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_GESTURE_VERIFY:
                    IntentUtils.gotoGestureEditActivity(this, GESTURE_ON);
                    break;
            }
        }
    }
}
