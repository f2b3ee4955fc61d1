/*
 * Fills the twelve view fields of an OrderDetailActivity from its inflated layout and clears them
 * again, for use with ButterKnife. ButterKnife.bind calls bind after the content view is set, and
 * ButterKnife.unbind calls unbind when the activity is torn down. Both methods handle the same
 * twelve fields, so a field added to the activity must be added to both.
 */
package com.torvolia.ketaishangmao.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each view is looked up as required, so a layout without one of these ids fails the bind at
    // once, with the quoted field name in the error message, rather than leaving a null field.
    // castView then converts the view to the field's declared type.
    target.mOrderTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_time, "field 'mOrderTimeTv'"), R.id.tv_order_time, "field 'mOrderTimeTv'");
    target.mOrderSumTv = finder.castView((View) finder.findRequiredView(source, R.id.order_sum_tv, "field 'mOrderSumTv'"), R.id.order_sum_tv, "field 'mOrderSumTv'");
    target.mOrderUnitCount = finder.castView((View) finder.findRequiredView(source, R.id.order_unit_count, "field 'mOrderUnitCount'"), R.id.order_unit_count, "field 'mOrderUnitCount'");
    target.mOrderItemLv = finder.castView((View) finder.findRequiredView(source, R.id.order_item_lv, "field 'mOrderItemLv'"), R.id.order_item_lv, "field 'mOrderItemLv'");
    target.mOrderEditTv = finder.castView((View) finder.findRequiredView(source, R.id.order_edit_tv, "field 'mOrderEditTv'"), R.id.order_edit_tv, "field 'mOrderEditTv'");
    target.mOrderPayTv = finder.castView((View) finder.findRequiredView(source, R.id.order_pay_tv, "field 'mOrderPayTv'"), R.id.order_pay_tv, "field 'mOrderPayTv'");
    target.mOrderNum = finder.castView((View) finder.findRequiredView(source, R.id.order_num, "field 'mOrderNum'"), R.id.order_num, "field 'mOrderNum'");
    target.mOrderNumTv = finder.castView((View) finder.findRequiredView(source, R.id.order_num_tv, "field 'mOrderNumTv'"), R.id.order_num_tv, "field 'mOrderNumTv'");
    target.tvBack = finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'"), R.id.tv_back, "field 'tvBack'");
    target.tvRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.llLeft = finder.castView((View) finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'"), R.id.ll_left, "field 'llLeft'");
    target.tvState = finder.castView((View) finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the activity's references to its views after destroy. Any
    // later use of a field from a pending callback would see null.
    target.mOrderTimeTv = null;
    target.mOrderSumTv = null;
    target.mOrderUnitCount = null;
    target.mOrderItemLv = null;
    target.mOrderEditTv = null;
    target.mOrderPayTv = null;
    target.mOrderNum = null;
    target.mOrderNumTv = null;
    target.tvBack = null;
    target.tvRight = null;
    target.llLeft = null;
    target.tvState = null;
  }
}
