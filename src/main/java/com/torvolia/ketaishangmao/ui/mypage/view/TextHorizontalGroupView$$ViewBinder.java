/*
 * Binds the title, subtitle and arrow views of TextHorizontalGroupView by their matching ids and
 * nulls them on unbind.
 */
package com.torvolia.ketaishangmao.ui.mypage.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class TextHorizontalGroupView$$ViewBinder<T extends TextHorizontalGroupView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each view must exist and be of the field's type, TextView or ImageView. Otherwise
        // binding fails, naming the field, before the owner's constructor reads any attributes.
        target.subTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.subTitle, "field \'subTitle\'"), R.id.subTitle, "field \'subTitle\'");
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field \'title\'"), R.id.title, "field \'title\'");
        target.ivArrow = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivArrow, "field \'ivArrow\'"), R.id.ivArrow, "field \'ivArrow\'");
    }

    @Override
    public void unbind(T target) {
        target.subTitle = null;
        target.title = null;
        target.ivArrow = null;
    }
}
