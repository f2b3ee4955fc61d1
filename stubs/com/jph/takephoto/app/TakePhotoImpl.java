// Stand-in for TakePhoto's TakePhotoImpl (com.jph.takephoto): answers the results of the photo requests it
// started (request codes REQUEST_*), reporting the image path, a failure or a cancel to the listener. Its
// pending output path survives the activity being recreated.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

public class TakePhotoImpl implements TakePhoto {
    public static final int REQUEST_CAPTURE = 1001, REQUEST_PICK = 1002;
    private static final String KEY_OUTPUT = "com.jph.takephoto.output";
    private final Activity activity;
    private final TakeResultListener listener;
    private String outputPath;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) outputPath = savedInstanceState.getString(KEY_OUTPUT);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(KEY_OUTPUT, outputPath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_PICK) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        String path = requestCode == REQUEST_CAPTURE ? outputPath : data == null ? null : pathOf(data.getData());
        if (path == null) listener.takeFail(TResult.of(null), "没有获取到照片");
        else listener.takeSuccess(TResult.of(new TImage(path)));
    }

    private String pathOf(Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor c = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            return c != null && c.moveToFirst() ? c.getString(0) : uri.toString();
        } catch (RuntimeException e) {
            return uri.toString();
        }
    }
}
