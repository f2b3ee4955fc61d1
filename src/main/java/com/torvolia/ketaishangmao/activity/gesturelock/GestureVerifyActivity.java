/*
 * Checks a drawn pattern by comparing its MD5 with the hash that GestureEditActivity stored
 * through AppManager. A wrong drawing only changes the tip, so the user can draw again. A match
 * ends the screen with RESULT_OK for the caller.
 */
package com.torvolia.ketaishangmao.activity.gesturelock;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.login.LoginActivity;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.MD5;
import com.torvolia.ketaishangmao.widget.base.AppActivity;

/**
 * 验证手势密码：与保存的一致时返回 RESULT_OK；忘记手势密码则退出登录，重新登录。
 */
public class GestureVerifyActivity extends AppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_lock);
        TextView tip = findViewById(R.id.tv_gesture_tip);
        TextView other = findViewById(R.id.tv_gesture_other);
        tip.setText("请绘制手势密码");
        other.setText("忘记手势密码");
        // Forgotten pattern: logs out, then starts LoginActivity in a new, cleared task, so none
        // of the old screens stay below it.
        other.setOnClickListener(v -> {
            AccountManager.getInstance().logout();
            startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        });
        ((GestureLockView) findViewById(R.id.gesture_view)).setOnGestureListener(pattern -> {
            // Uses the same hashing as at setup, so equal drawings give equal hashes.
            if (MD5.md5(pattern).equals(AppManager.getGesturePwd())) {
                setResult(RESULT_OK);
                finish();
            } else {
                tip.setText("手势密码错误，请重新绘制");
            }
        });
    }
}
