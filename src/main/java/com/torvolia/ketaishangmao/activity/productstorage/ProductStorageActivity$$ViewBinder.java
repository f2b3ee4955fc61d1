/*
 * Finds each view the product storage screen needs by its resource id and stores it in the
 * matching field of the activity, cast to that field's type. unbind sets the same eight fields
 * back to null so the activity stops holding its views. bind reads from the inflated view tree, so
 * it must run after the layout is set.
 */
package com.torvolia.ketaishangmao.activity.productstorage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.slideview.SwipeMenuListView;

public class ProductStorageActivity$$ViewBinder<T extends ProductStorageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the field description when the id is
    // absent, so binding stops at the first id this layout lacks.
    view = finder.findRequiredView(source, R.id.productstorage_iv_icon, "field 'productstorageIvIcon'");
    // castView turns the found View into the declared type of the target field, here ImageView; a
    // mismatched view type in the layout fails at this point.
    target.productstorageIvIcon = finder.castView(view, R.id.productstorage_iv_icon, "field 'productstorageIvIcon'");
    view = finder.findRequiredView(source, R.id.productstorage_tv_content, "field 'productstorageTvContent'");
    target.productstorageTvContent = finder.castView(view, R.id.productstorage_tv_content, "field 'productstorageTvContent'");
    view = finder.findRequiredView(source, R.id.prodstorage_rl_bg, "field 'prodstorageRlBg'");
    target.prodstorageRlBg = finder.castView(view, R.id.prodstorage_rl_bg, "field 'prodstorageRlBg'");
    view = finder.findRequiredView(source, R.id.prodstorage_tv_save, "field 'prodstorageTvSave'");
    target.prodstorageTvSave = finder.castView(view, R.id.prodstorage_tv_save, "field 'prodstorageTvSave'");
    view = finder.findRequiredView(source, R.id.prodstorage_rl_date, "field 'prodstorageRlDate'");
    target.prodstorageRlDate = finder.castView(view, R.id.prodstorage_rl_date, "field 'prodstorageRlDate'");
    view = finder.findRequiredView(source, R.id.prodstorage_rl_storagenum, "field 'prodstorageRlStoragenum'");
    target.prodstorageRlStoragenum = finder.castView(view, R.id.prodstorage_rl_storagenum, "field 'prodstorageRlStoragenum'");
    view = finder.findRequiredView(source, R.id.prodstorage_rl_ctsSumPrice, "field 'prodstorageRlCtsSumPrice'");
    target.prodstorageRlCtsSumPrice = finder.castView(view, R.id.prodstorage_rl_ctsSumPrice, "field 'prodstorageRlCtsSumPrice'");
    view = finder.findRequiredView(source, R.id.prodstorage_lv_item, "field 'prodstorageLvItem'");
    target.prodstorageLvItem = finder.castView(view, R.id.prodstorage_lv_item, "field 'prodstorageLvItem'");
  }

  /**
   * Clears every field that bind assigns; when a bound view is added or removed, update both
   * methods together.
   */
  @Override
  public void unbind(T target) {
    target.productstorageIvIcon = null;
    target.productstorageTvContent = null;
    target.prodstorageRlBg = null;
    target.prodstorageTvSave = null;
    target.prodstorageRlDate = null;
    target.prodstorageRlStoragenum = null;
    target.prodstorageRlCtsSumPrice = null;
    target.prodstorageLvItem = null;
  }
}
