/*
 * A floating chat button built on the draggable base: an image child in a fixed 57×60 dp box that
 * is always draggable, snaps to the left or right edge on release, and never auto half-hides.
 */
package com.torvolia.ketaishangmao.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.util.ScreenUtils;

/**
 * QXC 聊天悬浮按钮
 */

public class QXCChatFloatView extends QCJFloatView {


    public QXCChatFloatView(Context context) {
        this(context, null);
    }

    public QXCChatFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setElevation(20);
    }


    @Override
    protected View getChildView() {
        // Called from the parent constructor after it has set the layout params, which is why
        // getLayoutParams is not null here and can be resized to fix the button's size.
        ImageView  mImageView = new ImageView(getContext());
        mImageView.setImageResource(R.mipmap.ic_qxc_chat);
        ViewGroup.LayoutParams layoutParams=getLayoutParams();
        layoutParams.width= ScreenUtils.dip2px(getContext(),57);
        layoutParams.height=ScreenUtils.dip2px(getContext(),60);
        setLayoutParams(layoutParams);

        return mImageView;
    }


    @Override
    protected Boolean getIsCanDrag() {
        return true;
    }

    @Override
    protected int getAdsorbType() {
        return ADSORB_HORIZONTAL;
    }

    @Override
    protected long getAutoAdsorbTime() {
        // A negative delay keeps the parent from scheduling the half-hide runnable after a
        // release.
        return -1;
    }
}
