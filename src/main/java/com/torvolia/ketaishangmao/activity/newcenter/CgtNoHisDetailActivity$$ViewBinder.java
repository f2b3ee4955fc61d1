/*
 * Binds the seven view fields of CgtNoHisDetailActivity to views in its layout and releases them
 * again. bind must run before the activity touches any of those fields, which is why the activity
 * calls ButterKnife.bind right after setContentView. unbind sets each field back to null so the
 * views are not held after teardown.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class CgtNoHisDetailActivity$$ViewBinder<T extends CgtNoHisDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each lookup passes a field description that the finder uses in its error when the id is
    // absent from the layout, so a missing view fails at bind time rather than later as a null
    // field.
    target.tvOrderId = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId'"), R.id.tv_order_id, "field 'tvOrderId'");
    target.tvOrderTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'"), R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvGoodsNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_num, "field 'tvGoodsNum'"), R.id.tv_goods_num, "field 'tvGoodsNum'");
    target.tvTotal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'"), R.id.tv_total, "field 'tvTotal'");
    target.tvState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'");
    target.rvGoods = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_goods, "field 'rvGoods'"), R.id.rv_goods, "field 'rvGoods'");
    target.tvInStock = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_in_stock, "field 'tvInStock'"), R.id.tv_in_stock, "field 'tvInStock'");
  }

  @Override
  public void unbind(T target) {
    target.tvOrderId = null;
    target.tvOrderTime = null;
    target.tvGoodsNum = null;
    target.tvTotal = null;
    target.tvState = null;
    target.rvGoods = null;
    target.tvInStock = null;
  }
}
