/*
 * Binds the nine views of the stock-count screen to the activity's fields and later releases them.
 * bind looks each view up by resource id through the finder and casts it to the type of the field
 * it fills. The finder throws if a required view is absent, and its message names the quoted
 * field. unbind sets the same nine fields back to null so the activity stops holding its views.
 */
package com.torvolia.ketaishangmao.activity.productstorage;

import android.view.View;

import com.torvolia.ketaishangmao.R;

public class MakeProdStockActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.productstorage.MakeProdStockActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls fetches one view by id and then casts it into the target field. The
    // quoted text is used only to label the error when the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.prodstorage_lv_item, "field 'prodstorageLvItem'");
    target.prodstorageLvItem = finder.castView(view, R.id.prodstorage_lv_item, "field 'prodstorageLvItem'");
    view = finder.findRequiredView(source, R.id.prodstorage_rl_bg, "field 'prodstorageRlBg'");
    target.prodstorageRlBg = finder.castView(view, R.id.prodstorage_rl_bg, "field 'prodstorageRlBg'");
    view = finder.findRequiredView(source, R.id.prodstorage_tv_time, "field 'prodstorageTvTime'");
    target.prodstorageTvTime = finder.castView(view, R.id.prodstorage_tv_time, "field 'prodstorageTvTime'");
    view = finder.findRequiredView(source, R.id.prodstorage_tv_stock, "field 'prodstorageTvStock'");
    target.prodstorageTvStock = finder.castView(view, R.id.prodstorage_tv_stock, "field 'prodstorageTvStock'");
    view = finder.findRequiredView(source, R.id.prodstorage_tv_prodnumtip, "field 'prodstorageTvProdnumtip'");
    target.prodstorageTvProdnumtip = finder.castView(view, R.id.prodstorage_tv_prodnumtip, "field 'prodstorageTvProdnumtip'");
    view = finder.findRequiredView(source, R.id.prodstorage_tv_prodnum, "field 'prodstorageTvProdnum'");
    target.prodstorageTvProdnum = finder.castView(view, R.id.prodstorage_tv_prodnum, "field 'prodstorageTvProdnum'");
    view = finder.findRequiredView(source, R.id.prodstorage_tv_makestock, "field 'prodstorageTvMakestock'");
    target.prodstorageTvMakestock = finder.castView(view, R.id.prodstorage_tv_makestock, "field 'prodstorageTvMakestock'");
    view = finder.findRequiredView(source, R.id.prodstorage_tv_save, "field 'prodstorageTvSave'");
    target.prodstorageTvSave = finder.castView(view, R.id.prodstorage_tv_save, "field 'prodstorageTvSave'");
    view = finder.findRequiredView(source, R.id.ll_stock_search, "field 'llStockSearch'");
    target.llStockSearch = finder.castView(view, R.id.ll_stock_search, "field 'llStockSearch'");
  }

  @Override
  public void unbind(T target) {
    // This list must match bind field for field. A field that is bound above but not cleared here
    // keeps its view referenced after unbind.
    target.prodstorageLvItem = null;
    target.prodstorageRlBg = null;
    target.prodstorageTvTime = null;
    target.prodstorageTvStock = null;
    target.prodstorageTvProdnumtip = null;
    target.prodstorageTvProdnum = null;
    target.prodstorageTvMakestock = null;
    target.prodstorageTvSave = null;
    target.llStockSearch = null;
  }
}
