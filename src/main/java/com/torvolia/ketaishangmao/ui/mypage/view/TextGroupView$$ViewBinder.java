/*
 * Fills TextGroupView's two text fields and clears them on unbind. functionText comes from the
 * view with id subTitle, and countText from the view with id title.
 */
package com.torvolia.ketaishangmao.ui.mypage.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class TextGroupView$$ViewBinder<T extends TextGroupView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Binding fails if either id is missing or is not a TextView.
        target.functionText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.subTitle, "field \'functionText\'"), R.id.subTitle, "field \'functionText\'");
        target.countText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field \'countText\'"), R.id.title, "field \'countText\'");
    }

    @Override
    public void unbind(T target) {
        target.functionText = null;
        target.countText = null;
    }
}
