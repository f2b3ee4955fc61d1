/*
 * Shows the account security screen, with a fingerprint switch, a gesture-lock switch and a
 * gesture-setting entry, all backed by string flags and a gesture password read and written
 * through AppManager. onCreate binds the views first, then wires the fingerprint and gesture
 * handlers. onResume re-reads both flags so the switches match what is stored when other screens
 * return. Editing an existing gesture first goes through GestureVerifyActivity, and the editor
 * opens only after a RESULT_OK under REQUEST_GESTURE_VERIFY.
 */
package com.torvolia.ketaishangmao.ui.mypage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.gesturelock.GestureVerifyActivity;
import com.torvolia.ketaishangmao.activity.me.systemsetting.FingerPasswordVerifyActivity;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.finger.FingerUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

/**
 * 账号安全界面
 */
public class AccountSafeActivity extends BaseActivity {

    private static final int REQUEST_GESTURE_VERIFY = 10001;
    /**
     * Stored values of the gesture flag: the switch is checked only for "1", so any other stored
     * value, including null, reads as off.
     */
    private static final String GESTURE_ON = "1";
    private static final String GESTURE_OFF = "0";

    /**
     * 启动账号安全界面
     *
     * @param context
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AccountSafeActivity.class));
    }

    View fingerLayout;
    Switch fingerSwitch;
    Switch gestureSwitch;
    TextView gestureSetText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_safe);
        // Binding has to come before initData, because the handlers dereference the bound fields
        // straight away.
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        handleFinger();
        handleGesture();
    }

    private void handleFinger() {
        // The row is hidden when FingerUtils reports fingerprint as unavailable, but the switch
        // below is still initialized and wired.
        fingerLayout.setVisibility(FingerUtils.isFingerprintAvailable(this) ? View.VISIBLE : View.GONE);
        // The checked state is set before the listener is attached, so loading the stored flag
        // does not open the verify screen.
        fingerSwitch.setChecked("1".equals(AppManager.getFingerSwitch()));
        fingerSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Switching on only opens FingerPasswordVerifyActivity and writes nothing here;
            // switching off stores "0" at once.
            if (isChecked) {
                FingerPasswordVerifyActivity.startActivity(this, true);
            } else {
                AppManager.putFingerSwitch("0");
            }
        });
    }
    private void handleGesture() {

        gestureSwitch.setChecked(GESTURE_ON.equals(AppManager.getGestureSwitch()));
        gestureSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
                AppManager.putGestureSwitch(isChecked ? GESTURE_ON : GESTURE_OFF));

        gestureSetText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // TextUtils.isEmpty treats a null password like an empty one, so either case goes
                // straight to the editor without verification.
                if (TextUtils.isEmpty(AppManager.getGesturePwd())) {
                    // 没有设置手势密码
                    IntentUtils.gotoGestureEditActivity(AccountSafeActivity.this, GESTURE_ON);
                } else {
                    startActivityForResult(new Intent(AccountSafeActivity.this, GestureVerifyActivity.class), REQUEST_GESTURE_VERIFY);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Switch.setChecked notifies the listener whenever the state actually changes, so a stored
        // flag that differs from the switch here runs the same handlers as a user tap.
        fingerSwitch.setChecked("1".equals(AppManager.getFingerSwitch()));
        gestureSwitch.setChecked(GESTURE_ON.equals(AppManager.getGestureSwitch()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && requestCode == REQUEST_GESTURE_VERIFY) {
            IntentUtils.gotoGestureEditActivity(this,GESTURE_ON);
        }
    }
}
