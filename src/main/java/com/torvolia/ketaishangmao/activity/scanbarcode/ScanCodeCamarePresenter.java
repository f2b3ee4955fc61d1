/*
 * Operations the camera scan screen calls on its presenter: the torch toggle and the three
 * lifecycle forwards.
 */
package com.torvolia.ketaishangmao.activity.scanbarcode;

import android.view.SurfaceView;

/**
 *照相机操作接口
 */

public interface ScanCodeCamarePresenter {

    /**
     * 手电筒开关
     */
    void camareLightState();

    /**
     * 定义界面生命周期
     * @param surfaceView
     */
    void onResume(SurfaceView surfaceView);

    void onPause();

    void onDestroy();
}
