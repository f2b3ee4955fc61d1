/*
 * Fills OrderItemView's two text fields from its inflated layout and clears them again on unbind.
 * functionText takes the view with id subTitle, and countText takes the view with id title.
 */
package com.torvolia.ketaishangmao.ui.mypage.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class OrderItemView$$ViewBinder<T extends OrderItemView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Binding fails outright if the layout lacks either id or if the view found there is not a
        // TextView.
        target.functionText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.subTitle, "field \'functionText\'"), R.id.subTitle, "field \'functionText\'");
        target.countText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field \'countText\'"), R.id.title, "field \'countText\'");
    }

    @Override
    public void unbind(T target) {
        target.functionText = null;
        target.countText = null;
    }
}
