/*
 * Opens the asset in try-with-resources so the stream always closes; a missing file, a null
 * context or undecodable data gives null.
 */
package com.torvolia.ketaishangmao.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public class AssestUtil {

    /** 读取 assets 中的图片，不存在时为 null */
    public static Bitmap getImageFromAssetsFile(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
