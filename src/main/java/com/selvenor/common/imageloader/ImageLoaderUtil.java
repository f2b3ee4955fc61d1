/*
 * Loads images into ImageView targets, or into bitmaps, through Glide, driven by an ImageOptions
 * holder. Each entry point picks its source by precedence: a resource id first, then a Drawable,
 * then the path. Placeholder, error and disk cache settings come from getRequestOptions. The load
 * variants add blur, rounded-corner or circle transforms. loadWith and loadGifWith report the
 * outcome to a LoadListener, and loadUrlWith fetches a Bitmap on a worker thread and hands it to
 * an ImageParseListener on the main thread. Most entries write the path back into the options, so
 * the same instance is changed by the call.
 */
package com.selvenor.common.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * @Describe 图片加载
 */
public class ImageLoaderUtil {

    /**
     * Loads into the view with optional blur and corner transforms and a cross-fade; -1 in any int
     * options field means "not set".
     */
    public static void load(ImageView view, ImageOptions imageOptions) {
        String imgUrl = imageOptions.getPicPath();
        imageOptions.picPath(imgUrl);
        RequestOptions requestOptions = getRequestOptions(imageOptions);
        // Blur wins over the circle case. With a radius as well, blur and then rounded corners run
        // in sequence through MultiTransformation, so a radius above 100 is not turned into a
        // circle here. The second BlurTransformation argument is the downsampling factor.
        if (imageOptions.getBlur() != -1) {
            if (imageOptions.getRadius() != -1) {
                requestOptions = requestOptions.transform(new MultiTransformation(new BlurTransformation(imageOptions.getBlur(), 3), new RoundedCorners(imageOptions.getRadius())));
            } else {
                requestOptions = requestOptions.transform(new BlurTransformation(imageOptions.getBlur(), 3));
            }
        } else {
            if (imageOptions.getRadius() != -1) {
                BitmapTransformation bitmapTransformation;
                // A radius above 100 switches to a full circle crop: radius 150 gives CircleCrop,
                // while 20 gives 20-pixel rounded corners.
                if (imageOptions.getRadius() > 100) {
                    bitmapTransformation = new CircleCrop();
                } else {
                    bitmapTransformation = new RoundedCorners(imageOptions.getRadius());
                }
                requestOptions = requestOptions.centerCrop()
                        .transform(bitmapTransformation)
                        .dontAnimate();
            }
        }

        int errorImage = imageOptions.getErrorImage();
        RequestBuilder<Drawable> request;
        // The view's current drawable is the placeholder so the old image stays visible while
        // loading; because apply(requestOptions) comes later, a placeholder set in the options
        // replaces it.
        if (imageOptions.getPicRes() != -1) {
            request = Glide.with(view.getContext())
                    .load(imageOptions.getPicRes())
                    .placeholder(view.getDrawable())
                    .dontAnimate();
        } else if (imageOptions.getPicResDrawable() != null) {
            request = Glide.with(view.getContext())
                    .load(imageOptions.getPicResDrawable())
                    .placeholder(view.getDrawable())
                    .dontAnimate();
        } else {
            // && binds tighter than ||, so the path is loaded when it is non-empty and has no
            // "null" in it, or when no error image is set. Otherwise the error resource itself is
            // loaded: a path "x/null.png" with errorImage set loads errorImage.
            if (!TextUtils.isEmpty(imgUrl) && !imgUrl.contains("null") || errorImage == -1) {
                request = Glide.with(view.getContext())
                        .load(imageOptions.getPicPath())
                        .placeholder(view.getDrawable())
                        .dontAnimate();
            } else {
                request = Glide.with(view.getContext())
                        .load(errorImage)
                        .placeholder(view.getDrawable())
                        .dontAnimate();
            }
        }

        request.apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view);
    }

    /**
     * Uses the same source precedence and transforms as load, but resizes to width by height with
     * a center crop, without the view's drawable as placeholder and without a cross-fade.
     */
    public static void load(ImageView view, ImageOptions options, int width, int height) {
        String imgUrl = options.getPicPath();
        // Any path containing "null" is blanked before being stored back into the options.
        if (!TextUtils.isEmpty(imgUrl) && imgUrl.contains("null")) {
            imgUrl = "";
            options.picPath(imgUrl);
        } else {
            options.picPath(imgUrl);
        }
        RequestOptions requestOptions = getRequestOptions(options);
        if (options.getBlur() != -1) {
            if (options.getRadius() != -1) {
                requestOptions = requestOptions.transform(new MultiTransformation(new BlurTransformation(options.getBlur(), 3), new RoundedCorners(options.getRadius())));
            } else {
                requestOptions = requestOptions.transform(new BlurTransformation(options.getBlur(), 3));
            }
        } else {
            if (options.getRadius() != -1) {
                BitmapTransformation bitmapTransformation;
                if (options.getRadius() > 100) {
                    bitmapTransformation = new CircleCrop();
                } else {
                    bitmapTransformation = new RoundedCorners(options.getRadius());
                }
                requestOptions = requestOptions.centerCrop()
                        .transform(bitmapTransformation)
                        .dontAnimate();
            }
        }
        // override(width, height) fixes the decoded size, so Glide does not wait for the view to
        // be measured.
        if (options.getPicRes() != -1) {
            Glide.with(view.getContext())
                    .load(options.getPicRes())
                    .apply(requestOptions).override(width, height)
                    .centerCrop().into(view);
        } else if (options.getPicResDrawable() != null) {
            Glide.with(view.getContext())
                    .load(options.getPicResDrawable())
                    .apply(requestOptions).override(width, height)
                    .centerCrop().into(view);
        } else {
            //加载图片
            Glide.with(view.getContext())
                    .load(options.getPicPath())
                    .apply(requestOptions).override(width, height)
                    .centerCrop().into(view);
        }


    }

    /**
     * Builds the settings every entry point shares: normal priority, disk caching of the
     * transformed resource only, and placeholder and error images when set. A placeholder resource
     * id wins over a placeholder Drawable when both are set.
     */
    private static RequestOptions getRequestOptions(ImageOptions options) {
        RequestOptions requestOptions = new RequestOptions()
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        if (options.getPlaceImage() != -1) {
            requestOptions = requestOptions.placeholder(options.getPlaceImage());
        } else if (options.getPlaceholderRes() != null) {
            requestOptions = requestOptions.placeholder(options.getPlaceholderRes());
        }
        // With errorImage left at -1, no error drawable is set, so Glide shows the placeholder
        // after a failed load.
        if (options.getErrorImage() != -1) {
            return requestOptions.error(options.getErrorImage());
        } else {
            return requestOptions;
        }
    }

    /**
     * Loads without transforms and reports success or failure to the listener. The listener must
     * not be null, since the callbacks call it directly.
     */
    public static void loadWith(ImageView view, ImageOptions options, LoadListener listener) {
        String imgUrl = options.getPicPath();
        if (!TextUtils.isEmpty(imgUrl) && imgUrl.contains("null")) {
            imgUrl = "";
            options.picPath(imgUrl);
        } else {
            options.picPath(imgUrl);
        }
        RequestOptions requestOptions = getRequestOptions(options);
        RequestBuilder<Drawable> request;
        if (options.getPicRes() != -1) {
            request = Glide.with(view.getContext()).load(options.getPicRes());
        } else if (options.getPicResDrawable() != null) {
            request = Glide.with(view.getContext()).load(options.getPicResDrawable());
        } else {
            request = Glide.with(view.getContext()).load(options.getPicPath());
        }

        request.apply(requestOptions)
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        listener.onLoadFailed();
                        // Returning false lets Glide go on with its own handling, so the error
                        // drawable is still set on the view after the listener runs.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        listener.onSuccess();
                        // Returning false here too lets Glide still put the drawable into the view
                        // with the cross-fade.
                        return false;
                    }
                }).transition(DrawableTransitionOptions.withCrossFade())
                .into(view);
    }

    // 在后台线程加载位图，再在主线程回调其副本
    public static void loadUrlWith(final Context context, final ImageOptions imageOptions, final int width, final int height, final ImageParseListener listener) {
        String imgUrl = imageOptions.getPicPath();
        if (!TextUtils.isEmpty(imgUrl) && imgUrl.contains("null")) {
            imgUrl = "";
            imageOptions.picPath(imgUrl);
        } else {
            imageOptions.picPath(imgUrl);
        }

        // futureTarget.get() blocks, so each call starts its own thread for the load; the request
        // has no thread pool and no way to cancel it.
        new Thread() {
            @Override
            public void run() {
                try {
                    FutureTarget<Bitmap> futureTarget = Glide.with(context)
                            .asBitmap()
                            .load(imageOptions.getPicPath())
                            .apply(getRequestOptions(imageOptions))
                            .submit(width, height);
                    Bitmap bitmap = futureTarget.get();
                    // An immutable copy is kept because clearing the FutureTarget right after
                    // hands the original bitmap back to Glide, which may reuse it.
                    Bitmap copy = bitmap.copy(bitmap.getConfig(), false);
                    Glide.with(context).clear(futureTarget);
                    // Both schedulers are the main thread, so parseBitmap always runs there. The
                    // error consumer is empty, and a failure caught below never reaches the
                    // listener.
                    Observable.just(copy)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(bitmap2 -> listener.parseBitmap(copy), e -> {
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.start();
    }

    /**
     * Loads an animated GIF at the given size with no disk cache, and reports the outcome to the
     * listener.
     */
    public static void loadGifWith(ImageView imageView, ImageOptions options, int width, int height, LoadListener listener) {
        RequestBuilder<GifDrawable> request = Glide.with(imageView.getContext()).asGif().load(options.getPicPath()).diskCacheStrategy(DiskCacheStrategy.NONE);
        request.listener(new RequestListener<GifDrawable>() {

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                listener.onLoadFailed();
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                listener.onSuccess();
                return false;
            }
        })
                .apply(getRequestOptions(options)).diskCacheStrategy(DiskCacheStrategy.NONE).override(width, height)
                .into(imageView);
    }
}
