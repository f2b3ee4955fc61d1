/*
 * Puts a window into sticky immersive full-screen mode, hiding the status and navigation bars
 * while the layout stays stable.
 */
package com.torvolia.ketaishangmao.coremodel.util;

import android.view.View;

/**
 * 功能：控制当前页面系统UI的显示
 */
public class SystemUIUtils {

    /**
     * 粘滞全屏
     */
    public static void setStickFullScreen(View v) {
        // Flags are ORed onto the current value, so flags already set are kept.
        int uiOptions = v.getSystemUiVisibility();
        uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        // With sticky immersive mode, a swipe shows the bars briefly, and they hide again
        // afterward.
        uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        v.setSystemUiVisibility(uiOptions);
    }

}
