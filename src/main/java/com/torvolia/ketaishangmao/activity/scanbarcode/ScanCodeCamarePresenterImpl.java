/*
 * Runs the camera side of the scan screen. It waits for the preview surface, opens the camera
 * through CameraManager, and creates a CaptureActivityHandler, and decoded text then reaches the
 * view through handleDecode or scanResult. The activity must call onResume with its preview
 * SurfaceView, onPause to stop decoding and close the driver, and onDestroy to shut down the
 * inactivity timer. hasSurface, set by the SurfaceHolder callbacks, decides whether onResume opens
 * the camera at once or waits for surfaceCreated.
 */
package com.torvolia.ketaishangmao.activity.scanbarcode;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.zxing.camera.CameraManager;
import com.torvolia.ketaishangmao.util.zxing.decoding.CaptureActivityHandler;
import com.torvolia.ketaishangmao.util.zxing.decoding.InactivityTimer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.io.IOException;
import java.util.Vector;

/**
 * 照相机操作类
 */
public class ScanCodeCamarePresenterImpl implements ScanCodeCamarePresenter, SurfaceHolder.Callback {

    private ScanCodeCamareView scanCodeView;
    // 定义照相机的抽象操作
    private ScanCodeCamareInteractor scanCodeInteractor;
    private Camera camera;
    private boolean islight;
    /**
     * Null whenever no decoding runs; onPause clears it so that the next initCamera builds a fresh
     * one.
     */
    private CaptureActivityHandler handler;
    /**
     * True from surfaceCreated until surfaceDestroyed; if the surface outlived a pause, onResume
     * opens the camera at once instead of waiting for a callback.
     */
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    /**
     * Both fields are only ever null in this class, so CaptureActivityHandler always receives null
     * formats and a null character set.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private ScanCodeCamareActivity activity;

    public ScanCodeCamarePresenterImpl(ScanCodeCamareActivity scanCodeView) {
        this.scanCodeView = scanCodeView;
        this.scanCodeInteractor = new ScanCodeCamareInteractorImpl();
        hasSurface = false;
        // The timer is told of each decode in handleDecode and shut down in onDestroy.
        inactivityTimer = new InactivityTimer(scanCodeView);
        activity = scanCodeView;
    }


    @Override
    public void camareLightState() {
        // islight mirrors the torch state; nothing happens while initCamera has no open camera.
        if (camera == null) {
            return;
        }
        // Example: the first tap sets FLASH_MODE_TORCH and islight true, and a second tap sets
        // FLASH_MODE_OFF and islight false.
        if (!islight) {
            Camera.Parameters params = camera.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(params);
            islight = true;
        } else {
            Camera.Parameters params = camera.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(params);
            islight = false;
        }
    }


    @Override
    public void onResume(SurfaceView surfaceView) {
        // 获取 SurfaceHolder
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            //重新设置回调函数
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;
    }

    /**
     * 初始化camera
     *
     * @param surfaceHolder
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        // On an open failure it shows a message and returns, leaving the handler unset, so no
        // decoding starts.
        try {
            // The Camera returned by openDriver is kept so that camareLightState can change its
            // flash mode.
            camera = CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            camera = null;
            ToastUtil.TextToast(activity, "无法打开相机");
            return;
        } catch (RuntimeException e) {
            camera = null;
            ToastUtil.TextToast(activity, "无法打开相机");
            return;
        }
        // The check keeps a single handler while the camera stays open.
        if (handler == null) {
            handler = new CaptureActivityHandler(activity, this, decodeFormats, characterSet);
        }

    }

    /**
     * 处理扫描结果
     * @param result
     * @param barcode
     */
    public void handleDecode(Result result, Bitmap barcode) {
        // The timer is reset first, and then the text goes to the view, which finishes the
        // activity.
        inactivityTimer.onActivity();
        String scanResult = result.getText();
        scanCodeView.returnResult(scanResult);

    }


    /**
     * Passes the text unchanged; an empty string makes the activity show its failure toast.
     */
    public void scanResult(String msg) {
        scanCodeView.returnResult(msg);
    }


    @Override
    public void onPause() {
        if (handler != null) {
            // Decoding is stopped and the handler dropped before closeDriver releases the camera.
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
        // A closed camera has no torch, so islight is reset to keep the next toggle in step.
        islight = false;
    }

    /**
     * Null while paused or after the camera failed to open.
     */
    public Handler getHandler() {
        return handler;
    }

    @Override
    public void onDestroy() {
        inactivityTimer.shutdown();
        // 监听销毁
        scanCodeView = null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The guard keeps a repeated surfaceCreated from opening the camera a second time.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(surfaceHolder);
        }
    }


    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Only the flag is reset here, since onPause already closed the camera; the next onResume
        // then registers the callback again and waits for a new surface.
        hasSurface = false;

    }
}
