/*
 * Hides the navigation bar in sticky immersive mode. It replaces all system UI flags, so flags set
 * earlier, such as a light status bar, are cleared.
 */
package com.torvolia.ketaishangmao.util;

import android.app.Activity;
import android.view.View;

/**
 * 隐藏底部导航栏 (沉浸式)，全面屏显示
 */
public class SystemBarHelper {

    public static void hideSystemUI(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
