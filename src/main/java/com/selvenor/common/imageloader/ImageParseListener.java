/*
 * Receives the bitmap that ImageLoaderUtil.loadUrlWith decodes, delivered on the main thread.
 */
package com.selvenor.common.imageloader;

import android.graphics.Bitmap;

public interface ImageParseListener {
    void parseBitmap(Bitmap bitmap);
}
