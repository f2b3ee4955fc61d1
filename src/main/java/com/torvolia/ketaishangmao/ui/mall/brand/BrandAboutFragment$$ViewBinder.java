/*
 * Binds the fragment's imageView field to the view with id imageView in bind, and clears that
 * field again in unbind.
 */
package com.torvolia.ketaishangmao.ui.mall.brand;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class BrandAboutFragment$$ViewBinder<T extends BrandAboutFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message if the source has no view
    // with this id.
    view = (View) finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = (ImageView) finder.castView(view, R.id.imageView, "field 'imageView'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, imageView reads as null.
    target.imageView = null;
  }
}
