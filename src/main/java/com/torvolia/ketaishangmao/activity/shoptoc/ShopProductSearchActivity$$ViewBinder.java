/*
 * Looks up six views of the product search layout by resource id and stores each one, cast to its
 * widget type, in the matching field of the target activity. bind runs when the activity calls
 * ButterKnife.bind(this) after setContentView, so every field is set before the activity's own
 * setup reads it. unbind clears the same six fields so the activity stops holding those views
 * after it is torn down.
 */
package com.torvolia.ketaishangmao.activity.shoptoc;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.FlowLayout;

public class ShopProductSearchActivity$$ViewBinder<T extends com.torvolia.ketaishangmao.activity.shoptoc.ShopProductSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, because each view is cast and stored in its
    // field right away.
    View view;
    // findRequiredView fails with the given field description if the id is not in the inflated
    // layout, and castView fails the same way if the view is not a LinearLayout, so a layout
    // mismatch shows up at bind time rather than as a later null field.
    view = (View) finder.findRequiredView(source, R.id.shopprodsearch_ll_bg, "field 'shopprodsearchLlBg'");
    target.shopprodsearchLlBg = (LinearLayout) finder.castView(view, R.id.shopprodsearch_ll_bg, "field 'shopprodsearchLlBg'");
    view = (View) finder.findRequiredView(source, R.id.shopprodsearch_et_name, "field 'shopprodsearchEtName'");
    target.shopprodsearchEtName = (EditText) finder.castView(view, R.id.shopprodsearch_et_name, "field 'shopprodsearchEtName'");
    view = (View) finder.findRequiredView(source, R.id.shopprodsearch_tv_cancel, "field 'shopprodsearchTvCancel'");
    target.shopprodsearchTvCancel = (TextView) finder.castView(view, R.id.shopprodsearch_tv_cancel, "field 'shopprodsearchTvCancel'");
    view = (View) finder.findRequiredView(source, R.id.shopprodsearch_fl_hisitem, "field 'shopprodsearchFlHisitem'");
    target.shopprodsearchFlHisitem = (FlowLayout) finder.castView(view, R.id.shopprodsearch_fl_hisitem, "field 'shopprodsearchFlHisitem'");
    view = (View) finder.findRequiredView(source, R.id.shopprodsearch_rv_tag, "field 'shopprodsearchRvTag'");
    target.shopprodsearchRvTag = (RecyclerView) finder.castView(view, R.id.shopprodsearch_rv_tag, "field 'shopprodsearchRvTag'");
    view = (View) finder.findRequiredView(source, R.id.shopprodsearch_lv_item, "field 'shopprodsearchLvItem'");
    target.shopprodsearchLvItem = (ListView) finder.castView(view, R.id.shopprodsearch_lv_item, "field 'shopprodsearchLvItem'");
  }

  @Override
  public void unbind(T target) {
    // Each field set in bind is cleared here, so the two lists stay in step when a view is added
    // or removed.
    target.shopprodsearchLlBg = null;
    target.shopprodsearchEtName = null;
    target.shopprodsearchTvCancel = null;
    target.shopprodsearchFlHisitem = null;
    target.shopprodsearchRvTag = null;
    target.shopprodsearchLvItem = null;
  }
}
