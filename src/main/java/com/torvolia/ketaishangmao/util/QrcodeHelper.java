/*
 * Wraps the HMS scan kit for two independent static tasks: starting a camera scan from an activity
 * and drawing a string as a code bitmap.
 */
package com.torvolia.ketaishangmao.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class QrcodeHelper {

    public static void startScan(Activity context, int requestCode) {
        new HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(8191)
                .setViewType(0)
                .setErrorCheck(false)
                .create();
        // The scan result comes back to the given activity tagged with requestCode, so the caller
        // must match that code when reading it.
        ScanUtil.startScan(context, requestCode, null);
    }

    public static Bitmap generateQRCode(String content,int width ,int height,int color) {
        Bitmap qrBitmap;
        //设置参数
        HmsBuildBitmapOption hmsBuildBitmapOption = new HmsBuildBitmapOption.Creator()
                .setBitmapBackgroundColor(Color.WHITE) //背景色
                .setBitmapColor(color) //二维码颜色
                .setBitmapMargin(1) //二维码边距
                .create();
        try {
            qrBitmap = ScanUtil.buildBitmap(content, 8191, width, height, hmsBuildBitmapOption);
        } catch (Exception e) {
            // A failed build yields null instead of an exception, so callers must check the
            // returned bitmap before using it.
            qrBitmap = null;
            e.printStackTrace();
        }
        return qrBitmap;
    }
}
