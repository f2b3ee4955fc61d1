/*
 * Runs the scan loop between the main thread and a private decode thread. The constructor builds
 * decode hints, starts the thread, starts preview and asks CameraManager for one preview frame
 * addressed to the decode handler. decode rotates and crops that frame, runs the zxing reader and
 * posts success or failure back to this main-looper handler. Failure requests the next frame;
 * success hands the Result to the presenter and requests nothing further. Autofocus cycles on its
 * own through AUTO_FOCUS messages until quitSynchronously stops the camera and the thread.
 */
package com.torvolia.ketaishangmao.util.zxing.decoding;

import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanCodeCamareActivity;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanCodeCamarePresenterImpl;
import com.torvolia.ketaishangmao.util.zxing.camera.CameraManager;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

/**
 * 扫码循环：预览帧交给解码线程，成功时回调 presenter.handleDecode，失败则取下一帧。
 */
public class CaptureActivityHandler extends Handler {

    private static final int DECODE = 1, DECODE_SUCCEEDED = 2, DECODE_FAILED = 3, AUTO_FOCUS = 4;

    private final ScanCodeCamareActivity activity;
    private final ScanCodeCamarePresenterImpl presenter;
    private final HandlerThread decodeThread = new HandlerThread("decode");
    private final Handler decodeHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Cleared by quitSynchronously so messages still in flight are dropped by handleMessage.
     */
    private boolean running = true;

    public CaptureActivityHandler(ScanCodeCamareActivity activity, ScanCodeCamarePresenterImpl presenter,
                                  Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.presenter = presenter;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Formats and charset are hinted only when given; otherwise the reader runs without those
        // hints.
        if (decodeFormats != null && !decodeFormats.isEmpty()) hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        if (characterSet != null) hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        reader.setHints(hints);
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Every message reaching this handler is treated as a frame, whatever its what:
                // obj is the Y data, arg1 and arg2 the width and height set by
                // requestPreviewFrame.
                decode((byte[]) msg.obj, msg.arg1, msg.arg2);
            }
        };
        // Preview has to run first, because requestPreviewFrame and requestAutoFocus do nothing
        // otherwise.
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    /** 在解码线程中解码一帧 (竖屏：先把横向的 Y 数据旋转 90 度) */
    private void decode(byte[] data, int width, int height) {
        // Only width*height bytes, the Y plane, are copied; the chroma part of the frame is
        // dropped. Source pixel (x, y) goes to row x, column height-1-y of a height-wide image, a
        // clockwise quarter turn: with width 4 and height 2, (0,0) lands at index 1 and (0,1) at
        // index 0.
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++)
                rotated[x * height + height - y - 1] = data[x + y * width];
        Rect frame = CameraManager.get().getFramingRect();
        int w = height, h = width;
        // Crop side is the framing rect width, capped by the shorter rotated side and kept at
        // least 1. Example: a 1280×720 frame rotates to 720×1280; an 810-pixel frame rect gives
        // size 720, cropped from (0, 280).
        int size = Math.min(Math.min(w, h), Math.max(frame.width(), 1));
        Result result = null;
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, w, h,
                    (w - size) / 2, (h - size) / 2, size, size, false);
            // decodeWithState throws when nothing is found; that and any other exception count as
            // a failed frame.
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (Exception ignored) {
            // 本帧未识别
        } finally {
            // Reset after every attempt, found or not, so no state carries into the next frame.
            reader.reset();
        }
        if (result != null) {
            obtainMessage(DECODE_SUCCEEDED, result).sendToTarget();
        } else {
            sendEmptyMessage(DECODE_FAILED);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (!running) return;
        switch (msg.what) {
            case DECODE_SUCCEEDED:
                presenter.handleDecode((Result) msg.obj, null);
                break;
            case DECODE_FAILED:
                // The next frame goes to the decode thread again, continuing the loop.
                CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
                break;
            case AUTO_FOCUS:
                CameraManager.get().requestAutoFocus(this, AUTO_FOCUS);
                break;
        }
    }

    private void restartPreviewAndDecode() {
        CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
        CameraManager.get().requestAutoFocus(this, AUTO_FOCUS);
        activity.drawViewfinder();
    }

    public void quitSynchronously() {
        running = false;
        CameraManager.get().stopPreview();
        // quit stops the looper; join waits at most 500 ms for a decode in progress to finish.
        decodeThread.quit();
        try {
            decodeThread.join(500);
        } catch (InterruptedException ignored) {
            // Restores the interrupt flag that was cleared when join threw.
            Thread.currentThread().interrupt();
        }
        // Drops results and focus repeats already queued on the main looper.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
        removeMessages(AUTO_FOCUS);
    }
}
