// Stand-in for HMS ScanKit's ScanUtil. There is no camera scanner: startScan asks for the scan screen with
// startActivityForResult, and the answer is whatever code the caller (a try or a test) hands back through
// resultOf. buildBitmap draws a real QR code with ZXing.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.util.EnumMap;
import java.util.Map;

public class ScanUtil {
    public static final String ACTION_SCAN = "com.huawei.hms.hmsscankit.SCAN";
    public static final String RESULT = "SCAN_RESULT";
    public static final String RESULT_CODE = "SCAN_RESULT_CODE";
    public static final int SUCCESS = 0;
    public static final int ERROR_NO_READ_PERMISSION = 2;

    /** Opens the scan screen; its answer arrives in onActivityResult under requestCode. */
    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        Intent intent = new Intent(ACTION_SCAN);
        if (options != null) intent.putExtra("scanTypes", options.scanTypes);
        activity.startActivityForResult(intent, requestCode);
        return SUCCESS;
    }

    /** The scan screen's answer when it has read the given code. */
    public static Intent resultOf(String code) {
        return new Intent().putExtra(RESULT_CODE, SUCCESS).putExtra(RESULT, new HmsScan(code, HmsScan.QRCODE_SCAN_TYPE));
    }

    /** A QR code of content in the option's colours; only types that include QR codes can be drawn. */
    public static Bitmap buildBitmap(String content, int type, int width, int height, HmsBuildBitmapOption option) throws WriterException {
        if ((type & HmsScan.QRCODE_SCAN_TYPE) == 0) throw new WriterException("unsupported code type " + type);
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) throw new WriterException("nothing to draw");
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, option.margin);
        BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) pixels[y * width + x] = m.get(x, y) ? option.color : option.backgroundColor;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
