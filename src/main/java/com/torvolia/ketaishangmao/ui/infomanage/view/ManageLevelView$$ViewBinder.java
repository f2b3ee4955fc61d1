/*
 * ButterKnife binder that fills ManageLevelView's three package-visible InputItemView fields from
 * the views with matching ids inside source, and clears them again on unbind. findRequiredView
 * fails with an error naming the field if an id is missing, and castView converts the found view
 * to the field's type.
 */
package com.torvolia.ketaishangmao.ui.infomanage.view;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class ManageLevelView$$ViewBinder<T extends ManageLevelView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.isTwoShopItem, "field 'isTwoShopItem'");
    target.isTwoShopItem = finder.castView(view, R.id.isTwoShopItem, "field 'isTwoShopItem'");
    view = finder.findRequiredView(source, R.id.isThreeShopItem, "field 'isThreeShopItem'");
    target.isThreeShopItem = finder.castView(view, R.id.isThreeShopItem, "field 'isThreeShopItem'");
    view = finder.findRequiredView(source, R.id.isUseSystemItem, "field 'isUseSystemItem'");
    target.isUseSystemItem = finder.castView(view, R.id.isUseSystemItem, "field 'isUseSystemItem'");
  }

  @Override public void unbind(T target) {
    target.isTwoShopItem = null;
    target.isThreeShopItem = null;
    target.isUseSystemItem = null;
  }
}
