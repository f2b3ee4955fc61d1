/*
 * Binds ModifyIconNewActivity's title bar, preview image and text view by resource id during
 * ButterKnife.bind, and clears them in unbind. A missing view or a wrong type fails at bind time.
 * No listeners are set here; the activity attaches its own in initListener.
 */
package com.torvolia.ketaishangmao.activity.me.detailinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.WhiteTitleBarView;

public class ModifyIconNewActivity$$ViewBinder<T extends ModifyIconNewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
        target.titleBarView = finder.castView(view, R.id.titleBarView, "field 'titleBarView'");
        view = finder.findRequiredView(source, R.id.show_img_iv, "field 'mShowImgIv'");
        target.mShowImgIv = finder.castView(view, R.id.show_img_iv, "field 'mShowImgIv'");
        view = finder.findRequiredView(source, R.id.pic_tv, "field 'mPicTv'");
        target.mPicTv = finder.castView(view, R.id.pic_tv, "field 'mPicTv'");
    }

    @Override
    public void unbind(T target) {
        target.titleBarView = null;
        target.mShowImgIv = null;
        target.mPicTv = null;
    }
}
