/*
 * Makes QR code and CODE_128 barcode bitmaps and reads a QR code from an image file. QR generation
 * goes to ZxingUtils, using the overload with or without a logo. The barcode and decoding paths
 * use ZXing directly and return null on any exception.
 */
package com.torvolia.ketaishangmao.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Hashtable;

/**
 * 二维码/条形码生成与图片二维码识别 (生成见 ZxingUtils)
 */
public class QrCodeGeneraterUtil {

    private static final int DEFAULT_SIZE = 500;

    /** size 不大于 0 时为 500 像素；logo 可为 null */
    public Bitmap createQRCode(String content, Bitmap logo, int size) {
        int s = size > 0 ? size : DEFAULT_SIZE;
        return logo == null ? ZxingUtils.createQRCode(content, s) : ZxingUtils.createQRCode(content, s, logo);
    }

    /** 按屏幕宽度的 2/3 生成 */
    public static Bitmap createQRImage(Context context, String content, Bitmap logo) {
        // Uses integer math: a screen 1080 px wide gives a 720 px code.
        return new QrCodeGeneraterUtil().createQRCode(content, logo, ScreenUtils.getScreenWidth(context) * 2 / 3);
    }

    /** CODE_128 条形码，失败为 null */
    public static Bitmap createBarcode(String content, int width, int height) {
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height);
            int w = matrix.getWidth(), h = matrix.getHeight();
            int[] pixels = new int[w * h];
            // Copies the bit matrix row by row into ARGB pixels, black where a module is set,
            // using the matrix's own width and height.
            for (int y = 0; y < h; y++)
                for (int x = 0; x < w; x++)
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            return null;
        }
    }

    /** 识别图片文件中的二维码，失败为 null */
    public static Result parseQRcodeBitmap(String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // The first decode reads only the dimensions. Sampling by height/800 keeps the decoded
            // bitmap small: a 3000 px tall image gives 3, which BitmapFactory rounds down to a
            // power of two, 2.
            options.inSampleSize = Math.max(1, options.outHeight / 800);
            options.inJustDecodeBounds = false;
            // A file that can't be decoded gives null here. The NullPointerException that follows
            // is caught, so the method returns null.
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            Hashtable<DecodeHintType, Object> hints = new Hashtable<>();
            hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            // TRY_HARDER trades speed for accuracy. An image with no QR code throws
            // NotFoundException, which is also caught and returned as null.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints);
        } catch (Exception e) {
            return null;
        }
    }
}
