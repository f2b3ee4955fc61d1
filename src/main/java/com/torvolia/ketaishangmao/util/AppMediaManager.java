/*
 * One shared stateless instance; getImageFromAlbum only fires an ACTION_PICK intent limited to
 * image types and returns at once, so the calling activity must handle the reply itself.
 */
package com.torvolia.ketaishangmao.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * 系统相册选图，结果回到 onActivityResult(requestCode)，data.getData() 为图片 Uri
 */
public class AppMediaManager {

    private static final AppMediaManager INSTANCE = new AppMediaManager();

    public static AppMediaManager getInstance() {
        return INSTANCE;
    }

    public void getImageFromAlbum(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }
}
