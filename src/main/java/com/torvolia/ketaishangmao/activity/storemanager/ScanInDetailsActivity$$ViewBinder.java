/*
 * Copies the views of the stock-in details layout into the matching fields of
 * ScanInDetailsActivity and clears them again. bind looks up each id in source. ButterKnife's
 * findRequiredView throws if the id is missing from the inflated layout, and castView casts the
 * view to the field's declared type. So a layout change that drops an id or changes a widget class
 * fails at bind time rather than later. unbind sets all twelve fields back to null, so the target
 * must not use these views afterwards.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;

public class ScanInDetailsActivity$$ViewBinder<T extends ScanInDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The string argument is only the description ButterKnife puts into its error message when
        // the view is missing or has the wrong type.
        target.order_num = finder.castView((View) finder.findRequiredView(source, R.id.order_num, "field 'order_num'"), R.id.order_num, "field 'order_num'");
        target.order_numTv = finder.castView((View) finder.findRequiredView(source, R.id.order_numTv, "field 'order_numTv'"), R.id.order_numTv, "field 'order_numTv'");
        target.order_date = finder.castView((View) finder.findRequiredView(source, R.id.order_date, "field 'order_date'"), R.id.order_date, "field 'order_date'");
        target.person = finder.castView((View) finder.findRequiredView(source, R.id.person, "field 'person'"), R.id.person, "field 'person'");
        target.person_name = finder.castView((View) finder.findRequiredView(source, R.id.person_name, "field 'person_name'"), R.id.person_name, "field 'person_name'");
        target.sale_goods = finder.castView((View) finder.findRequiredView(source, R.id.sale_goods, "field 'sale_goods'"), R.id.sale_goods, "field 'sale_goods'");
        target.sale_num = finder.castView((View) finder.findRequiredView(source, R.id.sale_num, "field 'sale_num'"), R.id.sale_num, "field 'sale_num'");
        // The field is mRecyclerView but the layout id is recycleView, so renaming either side
        // means updating this pair.
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recycleView, "field 'mRecyclerView'"), R.id.recycleView, "field 'mRecyclerView'");
        target.total_money = finder.castView((View) finder.findRequiredView(source, R.id.total_money, "field 'total_money'"), R.id.total_money, "field 'total_money'");
        target.pay_money = finder.castView((View) finder.findRequiredView(source, R.id.pay_money, "field 'pay_money'"), R.id.pay_money, "field 'pay_money'");
        target.total_layout = finder.castView((View) finder.findRequiredView(source, R.id.total_layout, "field 'total_layout'"), R.id.total_layout, "field 'total_layout'");
        target.pay_layout = finder.castView((View) finder.findRequiredView(source, R.id.pay_layout, "field 'pay_layout'"), R.id.pay_layout, "field 'pay_layout'");
    }

    @Override
    public void unbind(T target) {
        target.order_num = null;
        target.order_numTv = null;
        target.order_date = null;
        target.person = null;
        target.person_name = null;
        target.sale_goods = null;
        target.sale_num = null;
        target.mRecyclerView = null;
        target.total_money = null;
        target.pay_money = null;
        target.total_layout = null;
        target.pay_layout = null;
    }
}
