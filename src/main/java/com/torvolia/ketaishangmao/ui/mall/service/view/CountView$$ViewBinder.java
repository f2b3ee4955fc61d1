/*
 * Binds CountView's minus image, count field and plus image as required views, and unbind nulls
 * all three. The fields reduceImage and incrementImage are read from the ids reduceText and
 * incrementText. Because castView converts to the field's declared type, those ids must name
 * ImageViews in the layout.
 */
package com.torvolia.ketaishangmao.ui.mall.service.view;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class CountView$$ViewBinder<T extends CountView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.reduceText, "field 'reduceImage'");
    target.reduceImage = finder.castView(view, R.id.reduceText, "field 'reduceImage'");
    view = finder.findRequiredView(source, R.id.countEdit, "field 'countEdit'");
    target.countEdit = finder.castView(view, R.id.countEdit, "field 'countEdit'");
    view = finder.findRequiredView(source, R.id.incrementText, "field 'incrementImage'");
    target.incrementImage = finder.castView(view, R.id.incrementText, "field 'incrementImage'");
  }

  @Override public void unbind(T target) {
    target.reduceImage = null;
    target.countEdit = null;
    target.incrementImage = null;
  }
}
