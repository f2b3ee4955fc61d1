/*
 * Pattern setup in two steps. The first valid drawing is held in firstPattern, and the second
 * drawing must equal it. Only then is the MD5 of the pattern saved through AppManager, and the
 * gesture switch is turned on.
 */
package com.torvolia.ketaishangmao.activity.gesturelock;

import android.os.Bundle;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.me.systemsetting.GestureSetting;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.MainActivity;
import com.torvolia.ketaishangmao.util.MD5;
import com.torvolia.ketaishangmao.widget.base.AppActivity;

/**
 * 设置手势密码：绘制两次，一致后保存并打开手势开关。
 * from = "1"：从安全设置进入，保存后返回；其他（启动页）：保存后进入主页。
 */
public class GestureEditActivity extends AppActivity {
    /**
     * Null while waiting for the first drawing; both the redraw button and a mismatch reset it.
     */
    private String firstPattern;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_lock);
        TextView tip = findViewById(R.id.tv_gesture_tip);
        TextView other = findViewById(R.id.tv_gesture_other);
        tip.setText("请绘制手势密码");
        other.setText("重新绘制");
        other.setOnClickListener(v -> {
            firstPattern = null;
            tip.setText("请绘制手势密码");
        });
        ((GestureLockView) findViewById(R.id.gesture_view)).setOnGestureListener(pattern -> {
            // Each point adds one digit, so a length below 4 means fewer than four points; a
            // drawing that short leaves firstPattern unchanged.
            if (pattern.length() < 4) {
                tip.setText("至少连接4个点，请重新绘制");
            } else if (firstPattern == null) {
                firstPattern = pattern;
                tip.setText("请再次绘制手势密码");
            } else if (!firstPattern.equals(pattern)) {
                firstPattern = null;
                tip.setText("与上次绘制不一致，请重新绘制");
            } else {
                AppManager.putGesturePwd(MD5.md5(pattern));
                AppManager.putGestureSwitch(GestureSetting.GESTURE_ON);
                getToastInfo("手势密码设置成功");
                // Compares the from extra with GESTURE_ON; any other value, or no extra at all,
                // opens MainActivity before this screen closes.
                if (!GestureSetting.GESTURE_ON.equals(getIntent().getStringExtra("from"))) {
                    startActivity(MainActivity.class);
                }
                finish();
            }
        });
    }
}
