/*
 * Wraps one android.hardware.Camera behind a process-wide instance that init creates and get
 * returns. Callers open the driver against a surface and start preview. They then ask for single
 * preview frames and autofocus passes, and each answer comes back as a Handler message.
 * closeDriver stops preview and releases the camera. The previewing flag keeps start and stop
 * idempotent and gates frame and focus requests, which do nothing until preview runs.
 * getFramingRect depends only on display size, so it works before the camera opens.
 */
package com.torvolia.ketaishangmao.util.zxing.camera;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * 扫码相机：打开/关闭、预览、取单帧、自动对焦，以及屏幕中央的扫码框。
 */
public class CameraManager {

    /**
     * Set once by init; get returns null until then.
     */
    private static CameraManager cameraManager;
    private final Context context;
    private Camera camera;
    private boolean previewing;

    private CameraManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        // Later init calls keep the first Context.
        if (cameraManager == null) {
            cameraManager = new CameraManager(context);
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public Camera openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            // Camera.open takes the first back-facing camera and returns null when there is none,
            // hence the IOException.
            camera = Camera.open();
            if (camera == null) throw new IOException("no camera");
            camera.setPreviewDisplay(holder);
            // Turns the on-screen preview 90 degrees for portrait; frame data stays in sensor
            // orientation, which the decoder rotates itself.
            camera.setDisplayOrientation(90);
        }
        return camera;
    }

    public void closeDriver() {
        if (camera != null) {
            // Preview is stopped before release so the flag and the camera agree.
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /** 取下一帧预览数据，发给 handler 的 what 消息 (obj 为 YUV 数据，arg1/arg2 为宽高) */
    public void requestPreviewFrame(Handler handler, int what) {
        if (camera != null && previewing) {
            // One-shot: each call yields a single frame, so a caller wanting a stream must request
            // again after every frame.
            camera.setOneShotPreviewCallback((data, cam) -> {
                Camera.Size size = cam.getParameters().getPreviewSize();
                handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
            });
        }
    }

    public void requestAutoFocus(Handler handler, int what) {
        if (camera != null && previewing) {
            try {
                // The callback reposts what 1.5 s later; a receiving handler that requests focus
                // again on that message gets a repeating focus cycle.
                camera.autoFocus((success, cam) -> handler.sendEmptyMessageDelayed(what, 1500));
            } catch (RuntimeException ignored) {
                // 不支持对焦
            }
        }
    }

    /** 屏幕中央的正方形扫码框 (屏幕宽度的 3/4) */
    public Rect getFramingRect() {
        int w = context.getResources().getDisplayMetrics().widthPixels;
        int h = context.getResources().getDisplayMetrics().heightPixels;
        // Example: a 1080×1920 display gives size 810, left 135 and top 555, so the rect is (135,
        // 555, 945, 1365).
        int size = w * 3 / 4;
        int left = (w - size) / 2, top = (h - size) / 2;
        return new Rect(left, top, left + size, top + size);
    }
}
