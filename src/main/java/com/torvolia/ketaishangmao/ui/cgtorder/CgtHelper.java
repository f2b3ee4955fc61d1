/*
 * Opens a product detail dialog and loads a product picture into an ImageView. A bundled asset
 * named after the short code is preferred over a remote URL.
 */
package com.torvolia.ketaishangmao.ui.cgtorder;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.CgtProduct;
import com.torvolia.ketaishangmao.util.AssestUtil;
import com.torvolia.ketaishangmao.widget.CgtDetailDialog;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

public class CgtHelper {
    /**
     * The dialog closes when the user touches outside it.
     */
    public static void showCgtDetailDialog(Context context,CgtProduct cgtProduct) {
        CgtDetailDialog dialog = new CgtDetailDialog(context, cgtProduct);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * For example, short code 123 checks cgt/cgt/CGT_123.png. If that decodes, the asset loads
     * with corner radius 8; otherwise a URL starting with http loads with no_pic on error, and
     * anything else shows no_pic directly.
     */
    public static void showCgtImage(Context context, String shortCode, String imgUrl, ImageView imageView) {
        Bitmap bitmap = AssestUtil.getImageFromAssetsFile(context, "cgt/cgt/CGT_" + shortCode + ".png");
        if (bitmap != null) {
            ImageLoaderUtil.load(imageView, ImageOptions.create().picPath("file:///android_asset/cgt/cgt/CGT_" + shortCode + ".png").radius(8));
        } else if (null == imgUrl || !imgUrl.startsWith("http")){
            imageView.setImageResource(R.mipmap.no_pic);
        } else {
            ImageLoaderUtil.load(imageView, ImageOptions.create().picPath(imgUrl).errorImage(R.mipmap.no_pic).radius(8));
        }
    }
}
