/*
 * A compound view that inflates a fixed layout into itself and fills a QR card made of a circular
 * avatar, a name line, an id line and the QR image. The constructor looks up all four child views
 * once, right after inflation, so each setter can be called at any time after construction. The
 * avatar is loaded through the shared image loader from a path joined to a fixed base, with a
 * fallback image if the load fails.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyQrCodeLayout extends LinearLayout {
    private final CircleImageView mMyQrCodeAvatar;
    private final TextView mMyQrCodeMobile;
    private final ImageView mMyQrCodeImage;
    private final TextView mMyQrCodeName;


    public MyQrCodeLayout(Context context) {
        this(context, null);
    }

    public MyQrCodeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated children to this LinearLayout, which is why
        // findViewById on this view finds them immediately afterwards.
        LayoutInflater.from(context).inflate(R.layout.layout_my_qrcode, this, true);
        mMyQrCodeAvatar = (CircleImageView) findViewById(R.id.my_qrcode_avatar);
        mMyQrCodeMobile = (TextView) findViewById(R.id.my_qrcode_ling_chat_id);
        mMyQrCodeName = (TextView) findViewById(R.id.my_qrcode_name);
        mMyQrCodeImage = (ImageView) findViewById(R.id.my_qrcode_image);
        initAvatarImage();
    }

    /**
     * The text goes into the view found under my_qrcode_ling_chat_id, whatever the parameter is
     * called.
     */
    public void setMyQrCodeMobile(CharSequence lingChatId) {
        mMyQrCodeMobile.setText(lingChatId);
    }

    public void setMyQrCodeNickName(CharSequence nickname) {
        mMyQrCodeName.setText(nickname);
    }

    /**
     * FIT_XY stretches the image to the view's bounds without keeping its aspect ratio; both
     * overloads set it before assigning the image.
     */
    public void setMyQrCodeImage(Bitmap bitmap) {
        mMyQrCodeImage.setScaleType(ImageView.ScaleType.FIT_XY);
        mMyQrCodeImage.setImageBitmap(bitmap);
    }

    public void setMyQrCodeImage(Drawable drawable) {
        mMyQrCodeImage.setScaleType(ImageView.ScaleType.FIT_XY);
        mMyQrCodeImage.setImageDrawable(drawable);
    }

    public CircleImageView getMyQrCodeAvatar() {
        return mMyQrCodeAvatar;
    }

    public void setMyQrCodeAvatar(Context mContext,String picPath) {
        // picPath is combined with the base path by ImageOptions, and head_2 is shown when loading
        // fails.
        ImageOptions options = ImageOptions.create().picPath("https://files.example/app/",picPath).errorImage(R.mipmap.head_2);
        ImageLoaderUtil.load(mMyQrCodeAvatar, options);

    }

    private void initAvatarImage() {
    }
}
