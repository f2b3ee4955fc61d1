/*
 * Binds the shop product result screen's layout views into the activity's fields and routes their
 * clicks. bind looks up each required view by id in source through the finder, casts it into the
 * matching field on target, and gives five of them a DebouncingOnClickListener that forwards to
 * target.onClick. unbind clears all eight fields again.
 */
package com.torvolia.ketaishangmao.activity.shoptoc;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaishangmao.R;

public class ShopProductResultActivity$$ViewBinder<T extends ShopProductResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method in the error raised when this id is
    // missing from source.
    view = finder.findRequiredView(source, R.id.shopprodsearch_ll_bg, "field 'shopprodsearchLlBg' and method 'onClick'");
    target.shopprodsearchLlBg = finder.castView(view, R.id.shopprodsearch_ll_bg, "field 'shopprodsearchLlBg'");
    // The debouncing listener drops clicks that come in quick succession before forwarding the
    // view to the activity's single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.shopprodsearch_et_name, "field 'shopprodsearchEtName' and method 'onClick'");
    target.shopprodsearchEtName = finder.castView(view, R.id.shopprodsearch_et_name, "field 'shopprodsearchEtName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and cast in one expression, so the shared view
    // variable is not needed here.
    target.shopprodsearchTvCancel = finder.castView(finder.findRequiredView(source, R.id.shopprodsearch_tv_cancel, "field 'shopprodsearchTvCancel'"), R.id.shopprodsearch_tv_cancel, "field 'shopprodsearchTvCancel'");
    target.shopresultClvItem = finder.castView(finder.findRequiredView(source, R.id.shopresult_clv_item, "field 'shopresultClvItem'"), R.id.shopresult_clv_item, "field 'shopresultClvItem'");
    view = finder.findRequiredView(source, R.id.shopresult_tv_type, "field 'shopresultTvType' and method 'onClick'");
    target.shopresultTvType = finder.castView(view, R.id.shopresult_tv_type, "field 'shopresultTvType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.shopresult_tv_sort, "field 'shopresultTvSort' and method 'onClick'");
    target.shopresultTvSort = finder.castView(view, R.id.shopresult_tv_sort, "field 'shopresultTvSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.shopresult_tv_stocknum, "field 'shopresultTvStocknum' and method 'onClick'");
    target.shopresultTvStocknum = finder.castView(view, R.id.shopresult_tv_stocknum, "field 'shopresultTvStocknum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shopresultLlBg = finder.castView(finder.findRequiredView(source, R.id.shopresult_ll_bg, "field 'shopresultLlBg'"), R.id.shopresult_ll_bg, "field 'shopresultLlBg'");
  }

  /**
   * Runs from ButterKnife.unbind in the activity's onDestroy, so the activity stops holding its
   * views once it is destroyed.
   */
  @Override public void unbind(T target) {
    target.shopprodsearchLlBg = null;
    target.shopprodsearchEtName = null;
    target.shopprodsearchTvCancel = null;
    target.shopresultClvItem = null;
    target.shopresultTvType = null;
    target.shopresultTvSort = null;
    target.shopresultTvStocknum = null;
    target.shopresultLlBg = null;
  }
}
