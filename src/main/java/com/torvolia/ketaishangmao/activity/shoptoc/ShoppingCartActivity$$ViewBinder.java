/*
 * Finds the required adv_img view in the shopping cart layout, stores it as an ImageView on the
 * activity, and clears it again on unbind.
 */
package com.torvolia.ketaishangmao.activity.shoptoc;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class ShoppingCartActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.shoptoc.ShoppingCartActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup fails with this field description if the layout has no adv_img.
    view = (View) finder.findRequiredView(source, R.id.adv_img, "field 'adv_img'");
    target.adv_img = (ImageView) finder.castView(view, R.id.adv_img, "field 'adv_img'");
  }

  @Override
  public void unbind(T target) {
    target.adv_img = null;
  }
}
