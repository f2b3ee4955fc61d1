/*
 * Holds image load settings that ImageLoaderUtil reads, using chained setters that return this.
 * create() gives an instance in which every int field is -1 and the path is empty; -1 or null then
 * means "not set".
 */
package com.selvenor.common.imageloader;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

public class ImageOptions {
    private int placeImage;
    private int errorImage;
    private String picPath;
    private int picRes;
    private Drawable picResDrawable;
    private Drawable placeholderRes;
    private int radius;
    private int blur;

    /**
     * Private, so instances come only from create().
     */
    private ImageOptions() {
        placeImage = -1;
        errorImage = -1;
        picPath = "";
        picRes = -1;
        radius = -1;
        blur = -1;
    }

    public Drawable getPicResDrawable() {
        return picResDrawable;
    }

    public ImageOptions picResDrawable(Drawable picResDrawable) {
        this.picResDrawable = picResDrawable;
        return this;
    }

    public Drawable getPlaceholderRes() {
        return placeholderRes;
    }

    public ImageOptions placeholderRes(Drawable placeholderRes) {
        this.placeholderRes = placeholderRes;
        return this;
    }

    public int getBlur() {
        return blur;
    }

    public ImageOptions blur(int blur) {
        this.blur = blur;
        return this;
    }

    public static ImageOptions create() {
        return new ImageOptions();
    }

    public int getPlaceImage() {
        return placeImage;
    }

    public ImageOptions placeImage(int placeImage) {
        this.placeImage = placeImage;
        return this;
    }

    public int getErrorImage() {
        return errorImage;
    }

    public ImageOptions errorImage(int errorImage) {
        this.errorImage = errorImage;
        return this;
    }

    public String getPicPath() {
        return picPath;
    }

    /**
     * This one fixed URL is ignored and leaves the current path unchanged; any other value,
     * including null or empty, replaces it.
     */
    public ImageOptions picPath(String picPath) {
        if(!TextUtils.isEmpty(picPath)){
            if ("https://api.example/null".equals(picPath)) {
                return this;
            }
        }
        this.picPath = picPath;
        return this;
    }

    /**
     * A relative path is joined to basePath by plain concatenation, so base "a/" and "b.png" give
     * "a/b.png". Paths starting with "http" (which covers "https") are kept as given. Unlike the
     * one-argument form, this one does not check for the fixed URL.
     */
    public ImageOptions picPath(String basePath, String picPath) {
        if (!TextUtils.isEmpty(picPath) && !picPath.startsWith("http")) {
            picPath = basePath + picPath;
        }
        this.picPath = picPath;
        return this;
    }

    public int getPicRes() {
        return picRes;
    }

    public ImageOptions picRes(int picRes) {
        this.picRes = picRes;
        return this;
    }

    public int getRadius() {
        return radius;
    }

    /**
     * Values above 100 make ImageLoaderUtil crop to a circle instead of rounding corners, unless
     * blur is set.
     */
    public ImageOptions radius(int radius) {
        this.radius = radius;
        return this;
    }

}
