/*
 * Builds a group avatar by drawing member bitmaps at given offsets onto one fixed 100x100 canvas,
 * and saves bitmaps as PNG files in the app cache directory.
 */
package com.torvolia.ketaishangmao.widget.chatgrouphead;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 群头像的拼图：按位置表把成员头像画到一张100x100的图上
 */
public class BitmapUtil {

    private static final int SIZE = 100;

    public static Bitmap getCombineBitmaps(List<MyBitmapEntity> entities, Bitmap[] bitmaps) {
        Bitmap combined = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(combined);
        canvas.drawColor(Color.parseColor("#DDDDDD"));
        // Each bitmap is drawn unscaled at its entity's x and y, so entities needs at least
        // bitmaps.length entries; extra entries are ignored.
        for (int i = 0; i < bitmaps.length; i++) {
            MyBitmapEntity entity = entities.get(i);
            canvas.drawBitmap(bitmaps[i], entity.x, entity.y, null);
        }
        return combined;
    }

    /** 以PNG存到应用缓存目录下的name.png */
    public static void saveMyBitmap(Context context, Bitmap bitmap, String name) throws IOException {
        // An existing file with the same name is overwritten.
        File file = new File(context.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
