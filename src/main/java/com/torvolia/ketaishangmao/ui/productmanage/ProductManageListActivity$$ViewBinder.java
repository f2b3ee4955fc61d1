/*
 * Binds the product management screen's layout views into the activity's fields and wires three
 * sort labels to its click handler. bind looks up each id in the source view and requires it to
 * exist. It then casts the view to the field's declared type and stores it on the target. For the
 * price, stock and sales sort labels it also attaches a debouncing listener that forwards taps to
 * target.onClick. unbind clears the same ten fields, so it pairs with an earlier bind on the same
 * target.
 */
package com.torvolia.ketaishangmao.ui.productmanage;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.PinnedSectionListView;

public class ProductManageListActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.ui.productmanage.ProductManageListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per bind, and every lookup is required, so a layout missing any of these ids fails
   * here with an error naming the quoted description instead of leaving a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and it still holds the view when the listener steps
    // after the three sort-label casts run.
    View view;
    view = finder.findRequiredView(source, R.id.prodmanage_lv_item, "field 'prodmanageLvItem'");
    target.prodmanageLvItem = finder.castView(view, R.id.prodmanage_lv_item, "field 'prodmanageLvItem'");
    view = finder.findRequiredView(source, R.id.prodmana_ll_prodsearch, "field 'prodmanaLlProdsearch'");
    target.prodmanaLlProdsearch = finder.castView(view, R.id.prodmana_ll_prodsearch, "field 'prodmanaLlProdsearch'");
    view = finder.findRequiredView(source, R.id.prodmana_hsv_datacount, "field 'prodmanaHsvDatacount'");
    target.prodmanaHsvDatacount = finder.castView(view, R.id.prodmana_hsv_datacount, "field 'prodmanaHsvDatacount'");
    view = finder.findRequiredView(source, R.id.prodmana_tv_prodsales, "field 'prodmanaTvProdsales'");
    target.prodmanaTvProdsales = finder.castView(view, R.id.prodmana_tv_prodsales, "field 'prodmanaTvProdsales'");
    view = finder.findRequiredView(source, R.id.prodmana_tv_prodsalesprice, "field 'prodmanaTvProdsalesprice'");
    target.prodmanaTvProdsalesprice = finder.castView(view, R.id.prodmana_tv_prodsalesprice, "field 'prodmanaTvProdsalesprice'");
    view = finder.findRequiredView(source, R.id.prodmana_tv_prodstock, "field 'prodmanaTvProdstock'");
    target.prodmanaTvProdstock = finder.castView(view, R.id.prodmana_tv_prodstock, "field 'prodmanaTvProdstock'");
    view = finder.findRequiredView(source, R.id.prodmanage_ll_bg, "field 'prodmanageLlBg'");
    target.prodmanageLlBg = finder.castView(view, R.id.prodmanage_ll_bg, "field 'prodmanageLlBg'");
    // The description names both the field and onClick because this view is used for both, so a
    // failed lookup points at both bindings.
    view = finder.findRequiredView(source, R.id.prodmanage_tv_pricesort, "field 'prodmanageTvPricesort' and method 'onClick'");
    target.prodmanageTvPricesort = finder.castView(view, R.id.prodmanage_tv_pricesort, "field 'prodmanageTvPricesort'");
    // DebouncingOnClickListener drops rapid repeat taps; an accepted tap reaches target.onClick,
    // which tells the three labels apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.prodmanage_tv_stocksort, "field 'prodmanageTvStocksort' and method 'onClick'");
    target.prodmanageTvStocksort = finder.castView(view, R.id.prodmanage_tv_stocksort, "field 'prodmanageTvStocksort'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.prodmanage_tv_salessort, "field 'prodmanageTvSalessort' and method 'onClick'");
    target.prodmanageTvSalessort = finder.castView(view, R.id.prodmanage_tv_salessort, "field 'prodmanageTvSalessort'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
  }

  /**
   * Nulls the ten bound view fields so the activity stops referencing the view tree; the activity
   * triggers this through ButterKnife.unbind in onDestroy.
   */
  @Override
  public void unbind(T target) {
    target.prodmanageLvItem = null;
    target.prodmanaLlProdsearch = null;
    target.prodmanaHsvDatacount = null;
    target.prodmanaTvProdsales = null;
    target.prodmanaTvProdsalesprice = null;
    target.prodmanaTvProdstock = null;
    target.prodmanageLlBg = null;
    target.prodmanageTvPricesort = null;
    target.prodmanageTvStocksort = null;
    target.prodmanageTvSalessort = null;
  }
}
