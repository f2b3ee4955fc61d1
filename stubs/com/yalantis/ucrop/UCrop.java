// Stand-in for uCrop (lucksiege fork of com.yalantis.ucrop). The real one opens a cropping screen; this one
// crops without a screen: it loads the source through the image engine, cuts the centred area of the first
// aspect ratio of the options (the whole image when there is none), writes it as JPEG to the destination and
// hands the fragment the result the crop screen would return (requestCode, RESULT_OK, "output" = destination,
// or RESULT_CROP_ERROR 96 with the error when it cannot).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import com.yalantis.ucrop.model.AspectRatio;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = "output";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    private static final int MAX_SIZE = 2048;

    private final Uri source, destination;
    private UCropImageEngine engine;
    private Options options = new Options();

    public static class Options {
        AspectRatio[] ratios = new AspectRatio[0];

        public void setMultipleCropAspectRatio(AspectRatio... ratios) {
            this.ratios = ratios == null ? new AspectRatio[0] : ratios;
        }
    }

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        // dataSource lists every image of the batch; each one is cropped by its own of(...) call
        return new UCrop(source, destination);
    }

    public void setImageEngine(UCropImageEngine engine) {
        this.engine = engine;
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        if (engine == null) {
            fail(fragment, requestCode, new IllegalStateException("no image engine"));
            return;
        }
        engine.loadImage(context, source, MAX_SIZE, MAX_SIZE, bitmap -> {
            if (bitmap == null) {
                fail(fragment, requestCode, new IllegalArgumentException("cannot load " + source));
                return;
            }
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            float ratio = w / (float) h;
            if (options.ratios.length > 0 && options.ratios[0].getAspectRatioX() > 0 && options.ratios[0].getAspectRatioY() > 0)
                ratio = options.ratios[0].getAspectRatioX() / options.ratios[0].getAspectRatioY();
            int cw = w, ch = Math.round(w / ratio);
            if (ch > h) { ch = h; cw = Math.round(h * ratio); }
            Bitmap cropped = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
            try (OutputStream out = context.getContentResolver().openOutputStream(destination)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                fail(fragment, requestCode, e);
                return;
            }
            Intent data = new Intent()
                    .putExtra(EXTRA_OUTPUT_URI, destination)
                    .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, cropped.getWidth())
                    .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.getHeight())
                    .putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, ratio);
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
        });
    }

    private static void fail(Fragment fragment, int requestCode, Throwable error) {
        fragment.onActivityResult(requestCode, RESULT_ERROR, new Intent().putExtra(EXTRA_ERROR, error));
    }
}
