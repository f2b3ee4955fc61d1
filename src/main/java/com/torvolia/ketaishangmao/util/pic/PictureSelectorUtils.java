/*
 * Launches the PictureSelector gallery for images, with Glide loading thumbnails, UCrop cropping
 * each pick and Luban compressing the result. Every public selector builds the same chain: gallery
 * of images, Glide engine, selection mode, preview, crop engine, compress engine, then forResult.
 * They differ only in single or multiple mode, the crop ratio (1:1 for single, 3:2 otherwise),
 * whether the camera tile shows, and the request code. The private factories getCropImageEngine
 * and getCompressFileEngine return lambdas that PictureSelector calls later, per picked file, to
 * run UCrop and Luban.
 */
package com.torvolia.ketaishangmao.util.pic;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;
import com.yalantis.ucrop.model.AspectRatio;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class PictureSelectorUtils {

    private static PictureSelectorUtils instance;

    /**
     * Creates the shared instance on first call; the second null check inside the lock stops two
     * threads that both passed the outer check from each building one.
     */
    public static PictureSelectorUtils getInstance(){
        if (instance == null){
            synchronized (PictureSelectorUtils.class){
                if (instance == null){
                    instance = new PictureSelectorUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 单图选择
     * @param context 上下文
     */
    public void selectPic(Activity context){
        // Single pick with a square 1:1 crop; the chosen media comes back to the Activity under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isPreviewImage(true)
                .setCropEngine(getCropImageEngine(1,1))
                .setCompressEngine(getCompressFileEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 多图选择
     * @param context 上下文
     */
    public void selectPic(Activity context,int maxCount){
        // Lets the user pick up to maxCount images, each offered a 3:2 crop, with results under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(maxCount)
                .isPreviewImage(true)
                .setCropEngine(getCropImageEngine(3,2))
                .setCompressEngine(getCompressFileEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 多图选择，单独定义
     * @param context 上下文
     */
    public void choosePicture(Activity context,int maxCount){
        // Same as selectPic(Activity, int) except isDisplayCamera(false), which drops the camera
        // tile from the gallery grid.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(maxCount)
                .isDisplayCamera(false)
                .isPreviewImage(true)
                .setCropEngine(getCropImageEngine(3,2))
                .setCompressEngine(getCompressFileEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * 单独定义结果请求码
     */
    public void selectPic(Activity context,int maxCount,int requestCode){
        // Same chain as selectPic(Activity, int), but results arrive under the caller's
        // requestCode, so one screen can tell several pickers apart.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(maxCount)
                .isPreviewImage(true)
                .setCropEngine(getCropImageEngine(3,2))
                .setCompressEngine(getCompressFileEngine())
                .forResult(requestCode);

    }

    /**
     * 多图选择
     * @param context 上下文
     */
    public void selectCropPic(Activity context, int maxCount){
        // Builds exactly the same configuration as selectPic(Activity, int).
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(maxCount)
                .isPreviewImage(true)
                .setCropEngine(getCropImageEngine(3,2))
                .setCompressEngine(getCompressFileEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 裁剪
     */
    private CropFileEngine getCropImageEngine(int aspectX,int aspectY){
        // PictureSelector calls this lambda for each image to crop, passing source and destination
        // URIs and its own requestCode, so the crop result returns to the picker rather than to
        // the caller.
        CropFileEngine engine = (fragment, srcUri, destinationUri, dataSource, requestCode) -> {
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);

            // Gives UCrop a Glide-backed loader so the crop screen loads images the same way the
            // gallery does.
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    Glide.with(context).load(url).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    // Decodes a bitmap no larger than maxWidth by maxHeight so a large photo is
                    // scaled down before it reaches the crop view.
                    Glide.with(context)
                            .asBitmap()
                            .override(maxWidth, maxHeight)
                            .load(url)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // The callback may be absent, so the bitmap is only handed
                                    // over when one was given.
                                    if (call != null) {
                                        call.onCall(resource);
                                    }
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    if (call != null) {
                                        // A failed load still answers the callback, with null, so
                                        // UCrop learns that no bitmap is coming.
                                        call.onCall(null);
                                    }
                                }
                            });
                }

            });
            // Options must be set before start, because start launches the crop screen with
            // whatever the builder holds at that moment.
            uCrop.withOptions(getCropOption(aspectX,aspectY));
            // Launches the crop screen from the fragment's Activity and returns its result to that
            // fragment under requestCode.
            uCrop.start(fragment.getActivity(), fragment, requestCode);
        };

        return engine;
    }

    /**
     * UCrop configuration
     */
    private UCrop.Options getCropOption(int aspectX,int aspectY) {
        UCrop.Options options = new UCrop.Options();
        // The ratio list holds one entry with no title, so for example getCropOption(3, 2) offers
        // only 3:2.
        options.setMultipleCropAspectRatio(new AspectRatio(null, aspectX, aspectY));
        return options;
    }

    private CompressFileEngine getCompressFileEngine(){
        // PictureSelector calls this per batch of sources; Luban compresses them and reports each
        // one through call, and ignoreBy(5000) sets the size below which Luban leaves a file
        // uncompressed.
        CompressFileEngine engine = (context, source, call) -> Luban.with(context)
                    .load(source)
                    .ignoreBy(5000)
                    .setCompressListener(new OnNewCompressListener() {

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(String source, File compressFile) {
                            if (call != null) {
                                // Reports the original source together with the absolute path of
                                // the compressed file that replaces it.
                                call.onCallback(source, compressFile.getAbsolutePath());
                            }
                        }

                        @Override
                        public void onError(String source, Throwable e) {
                            if (call != null) {
                                // On failure the source is reported with a null path, so the
                                // picker still hears back for that file.
                                call.onCallback(source, null);
                            }
                        }
                    }).launch();

        return engine;
    }

}
