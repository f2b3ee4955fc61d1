/*
 * Loads shop icons and user avatars through Glide. Each kind has its own default drawable, used
 * when the URL is missing, while loading and on error.
 */
package com.torvolia.ketaishangmao.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.common.HttpBase;

/**
 * 店铺图标与用户头像：相对路径补上图片服务器地址，无图时用默认图。
 */
public class ImageLoadOldUtil {

    public static void setShopIcon(Context context, String url, ImageView imageView) {
        load(context, url, imageView, R.mipmap.ic_shop_default);
    }

    public static void setUserIcon(Context context, String url, ImageView imageView) {
        load(context, url, imageView, R.mipmap.avatar_def);
    }

    private static void load(Context context, String url, ImageView imageView, int defaultRes) {
        // A null context or view does nothing and leaves the ImageView unchanged.
        if (context == null || imageView == null) return;
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(defaultRes);
            return;
        }
        // Any URL starting with "http", including https, is used as it is. A relative one is
        // prefixed, so "/a.png" becomes APP_IMAGE_URL + "/a.png".
        String full = url.startsWith("http") ? url : HttpBase.APP_IMAGE_URL + url;
        Glide.with(context).load(full).placeholder(defaultRes).error(defaultRes).into(imageView);
    }
}
