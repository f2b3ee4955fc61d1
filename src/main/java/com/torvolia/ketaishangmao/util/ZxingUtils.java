/*
 * Builds QR code bitmaps from text with the ZXing libraries. The plain overloads pass content and
 * size to one shared BarcodeEncoder, add only a margin hint in the three-argument form, and return
 * null when encoding fails. The logo overloads go through createQRCodeWithLogo, which encodes a
 * BitMatrix itself with UTF-8 text and the highest error correction. It then paints each pixel
 * black, white, or from the scaled logo in the centre. The logo half-width lives in a static field
 * that every logo call overwrites before use.
 */
package com.torvolia.ketaishangmao.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.HashMap;
import java.util.Hashtable;

public class ZxingUtils {
    /**
     * 图像的一半宽度
     */
    private static int IMAGE_HALFWIDTH = 50;

    /**
     * One encoder instance is reused by all three plain overloads.
     */
    private static BarcodeEncoder barcodeEncoder=new BarcodeEncoder();
    /**
     * 生成简单二维码，宽高为500像素
     *
     * @param content                字符串内容
     * @return 二维码图片
     */
    public static Bitmap createQRCode(String content) {
        Bitmap bitmap = null;
        try {
            // No hints are passed here, so the quiet zone, charset and error correction are the
            // library defaults.
            bitmap=barcodeEncoder.encodeBitmap(content,
                    BarcodeFormat.QR_CODE, 500, 500);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 生成简单二维码
     *
     * @param content                字符串内容
     * @param widthAndHeight         二维码宽高，单位：像素
     * @return 二维码图片
     */
    public static Bitmap createQRCode(String content, int widthAndHeight) {
        Bitmap bitmap = null;
        try {
            bitmap=barcodeEncoder.encodeBitmap(content,
                    BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 生成简单二维码
     *
     * @param content                字符串内容
     * @param widthAndHeight         二维码宽高，单位：像素
     * @param margin                 空白边距（二维码与边框的空白区域），小于0时使用1
     * @return 二维码图片
     */
    public static Bitmap createQRCode(String content, int widthAndHeight, int margin) {
        Bitmap bitmap = null;
        try {
            /* 用于设置QR二维码参数 */
            HashMap<EncodeHintType, Object> qrParam = new HashMap<>();
            // A negative margin is replaced by 1 before it reaches the encoder; 0 is kept and
            // gives no quiet zone.
            qrParam.put(EncodeHintType.MARGIN, margin<0?1:margin);
            bitmap=barcodeEncoder.encodeBitmap(content,
                    BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight,qrParam);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 生成简单二维码,带logo
     *
     * @param content                字符串内容
     * @param widthAndHeight         二维码宽高，单位：像素
     * @param logoBitmap             logo图片
     * @return 二维码图片
     */
    public static Bitmap createQRCode(String content, int widthAndHeight, Bitmap logoBitmap) {
        // Uses a margin of 1 module.
        return createQRCodeWithLogo(content,widthAndHeight,logoBitmap,1);
    }

    /**
     * 生成简单二维码,带logo
     *
     * @param content                字符串内容
     * @param widthAndHeight         二维码宽高，单位：像素
     * @param logoBitmap             logo图片
     * @param margin                 空白边距（二维码与边框的空白区域），小于0时使用1
     * @return 二维码图片
     */
    public static Bitmap createQRCode(String content, int widthAndHeight, Bitmap logoBitmap, int margin) {
        return createQRCodeWithLogo(content,widthAndHeight,logoBitmap,margin);
    }

    /**
     * 生成含有Logo的二维码图片
     *
     * @param content                字符串内容
     * @param widthAndHeight         二维码宽高，单位：像素
     * @param bitmap_logo            Logo图片
     * @param margin                 空白边距（二维码与边框的空白区域），小于0时使用1
     * @return 二维码图片，失败时为null
     */
    private static Bitmap createQRCodeWithLogo(String content, int widthAndHeight, Bitmap bitmap_logo, int margin) {
        try {
            // Sets the logo half-width to a tenth of the side, so the logo spans a fifth: a
            // 500-pixel code gets a half-width of 50 and a 100-pixel logo.
            IMAGE_HALFWIDTH = widthAndHeight/10;
            /* 用于设置QR二维码参数 */
            Hashtable<EncodeHintType, Object> qrParam = new Hashtable<>();
            /* 设置QR二维码的纠错级别(H为最高级别) */
            qrParam.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // The highest correction level lets a reader recover the modules hidden under the
            // logo.
            qrParam.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            qrParam.put(EncodeHintType.MARGIN, margin<0?1:margin);

            /* 生成QR二维码 */
            BitMatrix matrix = new QRCodeWriter().encode(content,
                    BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, qrParam);

            int matrixWidth = matrix.getWidth();
            int matrixHidth = matrix.getHeight();

            /* logo大小为二维码整体大小的1/5 */
            int centre = matrixWidth / 2;
            int centreY = matrixHidth / 2;

            Matrix m = new Matrix();
            // These scale factors stretch the logo to a square of twice the half-width, whatever
            // its original aspect ratio.
            float sx = (float) 2 * IMAGE_HALFWIDTH / bitmap_logo.getWidth();
            float sy = (float) 2 * IMAGE_HALFWIDTH / bitmap_logo.getHeight();
            m.setScale(sx, sy);

            bitmap_logo = Bitmap.createBitmap(bitmap_logo, 0, 0, bitmap_logo.getWidth(), bitmap_logo.getHeight(), m, false);

            /* 用来存放所有点 logo和二维码同样要用 */
            int[] pixels = new int[widthAndHeight * widthAndHeight];

            for (int y = 0; y < widthAndHeight; y++)
                for (int x = 0; x < widthAndHeight; x++) {
                    // Pixels strictly inside the centre square come from the logo: with centre 250
                    // and half-width 50, x runs from 201 to 299 and is read as logo columns 1 to
                    // 99.
                    if (x > centre - IMAGE_HALFWIDTH
                            && x < centre + IMAGE_HALFWIDTH
                            && y > centreY - IMAGE_HALFWIDTH
                            && y < centreY + IMAGE_HALFWIDTH) {
                        pixels[y * widthAndHeight + x] = bitmap_logo.getPixel(x - centre + IMAGE_HALFWIDTH, y - centreY + IMAGE_HALFWIDTH);
                    }else if (matrix.get(x, y)) {
                        // Set modules become opaque black and the rest become opaque white.
                        pixels[y * widthAndHeight + x] = 0xff000000;
                    }else
                        pixels[y * widthAndHeight + x] = 0xffffffff;
                }

            Bitmap bitmap = Bitmap.createBitmap(widthAndHeight, widthAndHeight,
                    Bitmap.Config.ARGB_8888);
            // The stride equals the width because the array is laid out row by row.
            bitmap.setPixels(pixels, 0, widthAndHeight, 0, 0, widthAndHeight, widthAndHeight);

            return bitmap;
        } catch (WriterException e) {
            // Only WriterException is caught, and the method then returns null; other exceptions
            // reach the caller.
            e.printStackTrace();
        }
        return null;
    }
}
